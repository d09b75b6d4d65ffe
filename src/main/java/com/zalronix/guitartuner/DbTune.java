/*
 * Shows seven note buttons; tapping one makes it blink and loops the raw sound resource tied to
 * it, while a separate return button leads back to MainActivity. onCreate sets up every view, the
 * shared blink animation and all listeners in one pass. The handlers share the mediaPlayer field:
 * each frees the player stored there and puts a new looping player in its place, so only one clip
 * sounds at once. onPause pauses and onDestroy releases whatever player the field holds at that
 * time.
 */
package com.zalronix.guitartuner;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.Button;

public class DbTune extends Activity {

    /**
     * The player currently in use; it is replaced on each note click, so onPause and onDestroy
     * always see the latest one.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Kept as fields because every click handler must reach all seven buttons to clear their
     * animations.
     */
    private Button noteButton1;
    private Button noteButton2;
    private Button noteButton3;
    private Button noteButton4;
    private Button noteButton5;
    private Button noteButton6;
    private Button noteButton7;
    /**
     * A single animation object used by every note button; the handlers clear the other six
     * buttons before starting it on the tapped one.
     */
    private AlphaAnimation blinkAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Must come before setContentView, as Android rejects window feature requests once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dbtune);

        Button returnButton = findViewById(R.id.imageView8);
        returnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts MainActivity, plays the transition pair and finishes this activity, so
                // the later onDestroy frees the player.
                Intent i = new Intent(view.getContext(), MainActivity.class);
                startActivityForResult(i, 0);

                overridePendingTransition(R.animator.animation1, R.animator.animation2);
                finish();
            }
        });

        // Starting with an empty player lets every handler call release() first, including on the
        // very first tap, without checking for null.
        mediaPlayer = new MediaPlayer();

        noteButton1 = findViewById(R.id.imageView1);
        noteButton2 = findViewById(R.id.imageView2);
        noteButton3 = findViewById(R.id.imageView3);
        noteButton4 = findViewById(R.id.imageView4);
        noteButton5 = findViewById(R.id.imageView5);
        noteButton6 = findViewById(R.id.imageView6);
        noteButton7 = findViewById(R.id.imageView7);

        // Alpha runs from 1.0 to 0.0 over 500 ms, then REVERSE runs it back to 1.0, so each blink
        // cycle is 1000 ms and INFINITE repeats it until clearAnimation stops it.
        blinkAnimation = new AlphaAnimation(1.0f, 0.0f);
        blinkAnimation.setDuration(500);
        blinkAnimation.setInterpolator(new LinearInterpolator());
        blinkAnimation.setRepeatCount(Animation.INFINITE);
        blinkAnimation.setRepeatMode(Animation.REVERSE);

        noteButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the six other buttons leaves only the tapped one blinking.
                noteButton2.clearAnimation();
                noteButton3.clearAnimation();
                noteButton4.clearAnimation();
                noteButton5.clearAnimation();
                noteButton6.clearAnimation();
                noteButton7.clearAnimation();

                noteButton1.startAnimation(blinkAnimation);

                // Releasing before reassigning frees the previous player; without it the old one
                // would keep its resources and could keep looping with no reference left to stop
                // it.
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create( DbTune.this, R.raw.cu1 );
                // Looping makes the clip repeat until a different button is tapped or the activity
                // pauses.
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            }
        });

        noteButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noteButton1.clearAnimation();
                noteButton3.clearAnimation();
                noteButton4.clearAnimation();
                noteButton5.clearAnimation();
                noteButton6.clearAnimation();
                noteButton7.clearAnimation();

                noteButton2.startAnimation(blinkAnimation);

                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create( DbTune.this, R.raw.fu1 );
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            }
        });

        noteButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noteButton1.clearAnimation();
                noteButton2.clearAnimation();
                noteButton4.clearAnimation();
                noteButton5.clearAnimation();
                noteButton6.clearAnimation();
                noteButton7.clearAnimation();

                noteButton3.startAnimation(blinkAnimation);

                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create( DbTune.this, R.raw.b1 );
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            }
        });

        noteButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noteButton1.clearAnimation();
                noteButton2.clearAnimation();
                noteButton3.clearAnimation();
                noteButton5.clearAnimation();
                noteButton6.clearAnimation();
                noteButton7.clearAnimation();

                noteButton4.startAnimation(blinkAnimation);

                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create( DbTune.this, R.raw.e2 );
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            }
        });

        noteButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noteButton1.clearAnimation();
                noteButton2.clearAnimation();
                noteButton3.clearAnimation();
                noteButton4.clearAnimation();
                noteButton6.clearAnimation();
                noteButton7.clearAnimation();

                noteButton5.startAnimation(blinkAnimation);

                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create( DbTune.this, R.raw.gu2 );
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            }
        });

        noteButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noteButton1.clearAnimation();
                noteButton2.clearAnimation();
                noteButton3.clearAnimation();
                noteButton4.clearAnimation();
                noteButton5.clearAnimation();
                noteButton7.clearAnimation();

                noteButton6.startAnimation(blinkAnimation);

                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create( DbTune.this, R.raw.cu3 );
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            }
        });

        noteButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noteButton1.clearAnimation();
                noteButton2.clearAnimation();
                noteButton3.clearAnimation();
                noteButton4.clearAnimation();
                noteButton5.clearAnimation();
                noteButton6.clearAnimation();

                noteButton7.startAnimation(blinkAnimation);

                mediaPlayer.release();
                // The seventh button repeats the same sequence with the nosound resource.
                mediaPlayer = MediaPlayer.create( DbTune.this, R.raw.nosound );
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            }
        });
    }

    @Override
    protected void onPause() {

        super.onPause();

        // Pauses only when the field is set and the player is currently playing.
        if( mediaPlayer != null && mediaPlayer.isPlaying() ) {
            mediaPlayer.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // onPause only pauses the player, so it is freed here once the screen is gone.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }
}
