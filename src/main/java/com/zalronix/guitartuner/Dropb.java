/*
 * Runs a note screen with seven buttons and a back button. Each note button, when clicked,
 * releases whatever sound is playing, starts its own raw sound on a loop and becomes the only
 * button blinking. All handlers share one mediaPlayer field, which onCreate seeds with an idle
 * player, every click replaces, onPause pauses and onDestroy releases; they also share one fade
 * animation. The back button leaves for MainActivity and finishes this screen.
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

public class Dropb extends Activity {
    /**
     * Points at the most recent player; the old one is released before a click assigns a fresh
     * one.
     */
    private MediaPlayer mediaPlayer;
    private Button button1, button2, button3, button4, button5, button6, button7;
    /**
     * One blink animation reused by every note button.
     */
    private AlphaAnimation fadeAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Ordered before setContentView because a window feature cannot be requested after content
        // is added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.drop_b);

        Button backButton = findViewById(R.id.imageView8);
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent i = new Intent(view.getContext(),
                        MainActivity.class);
                // The new screen is started with request code 0 and its transition animations are
                // set immediately after. finish() then closes this one, so going back from
                // MainActivity does not return here.
                startActivityForResult(i, 0);
                overridePendingTransition(R.animator.animation1, R.animator.animation2);
                finish();
            }
        });

        // Starts non-null so that every click, including the first, can call release() before
        // creating its own player.
        mediaPlayer = new MediaPlayer();

        ///Définition des buttons///
        button1 = findViewById(R.id.imageView1);
        button2 = findViewById(R.id.imageView2);
        button3 = findViewById(R.id.imageView3);
        button4 = findViewById(R.id.imageView4);
        button5 = findViewById(R.id.imageView5);
        button6 = findViewById(R.id.imageView6);
        button7 = findViewById(R.id.imageView7);

        // From opaque to transparent in 500 ms with linear timing, then reversed, forever. One
        // out-and-in cycle is 1000 ms, and halfway through the fade-out, at 250 ms, alpha is 0.5.
        fadeAnimation = new AlphaAnimation(1.0f, 0.0f);
        fadeAnimation.setDuration(500);
        fadeAnimation.setInterpolator(new LinearInterpolator());
        fadeAnimation.setRepeatCount(Animation.INFINITE);
        fadeAnimation.setRepeatMode(Animation.REVERSE);

        ////////////////////////////LES SONS\\\\\\\\\\\\\\\\\\\\\\\\
        button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Stops the blink on the six other buttons so the shared animation shows on just
                // the clicked one.
                button2.clearAnimation();
                button3.clearAnimation();
                button4.clearAnimation();
                button5.clearAnimation();
                button6.clearAnimation();
                button7.clearAnimation();

                button1.startAnimation(fadeAnimation);
                // The old player is released first; without this, each click would leave another
                // player holding audio resources.
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(Dropb.this, R.raw.b0);
                // Set before start so the note repeats until the player is replaced, paused or
                // released.
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Mirrors the first handler; only the button left blinking and the sound resource
                // differ.
                button1.clearAnimation();
                button3.clearAnimation();
                button4.clearAnimation();
                button5.clearAnimation();
                button6.clearAnimation();
                button7.clearAnimation();

                button2.startAnimation(fadeAnimation);
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(Dropb.this, R.raw.fu1);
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
                mediaPlayer = MediaPlayer.create(Dropb.this, R.raw.b1);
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
                mediaPlayer = MediaPlayer.create(Dropb.this, R.raw.e2);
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
                mediaPlayer = MediaPlayer.create(Dropb.this, R.raw.gu2);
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
                mediaPlayer = MediaPlayer.create(Dropb.this, R.raw.cu3);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            }
        });

        button7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The last handler also clears all six others and loops its own resource like the
                // rest.
                button1.clearAnimation();
                button2.clearAnimation();
                button3.clearAnimation();
                button4.clearAnimation();
                button5.clearAnimation();
                button6.clearAnimation();

                button7.startAnimation(fadeAnimation);
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(Dropb.this, R.raw.nosound);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            }
        });
    }

    protected void onPause() {
        super.onPause();

        // Pauses only a player that is playing. No resume happens in this class, so returning to
        // the screen leaves the sound paused until a note button is clicked and a new player is
        // made.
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
