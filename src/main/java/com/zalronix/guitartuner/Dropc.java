/*
 * Presents seven note buttons and a back button. A click on a note button stops and frees the
 * sound that was playing, loops that button's raw sound and moves the blinking to that button
 * alone. State shared across the handlers and lifecycle methods is one mediaPlayer field and one
 * fade animation. onCreate creates both, clicks swap the player, onPause pauses it and onDestroy
 * frees it, while the back button goes to MainActivity and finishes this screen.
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

public class Dropc extends Activity {
    /**
     * Holds the current player; each click frees it and stores a new one, so at most one player
     * from these handlers is alive.
     */
    private MediaPlayer mediaPlayer;
    private Button button1, button2, button3, button4, button5, button6, button7;
    /**
     * Created once and started on whichever note button was clicked last.
     */
    private AlphaAnimation fadeAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, as Android throws if a window feature is requested
        // after content exists.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.drop_c);

        Button backButton = findViewById(R.id.imageView8);
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent i = new Intent(view.getContext(),
                        MainActivity.class);
                // Opens MainActivity with request code 0 and applies the two transition
                // animations. finish() then removes this screen from the back stack.
                startActivityForResult(i, 0);
                overridePendingTransition(R.animator.animation1, R.animator.animation2);
                finish();
            }
        });

        // Seeded with an idle player so the release() that opens every click handler never meets
        // null.
        mediaPlayer = new MediaPlayer();

        ///Définition des buttons///
        button1 = findViewById(R.id.imageView1);
        button2 = findViewById(R.id.imageView2);
        button3 = findViewById(R.id.imageView3);
        button4 = findViewById(R.id.imageView4);
        button5 = findViewById(R.id.imageView5);
        button6 = findViewById(R.id.imageView6);
        button7 = findViewById(R.id.imageView7);

        // Linear alpha fade from 1 to 0 over 500 ms, played back in reverse with infinite repeats.
        // A button is invisible at 500 ms and fully visible again at 1000 ms, and this repeats
        // until cleared.
        fadeAnimation = new AlphaAnimation(1.0f, 0.0f);
        fadeAnimation.setDuration(500);
        fadeAnimation.setInterpolator(new LinearInterpolator());
        fadeAnimation.setRepeatCount(Animation.INFINITE);
        fadeAnimation.setRepeatMode(Animation.REVERSE);

        ////////////////////////////LES SONS\\\\\\\\\\\\\\\\\\\\\\\\
        button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Clearing the six others first leaves the clicked button as the only one
                // blinking.
                button2.clearAnimation();
                button3.clearAnimation();
                button4.clearAnimation();
                button5.clearAnimation();
                button6.clearAnimation();
                button7.clearAnimation();

                button1.startAnimation(fadeAnimation);
                // Freeing the old player before creating the new one stops the previous note and
                // avoids stacking players across clicks.
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(Dropc.this, R.raw.c1);
                // Looping before start keeps the note sounding as long as this player lives.
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Same sequence as the first handler, with its own button and raw sound.
                button1.clearAnimation();
                button3.clearAnimation();
                button4.clearAnimation();
                button5.clearAnimation();
                button6.clearAnimation();
                button7.clearAnimation();

                button2.startAnimation(fadeAnimation);
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(Dropc.this, R.raw.g1);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            }
        });

        button3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                button1.clearAnimation();
                button2.clearAnimation();
                button4.clearAnimation();
                button5.clearAnimation();
                button6.clearAnimation();
                button7.clearAnimation();

                button3.startAnimation(fadeAnimation);
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(Dropc.this, R.raw.c2);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            }
        });

        button4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                button1.clearAnimation();
                button2.clearAnimation();
                button3.clearAnimation();
                button5.clearAnimation();
                button6.clearAnimation();
                button7.clearAnimation();

                button4.startAnimation(fadeAnimation);
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(Dropc.this, R.raw.f2);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            }
        });

        button5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                button1.clearAnimation();
                button2.clearAnimation();
                button3.clearAnimation();
                button4.clearAnimation();
                button6.clearAnimation();
                button7.clearAnimation();

                button5.startAnimation(fadeAnimation);
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(Dropc.this, R.raw.a2);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            }
        });

        button6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                button1.clearAnimation();
                button2.clearAnimation();
                button3.clearAnimation();
                button4.clearAnimation();
                button5.clearAnimation();
                button7.clearAnimation();

                button6.startAnimation(fadeAnimation);
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(Dropc.this, R.raw.d3);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            }
        });

        button7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                button1.clearAnimation();
                button2.clearAnimation();
                button3.clearAnimation();
                button4.clearAnimation();
                button5.clearAnimation();
                button6.clearAnimation();

                // The seventh handler is built the same way, looping its own resource.
                button7.startAnimation(fadeAnimation);
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(Dropc.this, R.raw.nosound);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            }
        });
    }

    protected void onPause() {
        super.onPause();

        // Only a player that is playing gets paused, and nothing in this class starts it again.
        // After coming back, the screen stays silent until a note button is clicked.
        if (mediaPlayer != null) {

            if (mediaPlayer.isPlaying()) {

                mediaPlayer.pause(); // on met en pause la musique
            }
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
