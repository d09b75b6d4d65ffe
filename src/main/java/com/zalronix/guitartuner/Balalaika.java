/*
 * Presents seven buttons that each start one repeating audio clip, and a back button that returns
 * to MainActivity. onCreate wires everything up: it fetches the buttons, prepares one endlessly
 * blinking AlphaAnimation and one initial MediaPlayer, and registers a click handler per button.
 * Each handler takes the same path: clear the blink from the other six, blink itself, release the
 * current player, then create, loop and start a player for its clip. The shared player field is
 * what ties the handlers to the lifecycle methods; onPause pauses it and onDestroy releases it.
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

public class Balalaika extends Activity {

    /**
     * The current player. A tap releases it before assigning a new one, so only the latest clip is
     * heard.
     */
    private MediaPlayer player;
    /**
     * All seven buttons use this one animation instance, which is why a handler clears it from the
     * rest before starting it on its own button.
     */
    private AlphaAnimation blinkAnimation;
    private Button firstButton, secondButton, thirdButton, fourthButton, fifthButton, sixthButton, seventhButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requesting a window feature is only allowed before setContentView, so the order of these
        // two calls matters.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.balalaika);

        final Button backButton = findViewById(R.id.imageView8);
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Starts MainActivity with request code 0, taking the context from the tapped
                // view.
                Intent intent = new Intent(v.getContext(), MainActivity.class);
                startActivityForResult(intent, 0);
                // This transition override applies because it directly follows the start call.
                // finish() then closes this screen, which leads to onDestroy releasing the player.
                overridePendingTransition(R.animator.animation1, R.animator.animation2);
                finish();
            }
        });

        // The initial empty player lets the first handler's player.release() run on a real object
        // rather than on a null field.
        player = new MediaPlayer();
        firstButton = findViewById(R.id.imageView1);
        secondButton = findViewById(R.id.imageView2);
        thirdButton = findViewById(R.id.imageView3);
        fourthButton = findViewById(R.id.imageView4);
        fifthButton = findViewById(R.id.imageView5);
        sixthButton = findViewById(R.id.imageView6);
        seventhButton = findViewById(R.id.imageView7);

        // With REVERSE repeat, a 500 ms fade-out is followed by a 500 ms fade-in, so each blink
        // cycle lasts one second and continues until clearAnimation is called.
        blinkAnimation = new AlphaAnimation(1, 0); // Change alpha from fully visible to invisible
        blinkAnimation.setDuration(500); // duration - half a second
        blinkAnimation.setInterpolator(new LinearInterpolator()); // do not alter animation rate
        blinkAnimation.setRepeatCount(Animation.INFINITE); // Repeat animation infinitely
        blinkAnimation.setRepeatMode(Animation.REVERSE); // Reverse animation at the end so the button will fade back in

        firstButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // The other buttons are cleared before this one starts. Because the animation
                // repeats indefinitely, an earlier choice would otherwise stay blinking.
                secondButton.clearAnimation();
                thirdButton.clearAnimation();
                fourthButton.clearAnimation();
                fifthButton.clearAnimation();
                sixthButton.clearAnimation();
                seventhButton.clearAnimation();
                firstButton.startAnimation(blinkAnimation);
                // Releasing the old player stops its loop and frees it before the field is
                // overwritten. On the first tap, this releases the empty player created in
                // onCreate.
                player.release();
                // MediaPlayer.create returns a prepared player, so start() can run immediately.
                // Looping keeps the clip playing until another tap or onPause stops it.
                player = MediaPlayer.create(Balalaika.this, R.raw.e1);
                player.setLooping(true);
                player.start();
            }
        });

        // Same sequence as the first button, loading R.raw.a1. Every handler skips only its own
        // button in the clears.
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
                player = MediaPlayer.create(Balalaika.this, R.raw.a1);
                player.setLooping(true);
                player.start();
            }
        });

        // Same steps, loading R.raw.d2.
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
                player = MediaPlayer.create(Balalaika.this, R.raw.d2);
                player.setLooping(true);
                player.start();
            }
        });

        // Same steps, loading R.raw.e2.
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
                player = MediaPlayer.create(Balalaika.this, R.raw.e2);
                player.setLooping(true);
                player.start();
            }
        });

        // Same steps, loading R.raw.e2.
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
                player = MediaPlayer.create(Balalaika.this, R.raw.e2);
                player.setLooping(true);
                player.start();
            }
        });

        // Same steps, loading R.raw.a2.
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
                player = MediaPlayer.create(Balalaika.this, R.raw.a2);
                player.setLooping(true);
                player.start();
            }
        });

        // Same steps with R.raw.nosound, so selecting this button also ends the clip that was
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
                player = MediaPlayer.create(Balalaika.this, R.raw.nosound);
                player.setLooping(true);
                player.start();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The player is only paused here and stays allocated for onDestroy to release. With no
        // onResume override, playback does not restart when the user comes back, so another tap is
        // required.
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
