/*
 * Shows seven string buttons; tapping one blinks that button and loops its raw sound, and the
 * other six stop blinking. Every click listener works through one shared player field. A tap first
 * releases the player held there, then stores and starts a newly created looping one, so at most
 * one sound from this screen plays at a time. The imageView8 button opens MainActivity with a
 * custom transition and finishes this screen. onPause pauses the player and onDestroy releases it.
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

public class CitternOne extends Activity {
    /**
     * The player shared by all seven listeners. It begins as an empty MediaPlayer so the first
     * tap's release() has something to free, and each tap then replaces it.
     */
    private MediaPlayer player;
    /**
     * Kept as fields because each listener clears the animation on the six buttons it does not
     * own.
     */
    private Button stringButton1;
    private Button stringButton2;
    private Button stringButton3;
    private Button stringButton4;
    private Button stringButton5;
    private Button stringButton6;
    private Button stringButton7;
    /**
     * One animation instance serves all buttons; clearing the others before starting it leaves
     * only the tapped button blinking.
     */
    private AlphaAnimation blinkAnimation;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to precede setContentView, because Android refuses window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.cittern_one);

        //IMAGE VIEW BUTTON TO GO TO THE MAIN ACTIVITY
        final Button backButton = findViewById(R.id.imageView8);
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), MainActivity.class);
                // Starts the main screen with request code 0. overridePendingTransition, called
                // right after, replaces the default transition with the two animator resources.
                // finish() then drops this screen from the back stack.
                startActivityForResult(intent, 0);
                overridePendingTransition(R.animator.animation1, R.animator.animation2);
                finish();
            }
        });

        //DECLARING THE MEDIA PLAYER AND THE BUTTONS
        player = new MediaPlayer();
        stringButton1 = findViewById(R.id.imageView1);
        stringButton2 = findViewById(R.id.imageView2);
        stringButton3 = findViewById(R.id.imageView3);
        stringButton4 = findViewById(R.id.imageView4);
        stringButton5 = findViewById(R.id.imageView5);
        stringButton6 = findViewById(R.id.imageView6);
        stringButton7 = findViewById(R.id.imageView7);

        //STRING VISUAL INDICATOR
        blinkAnimation = new AlphaAnimation(1.0f, 0.0f); // Change alpha from fully visible to invisible
        blinkAnimation.setDuration(500); // duration - half a second
        blinkAnimation.setInterpolator(new LinearInterpolator()); // do not alter animation rate
        blinkAnimation.setRepeatCount(Animation.INFINITE); // Repeat animation infinitely
        // With REVERSE, alpha goes from 1 to 0 in 500 ms and back from 0 to 1 in another 500 ms,
        // giving one blink per second until clearAnimation stops it.
        blinkAnimation.setRepeatMode(Animation.REVERSE);

        //STRINGS AND THEIR SOUNDS
        stringButton1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Clears the blink on the six other buttons before starting it on this one.
                stringButton2.clearAnimation();
                stringButton3.clearAnimation();
                stringButton4.clearAnimation();
                stringButton5.clearAnimation();
                stringButton6.clearAnimation();
                stringButton7.clearAnimation();

                stringButton1.startAnimation(blinkAnimation);

                // Frees the earlier player, which may be the initial empty one, a looping one or
                // one paused by onPause. Skipping this would leave the previous loop playing
                // alongside the new one.
                player.release();
                // A fresh player is made on every tap, so tapping the same button again restarts
                // its sound from the start.
                player = MediaPlayer.create(CitternOne.this, R.raw.c1);
                // Looping keeps the sound going until another tap or onPause.
                player.setLooping(true);
                player.start();
            }
        });
        stringButton2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                stringButton1.clearAnimation();
                stringButton3.clearAnimation();
                stringButton4.clearAnimation();
                stringButton5.clearAnimation();
                stringButton6.clearAnimation();
                stringButton7.clearAnimation();

                stringButton2.startAnimation(blinkAnimation);
                player.release();
                // Each remaining listener follows the same order; only the resource changes, here
                // f1 and then c2, g2, c3 and d3.
                player = MediaPlayer.create(CitternOne.this, R.raw.f1);
                player.setLooping(true);
                player.start();
            }
        });

        stringButton3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                stringButton1.clearAnimation();
                stringButton2.clearAnimation();
                stringButton4.clearAnimation();
                stringButton5.clearAnimation();
                stringButton6.clearAnimation();
                stringButton7.clearAnimation();

                stringButton3.startAnimation(blinkAnimation);
                player.release();
                player = MediaPlayer.create(CitternOne.this, R.raw.c2);
                player.setLooping(true);
                player.start();
            }
        });

        stringButton4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                stringButton1.clearAnimation();
                stringButton2.clearAnimation();
                stringButton3.clearAnimation();
                stringButton5.clearAnimation();
                stringButton6.clearAnimation();
                stringButton7.clearAnimation();

                stringButton4.startAnimation(blinkAnimation);
                player.release();
                player = MediaPlayer.create(CitternOne.this, R.raw.g2);
                player.setLooping(true);
                player.start();
            }
        });

        stringButton5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                stringButton1.clearAnimation();
                stringButton2.clearAnimation();
                stringButton3.clearAnimation();
                stringButton4.clearAnimation();
                stringButton6.clearAnimation();
                stringButton7.clearAnimation();

                stringButton5.startAnimation(blinkAnimation);
                player.release();
                player = MediaPlayer.create(CitternOne.this, R.raw.c3);
                player.setLooping(true);
                player.start();

            }
        });

        stringButton6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                stringButton1.clearAnimation();
                stringButton2.clearAnimation();
                stringButton3.clearAnimation();
                stringButton4.clearAnimation();
                stringButton5.clearAnimation();
                stringButton7.clearAnimation();

                stringButton6.startAnimation(blinkAnimation);
                player.release();
                player = MediaPlayer.create(CitternOne.this, R.raw.d3);
                player.setLooping(true);
                player.start();
            }
        });

        stringButton7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                stringButton1.clearAnimation();
                stringButton2.clearAnimation();
                stringButton3.clearAnimation();
                stringButton4.clearAnimation();
                stringButton5.clearAnimation();
                stringButton6.clearAnimation();

                stringButton7.startAnimation(blinkAnimation);
                player.release();
                // The seventh button blinks like the others but loads nosound.
                player = MediaPlayer.create(CitternOne.this, R.raw.nosound);
                player.setLooping(true);
                player.start();

            }
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Calls pause() only while something is looping, such as after a tap. The player is kept,
        // so a later tap's release() or onDestroy can free it.
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // onPause only pauses the player, so it is freed here once the screen is gone.
        if (player != null) {
            player.release();
        }
    }

}
