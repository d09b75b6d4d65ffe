/*
 * Presents seven sound buttons and a back button; a tap on a sound button starts a blink on that
 * button only and loops the raw clip tied to it. The listeners work through two shared fields: an
 * AlphaAnimation configured once in onCreate, and a MediaPlayer that each tap releases and
 * rebuilds, so one player is alive at a time. onPause pauses the player, onDestroy releases it,
 * and the back button switches to MainActivity with a custom transition before finishing this
 * screen.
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

public class OpenDmin extends Activity {
    /**
     * Holds the player for the last tapped button; begins as an empty MediaPlayer so the first
     * listener can release it without a null check.
     */
    private MediaPlayer mediaPlayer;
    /**
     * One animation object reused by all seven sound buttons.
     */
    private AlphaAnimation blinkAnimation;
    /**
     * Buttons bound to imageView1 through imageView7; every listener clears the blink on the six
     * it does not own.
     */
    private Button firstButton, secondButton, thirdButton, fourthButton, fifthButton, sixthButton, seventhButton;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before setContentView, because window features are fixed once content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.open_dmin);

        // imageView8 returns to MainActivity and is handled apart from the sound buttons.
        Button button = this.findViewById(R.id.imageView8);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent1 = new Intent(v.getContext(), MainActivity.class);
                startActivityForResult(intent1, 0);
                // Placed directly after starting the activity so the two animator resources
                // override the default transition.
                overridePendingTransition(R.animator.animation1, R.animator.animation2);
                // Ends this screen, after which onDestroy releases the player.
                finish();
            }
        });


        // Idle player so the first tap's release() has an object to act on.
        mediaPlayer = new MediaPlayer();
        firstButton = findViewById(R.id.imageView1);
        secondButton = findViewById(R.id.imageView2);
        thirdButton = findViewById(R.id.imageView3);
        fourthButton = findViewById(R.id.imageView4);
        fifthButton = findViewById(R.id.imageView5);
        sixthButton = findViewById(R.id.imageView6);
        seventhButton = findViewById(R.id.imageView7);

        // With REVERSE and INFINITE the alpha runs 1 to 0 then 0 to 1, so one full blink is 500 ms
        // × 2 = 1 s, repeating until clearAnimation stops it.
        blinkAnimation = new AlphaAnimation(1, 0); // Change alpha from fully visible to invisible
        blinkAnimation.setDuration(500); // duration - half a second
        blinkAnimation.setInterpolator(new LinearInterpolator()); // do not alter animation rate
        blinkAnimation.setRepeatCount(Animation.INFINITE); // Repeat animation infinitely
        blinkAnimation.setRepeatMode(Animation.REVERSE); // and reverse

        firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the other six first means only the tapped button keeps blinking.
                secondButton.clearAnimation();
                thirdButton.clearAnimation();
                fourthButton.clearAnimation();
                fifthButton.clearAnimation();
                sixthButton.clearAnimation();
                seventhButton.clearAnimation();

                // A second tap on the same button restarts its fade from full opacity.
                firstButton.startAnimation(blinkAnimation);
                // Releasing before creating ensures only one clip plays at once.
                mediaPlayer.release();
                // MediaPlayer.create hands back a prepared player for R.raw.d1, so start can be
                // called straight away.
                mediaPlayer = MediaPlayer.create(OpenDmin.this, R.raw.d1);
                // The clip repeats until another button is tapped or the screen pauses.
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            }
        });

        // Identical steps to the first button, using R.raw.a1.
        secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                firstButton.clearAnimation();
                thirdButton.clearAnimation();
                fourthButton.clearAnimation();
                fifthButton.clearAnimation();
                sixthButton.clearAnimation();
                seventhButton.clearAnimation();

                secondButton.startAnimation(blinkAnimation);
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(OpenDmin.this, R.raw.a1);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();

            }
        });

        thirdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                firstButton.clearAnimation();
                secondButton.clearAnimation();
                fourthButton.clearAnimation();
                fifthButton.clearAnimation();
                sixthButton.clearAnimation();
                seventhButton.clearAnimation();

                thirdButton.startAnimation(blinkAnimation);
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(OpenDmin.this, R.raw.d2);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            }
        });

        fourthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                firstButton.clearAnimation();
                secondButton.clearAnimation();
                thirdButton.clearAnimation();
                fifthButton.clearAnimation();
                sixthButton.clearAnimation();
                seventhButton.clearAnimation();

                fourthButton.startAnimation(blinkAnimation);
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(OpenDmin.this, R.raw.f2);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            }
        });

        fifthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                firstButton.clearAnimation();
                secondButton.clearAnimation();
                thirdButton.clearAnimation();
                fourthButton.clearAnimation();
                sixthButton.clearAnimation();
                seventhButton.clearAnimation();

                fifthButton.startAnimation(blinkAnimation);
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(OpenDmin.this, R.raw.a2);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            }
        });

        sixthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                firstButton.clearAnimation();
                secondButton.clearAnimation();
                thirdButton.clearAnimation();
                fourthButton.clearAnimation();
                fifthButton.clearAnimation();
                seventhButton.clearAnimation();

                sixthButton.startAnimation(blinkAnimation);
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(OpenDmin.this, R.raw.d3);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            }
        });


        // Uses R.raw.nosound with the same steps; releasing the previous player is what ends the
        // clip that was looping.
        seventhButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                firstButton.clearAnimation();
                secondButton.clearAnimation();
                thirdButton.clearAnimation();
                fourthButton.clearAnimation();
                fifthButton.clearAnimation();
                sixthButton.clearAnimation();

                seventhButton.startAnimation(blinkAnimation);
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(OpenDmin.this, R.raw.nosound);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            }
        });


    }




    /**
     * Only pauses, keeping the player alive for onDestroy; isPlaying guards against pausing a
     * player that never started, like the initial empty one.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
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
