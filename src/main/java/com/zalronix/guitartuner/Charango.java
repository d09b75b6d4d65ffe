/*
 * Shows seven string buttons; tapping one makes it blink and loops that button's raw sound, and
 * the blink on the other buttons is cleared. All seven click listeners share one player field.
 * Each tap releases whatever that field holds and stores a newly created looping player, so at
 * most one sound from this screen plays at a time. A separate button at imageView8 opens
 * MainActivity with a custom transition and finishes this screen. onPause pauses the current
 * player and onDestroy releases it.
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

public class Charango extends Activity {
    /**
     * The one player shared by every string listener. It starts as an empty MediaPlayer so the
     * first tap's release() has an object to free, and each tap replaces it with a new instance.
     */
    private MediaPlayer player;
    /**
     * The buttons are fields rather than locals because each listener has to reach the other six
     * to clear their blinking.
     */
    private Button stringButton1;
    private Button stringButton2;
    private Button stringButton3;
    private Button stringButton4;
    private Button stringButton5;
    private Button stringButton6;
    private Button stringButton7;
    /**
     * One animation object is shared by all seven buttons; only the last tapped button runs it,
     * because every listener clears the other six first.
     */
    private AlphaAnimation blinkAnimation;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before setContentView, because Android rejects window features requested
        // after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.charango);

        //IMAGE VIEW BUTTON TO GO TO THE MAIN ACTIVITY
        final Button backButton = findViewById(R.id.imageView8);
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), MainActivity.class);
                // Opens the main screen with request code 0. The overridePendingTransition call
                // right after it swaps the default transition for the two animator resources.
                // finish() then removes this screen, so going back does not return here.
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
        // Alpha fades from 1 to 0 over 500 ms and, with REVERSE, from 0 back to 1 over another 500
        // ms. That makes one full blink per second, repeating until clearAnimation is called.
        blinkAnimation.setRepeatMode(Animation.REVERSE);

        //STRINGS AND THEIR SOUNDS
        stringButton1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Stops the other six buttons blinking, so after the startAnimation below only
                // this button flashes.
                stringButton2.clearAnimation();
                stringButton3.clearAnimation();
                stringButton4.clearAnimation();
                stringButton5.clearAnimation();
                stringButton6.clearAnimation();
                stringButton7.clearAnimation();

                stringButton1.startAnimation(blinkAnimation);

                // Frees the previous player, whether it is the initial empty one, an earlier tap's
                // loop, or one paused by onPause. Without this the old loop would keep sounding
                // under the new one.
                player.release();
                // A new player is built on every tap, so tapping the same button twice restarts
                // its sound from the beginning. The first and seventh buttons both load nosound.
                player = MediaPlayer.create(Charango.this, R.raw.nosound);
                // Looping keeps the sound repeating until another tap or onPause stops it.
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
                // The other listeners repeat the same clear, blink, release, create and start
                // steps; only the resource differs, here g1.
                player = MediaPlayer.create(Charango.this, R.raw.g1);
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
                player = MediaPlayer.create(Charango.this, R.raw.c2);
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
                player = MediaPlayer.create(Charango.this, R.raw.e2);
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
                player = MediaPlayer.create(Charango.this, R.raw.a2);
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
                player = MediaPlayer.create(Charango.this, R.raw.e3);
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
                player = MediaPlayer.create(Charango.this, R.raw.nosound);
                player.setLooping(true);
                player.start();
            }
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The isPlaying check skips pause() when nothing is looping, such as before any tap. The
        // player object is kept, so a later tap's release() or onDestroy can still free it.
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
