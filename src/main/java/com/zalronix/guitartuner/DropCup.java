/*
 * Shows seven buttons that each loop one raw sound and blink while chosen, plus a back button that
 * opens MainActivity and closes this screen. A click on any sound button clears the shared
 * fadeAnimation from the other six and starts it on itself. It then releases the player held in
 * the shared player field and replaces it with a new looping one for its own resource. Because
 * every handler swaps the same field, at most one of these players plays at a time. The lifecycle
 * methods pause the current player when the screen leaves the foreground and release it when the
 * screen is destroyed.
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

public class DropCup extends Activity {

    private Button soundButton1;
    private Button soundButton2;
    private Button soundButton3;
    private Button soundButton4;
    private Button soundButton5;
    private Button soundButton6;
    private Button soundButton7;
    /**
     * Replaced on every sound click; onPause, onDestroy and the next click all act on whatever
     * player is stored here at that moment.
     */
    private MediaPlayer player;
    private AlphaAnimation fadeAnimation;

    @Override
    protected void onPause() {
        super.onPause();
        // The isPlaying check skips the pause when nothing is playing, for example before the
        // first sound click, when the field still holds the empty player.
        if(player != null && player.isPlaying())
            player.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // onPause only pauses the player, so it is freed here once the screen is gone.
        if (player != null) {
            player.release();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because requesting a window feature after content
        // is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.drop_cup);

        Button backButton = findViewById(R.id.imageView8);
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v)
            {
                Intent myIntent = new Intent(v.getContext(), MainActivity.class);
                // The new screen starts first, then the two animator resources replace the default
                // transition, then finish() removes this screen so that going back does not return
                // to it.
                startActivityForResult(myIntent, 0);
                overridePendingTransition(R.animator.animation1, R.animator.animation2);
                DropCup.this.finish();
            }
        });

        // Creating an empty player here gives the first sound click a player to release, so the
        // release() calls in the handlers need no null check.
        player = new MediaPlayer();
        soundButton1 = findViewById(R.id.imageView1);
        soundButton2 = findViewById(R.id.imageView2);
        soundButton3 = findViewById(R.id.imageView3);
        soundButton4 = findViewById(R.id.imageView4);
        soundButton5 = findViewById(R.id.imageView5);
        soundButton6 = findViewById(R.id.imageView6);
        soundButton7 = findViewById(R.id.imageView7);
        // With duration 500, linear timing, REVERSE mode and INFINITE repeats, alpha runs from 1
        // to 0 in 500 ms and from 0 to 1 in the next 500 ms, so the pressed button fades out and
        // in once per second.
        fadeAnimation = new AlphaAnimation(1, 0);
        fadeAnimation.setDuration(500);
        fadeAnimation.setInterpolator(new LinearInterpolator());
        fadeAnimation.setRepeatCount(Animation.INFINITE);
        fadeAnimation.setRepeatMode(Animation.REVERSE);

        soundButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clearing the other six stops any blink they still show from an earlier click.
                soundButton2.clearAnimation(); soundButton3.clearAnimation(); soundButton4.clearAnimation();
                soundButton5.clearAnimation(); soundButton6.clearAnimation(); soundButton7.clearAnimation();

                soundButton1.startAnimation(fadeAnimation);
                // The old player is released before the field is overwritten; otherwise it would
                // keep looping with no reference left to stop it.
                player.release();
                // create prepares the player, so setLooping and start can follow directly.
                player = MediaPlayer.create(DropCup.this,R.raw.cu1);
                player.setLooping(true); // Set looping
                player.start();
            }
        });

        soundButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                soundButton1.clearAnimation(); soundButton3.clearAnimation(); soundButton4.clearAnimation();
                soundButton5.clearAnimation(); soundButton6.clearAnimation(); soundButton7.clearAnimation();

                soundButton2.startAnimation(fadeAnimation);
                player.release();
                // Each later handler repeats the same order of clear, animate, release, create,
                // loop and start, with its own button and resource.
                player = MediaPlayer.create(DropCup.this,R.raw.gu1);
                player.setLooping(true); // Set looping
                player.start();
            }
        });

        soundButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                soundButton1.clearAnimation(); soundButton2.clearAnimation(); soundButton4.clearAnimation();
                soundButton5.clearAnimation(); soundButton6.clearAnimation(); soundButton7.clearAnimation();

                soundButton3.startAnimation(fadeAnimation);
                player.release();
                player = MediaPlayer.create(DropCup.this,R.raw.cu2);
                player.setLooping(true); // Set looping
                player.start();
            }
        });

        soundButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                soundButton1.clearAnimation(); soundButton2.clearAnimation(); soundButton3.clearAnimation();
                soundButton5.clearAnimation(); soundButton6.clearAnimation(); soundButton7.clearAnimation();

                soundButton4.startAnimation(fadeAnimation);
                player.release();
                player = MediaPlayer.create(DropCup.this,R.raw.fu2);
                player.setLooping(true); // Set looping
                player.start();
            }
        });

        soundButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                soundButton1.clearAnimation(); soundButton2.clearAnimation(); soundButton3.clearAnimation();
                soundButton4.clearAnimation(); soundButton6.clearAnimation(); soundButton7.clearAnimation();

                soundButton5.startAnimation(fadeAnimation);
                player.release();
                player = MediaPlayer.create(DropCup.this,R.raw.au2);
                player.setLooping(true); // Set looping
                player.start();
            }
        });

        soundButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                soundButton1.clearAnimation(); soundButton2.clearAnimation(); soundButton3.clearAnimation();
                soundButton4.clearAnimation(); soundButton5.clearAnimation(); soundButton7.clearAnimation();

                soundButton6.startAnimation(fadeAnimation);
                player.release();
                player = MediaPlayer.create(DropCup.this,R.raw.du3);
                player.setLooping(true); // Set looping
                player.start();
            }
        });

        soundButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                soundButton1.clearAnimation(); soundButton2.clearAnimation(); soundButton3.clearAnimation();
                soundButton4.clearAnimation(); soundButton5.clearAnimation(); soundButton6.clearAnimation();

                soundButton7.startAnimation(fadeAnimation);
                player.release();
                // The nosound resource is looped like the others, so pressing this button still
                // stops the previous sound and moves the blink here.
                player = MediaPlayer.create(DropCup.this,R.raw.nosound);
                player.setLooping(true); // Set looping
                player.start();
            }
        });
    }
}
