/*
 * Presents seven note buttons, each blinking and looping its own raw sound resource when tapped,
 * plus a return button that goes back to MainActivity. onCreate builds the views, one blink
 * animation shared by the buttons and every listener. Each note handler clears the blink on the
 * six other buttons, releases the player in the mediaPlayer field and stores a new looping player
 * there, so a single clip plays at any moment. The lifecycle methods pause it in onPause and
 * release it in onDestroy through that same field.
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

public class Dobro extends Activity {

    /**
     * The only player the activity tracks; every note tap replaces it, so onPause and onDestroy
     * handle whichever instance is current.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Fields rather than locals so each listener can clear the blink on all six sibling buttons.
     */
    private Button noteButton1;
    private Button noteButton2;
    private Button noteButton3;
    private Button noteButton4;
    private Button noteButton5;
    private Button noteButton6;
    private Button noteButton7;
    /**
     * Shared among the seven buttons; each handler stops it on the others before starting it on
     * its own button.
     */
    private AlphaAnimation blinkAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Has to run before setContentView, since Android throws if a window feature is requested
        // after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dobro);

        Button returnButton = findViewById(R.id.imageView8);
        returnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes to MainActivity with the custom transition and finishes this activity; its
                // onDestroy then releases the player.
                Intent i = new Intent(view.getContext(), MainActivity.class);
                startActivityForResult(i, 0);

                overridePendingTransition(R.animator.animation1, R.animator.animation2);
                finish();
            }
        });

        // Created empty only so the first tap's release() call has a player to act on, sparing a
        // null check in every handler.
        mediaPlayer = new MediaPlayer();

        noteButton1 = findViewById(R.id.imageView1);
        noteButton2 = findViewById(R.id.imageView2);
        noteButton3 = findViewById(R.id.imageView3);
        noteButton4 = findViewById(R.id.imageView4);
        noteButton5 = findViewById(R.id.imageView5);
        noteButton6 = findViewById(R.id.imageView6);
        noteButton7 = findViewById(R.id.imageView7);

        // A linear fade from opaque to invisible over 500 ms; REVERSE fades it back in, so one
        // blink lasts 1000 ms, and INFINITE keeps it going until clearAnimation.
        blinkAnimation = new AlphaAnimation(1.0f, 0.0f);
        blinkAnimation.setDuration(500);
        blinkAnimation.setInterpolator(new LinearInterpolator());
        blinkAnimation.setRepeatCount(Animation.INFINITE);
        blinkAnimation.setRepeatMode(Animation.REVERSE);

        noteButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends the blink on any other button, leaving the tapped one as the only flashing
                // button.
                noteButton2.clearAnimation();
                noteButton3.clearAnimation();
                noteButton4.clearAnimation();
                noteButton5.clearAnimation();
                noteButton6.clearAnimation();
                noteButton7.clearAnimation();

                noteButton1.startAnimation(blinkAnimation);

                // The previous player must be released before the field is replaced; dropping it
                // unreleased would leave it holding resources and possibly still looping.
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create( Dobro.this, R.raw.g1 );
                // Looping keeps the clip playing until another note is chosen or the activity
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
                mediaPlayer = MediaPlayer.create( Dobro.this, R.raw.b1 );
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
                mediaPlayer = MediaPlayer.create( Dobro.this, R.raw.d2 );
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
                mediaPlayer = MediaPlayer.create( Dobro.this, R.raw.g2 );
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
                mediaPlayer = MediaPlayer.create( Dobro.this, R.raw.b2 );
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
                mediaPlayer = MediaPlayer.create( Dobro.this, R.raw.d3 );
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
                // The seventh button runs the same steps with the nosound resource.
                mediaPlayer = MediaPlayer.create( Dobro.this, R.raw.nosound );
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            }
        });
    }

    @Override
    protected void onPause() {

        super.onPause();

        // Checks the field for null before calling isPlaying, and pauses only a player that is
        // playing.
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
