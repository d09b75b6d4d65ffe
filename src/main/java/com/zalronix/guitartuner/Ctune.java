/*
 * Lets the user pick one of seven buttons, each of which blinks and loops its own raw sound
 * resource until another button is picked. onCreate wires up the buttons, one shared blink
 * animation and a return button that goes back to MainActivity. All click handlers share one
 * MediaPlayer field: each releases the current player and stores a freshly created one, so at most
 * one clip plays at a time. onPause and onDestroy then act on whichever player that field holds.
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

public class Ctune extends Activity {

    /**
     * Holds the one player in use; every note click swaps in a new instance, and the lifecycle
     * methods reach only the instance stored here.
     */
    private MediaPlayer mediaPlayer;
    /**
     * The seven note buttons are kept in fields so each click handler can stop the blinking on the
     * six others.
     */
    private Button noteButton1;
    private Button noteButton2;
    private Button noteButton3;
    private Button noteButton4;
    private Button noteButton5;
    private Button noteButton6;
    private Button noteButton7;
    /**
     * One animation instance is shared by all seven buttons, and each handler clears the other six
     * before starting it on its own button.
     */
    private AlphaAnimation blinkAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Android requires window features to be requested before setContentView; requesting one
        // after the layout is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ctune);

        Button returnButton = findViewById(R.id.imageView8);
        returnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens MainActivity, applies the custom enter and exit transitions, then finishes
                // this screen, which also leads to onDestroy releasing the player.
                Intent i = new Intent(view.getContext(), MainActivity.class);
                startActivityForResult(i, 0);

                overridePendingTransition(R.animator.animation1, R.animator.animation2);
                finish();
            }
        });

        // An empty player is made up front so the first click can call release() on it like on any
        // later player, with no null check in the handlers.
        mediaPlayer = new MediaPlayer();

        noteButton1 = findViewById(R.id.imageView1);
        noteButton2 = findViewById(R.id.imageView2);
        noteButton3 = findViewById(R.id.imageView3);
        noteButton4 = findViewById(R.id.imageView4);
        noteButton5 = findViewById(R.id.imageView5);
        noteButton6 = findViewById(R.id.imageView6);
        noteButton7 = findViewById(R.id.imageView7);

        // Fades from fully opaque to fully transparent in 500 ms; with REVERSE and INFINITE it
        // fades back in again, so one full blink takes 1000 ms and repeats until clearAnimation is
        // called on that button.
        blinkAnimation = new AlphaAnimation(1.0f, 0.0f);
        blinkAnimation.setDuration(500);
        blinkAnimation.setInterpolator(new LinearInterpolator());
        blinkAnimation.setRepeatCount(Animation.INFINITE);
        blinkAnimation.setRepeatMode(Animation.REVERSE);

        noteButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops any blink left on the other buttons so only the chosen one flashes.
                noteButton2.clearAnimation();
                noteButton3.clearAnimation();
                noteButton4.clearAnimation();
                noteButton5.clearAnimation();
                noteButton6.clearAnimation();
                noteButton7.clearAnimation();

                noteButton1.startAnimation(blinkAnimation);

                // The old player is released before the field is overwritten; otherwise it would
                // be lost while still holding its resources and possibly still looping.
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create( Ctune.this, R.raw.c1 );
                // With looping on, the tone has no end and keeps sounding until another button is
                // picked or the screen pauses.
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
                mediaPlayer = MediaPlayer.create( Ctune.this, R.raw.f1 );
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
                mediaPlayer = MediaPlayer.create( Ctune.this, R.raw.au1 );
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
                mediaPlayer = MediaPlayer.create( Ctune.this, R.raw.du2 );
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
                mediaPlayer = MediaPlayer.create( Ctune.this, R.raw.g2 );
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
                mediaPlayer = MediaPlayer.create( Ctune.this, R.raw.c3 );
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
                // The seventh button takes the same steps as the others but loads the nosound
                // resource.
                mediaPlayer = MediaPlayer.create( Ctune.this, R.raw.nosound );
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            }
        });
    }




    @Override
    protected void onPause() {

        super.onPause();

        // The null check guards isPlaying, and only a player that is actually playing gets paused.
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
