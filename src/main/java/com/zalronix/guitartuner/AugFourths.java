/*
 * Builds a screen of seven buttons that each loop one audio clip, plus a back button that leads to
 * MainActivity. All setup happens in onCreate, which finds the buttons, creates a single repeating
 * blink animation and a placeholder MediaPlayer, and gives each button its own click handler.
 * Every handler clears the blink from the other six buttons, starts it on its own, releases the
 * current player, and then creates, loops and starts a player for its clip. The player field is
 * the state all handlers share; onPause pauses it and onDestroy releases it.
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

public class AugFourths extends Activity {

    /**
     * The only active player. Each button tap releases it and replaces it, so two clips never play
     * over each other.
     */
    private MediaPlayer player;
    /**
     * A single animation object is shared across the seven buttons, so a handler has to clear it
     * from the others before starting it on its own button.
     */
    private AlphaAnimation blinkAnimation;
    private Button firstButton, secondButton, thirdButton, fourthButton, fifthButton, sixthButton, seventhButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This has to come before setContentView, because window features can no longer be
        // requested once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.aug_fourths);

        final Button backButton = findViewById(R.id.imageView8);
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Launches MainActivity with request code 0, using the clicked view's context.
                Intent intent = new Intent(v.getContext(), MainActivity.class);
                startActivityForResult(intent, 0);
                // This override takes effect because it comes right after the start call. finish()
                // then closes this screen, and onDestroy releases the player.
                overridePendingTransition(R.animator.animation1, R.animator.animation2);
                finish();
            }
        });

        // This placeholder player exists so that the first handler to run can call
        // player.release() without hitting a null field.
        player = new MediaPlayer();
        firstButton = findViewById(R.id.imageView1);
        secondButton = findViewById(R.id.imageView2);
        thirdButton = findViewById(R.id.imageView3);
        fourthButton = findViewById(R.id.imageView4);
        fifthButton = findViewById(R.id.imageView5);
        sixthButton = findViewById(R.id.imageView6);
        seventhButton = findViewById(R.id.imageView7);

        // In REVERSE mode, a 500 ms fade to invisible is followed by a 500 ms fade back, giving
        // one complete blink per second until the animation is cleared.
        blinkAnimation = new AlphaAnimation(1, 0); // Change alpha from fully visible to invisible
        blinkAnimation.setDuration(500); // duration - half a second
        blinkAnimation.setInterpolator(new LinearInterpolator()); // do not alter animation rate
        blinkAnimation.setRepeatCount(Animation.INFINITE); // Repeat animation infinitely
        blinkAnimation.setRepeatMode(Animation.REVERSE); // Reverse animation at the end so the button will fade back in

        firstButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // The six other buttons are cleared first. Since the animation never ends on its
                // own, a button tapped earlier would otherwise go on blinking.
                secondButton.clearAnimation();
                thirdButton.clearAnimation();
                fourthButton.clearAnimation();
                fifthButton.clearAnimation();
                sixthButton.clearAnimation();
                seventhButton.clearAnimation();
                firstButton.startAnimation(blinkAnimation);
                // Releasing first silences the old looping clip and frees it. On the very first
                // tap, this releases the placeholder from onCreate.
                player.release();
                // MediaPlayer.create hands back a prepared player, so start() can be called
                // straight away. Looping keeps the clip going until another tap or onPause stops
                // it.
                player = MediaPlayer.create(AugFourths.this, R.raw.c1);
                player.setLooping(true);
                player.start();
            }
        });

        // Identical sequence to the first handler, but with R.raw.fu1. Each handler omits only its
        // own button from the clears.
        secondButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                firstButton.clearAnimation();
                thirdButton.clearAnimation();
                fourthButton.clearAnimation();
                fifthButton.clearAnimation();
                sixthButton.clearAnimation();
                seventhButton.clearAnimation();
                secondButton.startAnimation(blinkAnimation);
                player.release();
                player = MediaPlayer.create(AugFourths.this, R.raw.fu1);
                player.setLooping(true);
                player.start();
            }
        });

        // Identical steps, loading R.raw.c2.
        thirdButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                firstButton.clearAnimation();
                secondButton.clearAnimation();
                fourthButton.clearAnimation();
                fifthButton.clearAnimation();
                sixthButton.clearAnimation();
                seventhButton.clearAnimation();
                thirdButton.startAnimation(blinkAnimation);
                player.release();
                player = MediaPlayer.create(AugFourths.this, R.raw.c2);
                player.setLooping(true);
                player.start();
            }
        });

        // Identical steps, loading R.raw.fu2.
        fourthButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                firstButton.clearAnimation();
                secondButton.clearAnimation();
                thirdButton.clearAnimation();
                fifthButton.clearAnimation();
                sixthButton.clearAnimation();
                seventhButton.clearAnimation();
                fourthButton.startAnimation(blinkAnimation);
                player.release();
                player = MediaPlayer.create(AugFourths.this, R.raw.fu2);
                player.setLooping(true);
                player.start();
            }
        });

        // Identical steps, loading R.raw.c3.
        fifthButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                firstButton.clearAnimation();
                secondButton.clearAnimation();
                thirdButton.clearAnimation();
                fourthButton.clearAnimation();
                sixthButton.clearAnimation();
                seventhButton.clearAnimation();
                fifthButton.startAnimation(blinkAnimation);
                player.release();
                player = MediaPlayer.create(AugFourths.this, R.raw.c3);
                player.setLooping(true);
                player.start();
            }
        });

        // Identical steps, loading R.raw.fu3.
        sixthButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                firstButton.clearAnimation();
                secondButton.clearAnimation();
                thirdButton.clearAnimation();
                fourthButton.clearAnimation();
                fifthButton.clearAnimation();
                seventhButton.clearAnimation();
                sixthButton.startAnimation(blinkAnimation);
                player.release();
                player = MediaPlayer.create(AugFourths.this, R.raw.fu3);
                player.setLooping(true);
                player.start();
            }
        });

        // Runs the same steps with R.raw.nosound, so this button also ends whichever clip was
        // looping.
        seventhButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                firstButton.clearAnimation();
                secondButton.clearAnimation();
                thirdButton.clearAnimation();
                fourthButton.clearAnimation();
                fifthButton.clearAnimation();
                sixthButton.clearAnimation();
                seventhButton.startAnimation(blinkAnimation);
                player.release();
                player = MediaPlayer.create(AugFourths.this, R.raw.nosound);
                player.setLooping(true);
                player.start();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only a playing player is paused, and it is kept rather than released so onDestroy can
        // free it. Nothing resumes playback when the screen returns, so a new tap is needed.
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
