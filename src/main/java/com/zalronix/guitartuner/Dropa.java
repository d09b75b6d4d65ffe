/*
 * Shows one screen of seven note buttons plus a back button. Clicking a note button loops that
 * button's raw sound and makes the button blink, while any earlier sound is released and any other
 * blinking stops. The single mediaPlayer field is shared by all seven click handlers and the
 * lifecycle methods: onCreate fills it with an idle player, each click swaps it for a new looping
 * one, onPause pauses it and onDestroy releases it. The back button returns to MainActivity and
 * closes this screen.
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

public class Dropa extends Activity {

    /**
     * Only one player is alive at a time; every click releases the current one before this field
     * is pointed at its replacement.
     */
    private MediaPlayer mediaPlayer;
    private Button button1,button2,button3,button4,button5,button6,button7;
    /**
     * Built once in onCreate and shared by all seven note buttons.
     */
    private AlphaAnimation fadeAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before setContentView, since Android refuses window features requested once
        // content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.drop_a);


        Button backButton = findViewById(R.id.imageView8);
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view){
                Intent i = new Intent(view.getContext(),
                        MainActivity.class);
                // Request code 0 starts MainActivity, and finish() then removes this screen.
                // overridePendingTransition, called between the two, sets the enter and exit
                // animations for the switch.
                startActivityForResult(i, 0);
                overridePendingTransition(R.animator.animation1,R.animator.animation2);
                finish();
            }
        });

        // An idle player rather than null, so the first click's release() has an object to act on.
        mediaPlayer = new MediaPlayer();

        ///Définition des buttons///
        button1 = findViewById(R.id.imageView1);
        button2 = findViewById(R.id.imageView2);
        button3 = findViewById(R.id.imageView3);
        button4 = findViewById(R.id.imageView4);
        button5 = findViewById(R.id.imageView5);
        button6 = findViewById(R.id.imageView6);
        button7 = findViewById(R.id.imageView7);

        // Alpha runs from 1 to 0 over 500 ms at a constant rate, then REVERSE plays it back from 0
        // to 1, repeating without end. Alpha is 0.5 at 250 ms, and one full blink takes 1000 ms,
        // lasting until clearAnimation stops it.
        fadeAnimation = new AlphaAnimation(1.0f,0.0f);
        fadeAnimation.setDuration(500);
        fadeAnimation.setInterpolator(new LinearInterpolator());
        fadeAnimation.setRepeatCount(Animation.INFINITE);
        fadeAnimation.setRepeatMode(Animation.REVERSE);


        ////////////////////////////LES SONS\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\

        button1.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                // The other six are cleared first so that only the clicked button blinks.
                button2.clearAnimation();  button3.clearAnimation();  button4.clearAnimation();
                button5.clearAnimation();  button6.clearAnimation();  button7.clearAnimation();

                button1.startAnimation(fadeAnimation);
                // Release comes before create so the previous sound stops and its resources are
                // freed before the new player starts.
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(Dropa.this, R.raw.a0);
                // Looping holds the note until another click, onPause or onDestroy stops it.
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            }
        });

        button2.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                button1.clearAnimation();  button3.clearAnimation();  button4.clearAnimation();
                button5.clearAnimation();  button6.clearAnimation();  button7.clearAnimation();

                // Same steps as the first handler, with this button blinking and its own sound.
                button2.startAnimation(fadeAnimation);
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(Dropa.this, R.raw.e1);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            }
        });

        button3.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                button1.clearAnimation();  button2.clearAnimation();  button4.clearAnimation();
                button5.clearAnimation();  button6.clearAnimation();  button7.clearAnimation();

                button3.startAnimation(fadeAnimation);
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(Dropa.this, R.raw.a1);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            }
        });

        button4.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                button1.clearAnimation();  button2.clearAnimation();  button3.clearAnimation();
                button5.clearAnimation();  button6.clearAnimation();  button7.clearAnimation();

                button4.startAnimation(fadeAnimation);
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(Dropa.this, R.raw.d2);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            }
        });

        button5.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                button1.clearAnimation();  button2.clearAnimation();  button3.clearAnimation();
                button4.clearAnimation();  button6.clearAnimation();  button7.clearAnimation();

                button5.startAnimation(fadeAnimation);
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(Dropa.this, R.raw.fu2);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            }
        });

        button6.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                button1.clearAnimation();  button2.clearAnimation();  button3.clearAnimation();
                button4.clearAnimation();  button5.clearAnimation();  button7.clearAnimation();

                button6.startAnimation(fadeAnimation);
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(Dropa.this, R.raw.b2);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            }
        });

        button7.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                button1.clearAnimation();  button2.clearAnimation();  button3.clearAnimation();
                button4.clearAnimation();  button5.clearAnimation();  button6.clearAnimation();

                button7.startAnimation(fadeAnimation);
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(Dropa.this, R.raw.nosound);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            }
        });
    }


    /**
     * Pauses without releasing; the player stays assigned until the next click or onDestroy
     * releases it.
     */
    protected void onPause() {
        super.onPause();

        // Only a playing player is paused. Nothing in this class restarts it, so after a return to
        // this screen the sound stays paused until a button is clicked.
        if (mediaPlayer != null) {

            if (mediaPlayer.isPlaying()) {

                mediaPlayer.pause(); // on met en pause la musique
            }
        }}

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // onPause only pauses the player, so it is freed here once the screen is gone.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }
}
