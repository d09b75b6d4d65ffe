/*
 * Shows seven string buttons; a tap blinks that button, stops the blink on the other six and loops
 * its raw sound. All listeners share one player field. Each tap releases the player held there
 * before creating, storing and starting a looping replacement, so at most one sound from this
 * screen plays at a time. The imageView8 button opens MainActivity with a custom transition and
 * finishes this screen. onPause pauses the player and onDestroy releases it.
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

public class CitternTwo extends Activity {
    /**
     * Shared by all seven listeners. It starts as an empty MediaPlayer so the first tap's
     * release() has an object to free, and every tap swaps in a new instance.
     */
    private MediaPlayer player;
    /**
     * Held in fields so each listener can clear the blink on the buttons it does not own.
     */
    private Button stringButton1;
    private Button stringButton2;
    private Button stringButton3;
    private Button stringButton4;
    private Button stringButton5;
    private Button stringButton6;
    private Button stringButton7;
    /**
     * A single animation shared by every button; because each listener clears the other six first,
     * only the tapped button shows it.
     */
    private AlphaAnimation blinkAnimation;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, since Android rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.cittern_two);

        //IMAGE VIEW BUTTON TO GO TO THE MAIN ACTIVITY
        final Button backButton = findViewById(R.id.imageView8);
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), MainActivity.class);
                // Launches the main screen with request code 0. overridePendingTransition, called
                // right after, applies the two animator resources instead of the default
                // transition. finish() then removes this screen, so back does not return to it.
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
        // REVERSE makes alpha fall from 1 to 0 over 500 ms and rise back over another 500 ms, one
        // blink per second, until clearAnimation is called.
        blinkAnimation.setRepeatMode(Animation.REVERSE);

        //STRINGS AND THEIR SOUNDS
        stringButton1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Stops the other six buttons blinking so only this one flashes after
                // startAnimation.
                stringButton2.clearAnimation();
                stringButton3.clearAnimation();
                stringButton4.clearAnimation();
                stringButton5.clearAnimation();
                stringButton6.clearAnimation();
                stringButton7.clearAnimation();

                stringButton1.startAnimation(blinkAnimation);

                // Frees the previous player, whether it is the initial empty one, an earlier loop
                // or one paused by onPause. Otherwise two loops would sound at once.
                player.release();
                // A new player is created on each tap, so a second tap on the same button restarts
                // its sound from the beginning.
                player = MediaPlayer.create(CitternTwo.this, R.raw.c1);
                // Looping repeats the sound until another tap or onPause stops it.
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
                // The remaining listeners repeat these steps with their own resources: g1 here,
                // then c2, g2, c3 and g3.
                player = MediaPlayer.create(CitternTwo.this, R.raw.g1);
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
                player = MediaPlayer.create(CitternTwo.this, R.raw.c2);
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
                player = MediaPlayer.create(CitternTwo.this, R.raw.g2);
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
                player = MediaPlayer.create(CitternTwo.this, R.raw.c3);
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
                player = MediaPlayer.create(CitternTwo.this, R.raw.g3);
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
                // The seventh button loads nosound.
                player = MediaPlayer.create(CitternTwo.this, R.raw.nosound);
                player.setLooping(true);
                player.start();
            }
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only pauses while a sound is looping, such as after any tap. The player stays in the
        // field, so a later tap's release() or onDestroy can still free it.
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
