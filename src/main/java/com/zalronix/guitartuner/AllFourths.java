/*
 * Shows a screen of seven buttons, each of which starts one looping audio clip, plus a back button
 * that returns to MainActivity. onCreate does all the setup: it looks up the buttons, builds one
 * blinking AlphaAnimation and one MediaPlayer, and attaches a click handler to every button. Each
 * handler runs the same steps in order: stop the blink on the other six buttons, blink the tapped
 * one, release the current player, then create, loop and start a player for that button's clip.
 * The player field is the only playback state the handlers share; onPause pauses it and onDestroy
 * releases it.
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

public class AllFourths extends Activity {

    /**
     * Holds the single active player. Each tap releases it and replaces it, so a new clip never
     * overlaps the previous one.
     */
    private MediaPlayer player;
    /**
     * One animation instance is shared by all seven buttons, which is why each handler clears it
     * from the others before starting it on the tapped one.
     */
    private AlphaAnimation blinkAnimation;
    private Button firstButton, secondButton, thirdButton, fourthButton, fifthButton, sixthButton, seventhButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This must run before setContentView, because Android rejects window feature requests
        // once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.all_fourths);

        final Button backButton = findViewById(R.id.imageView8);
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Opens MainActivity with request code 0 from the tapped view's context.
                Intent intent = new Intent(v.getContext(), MainActivity.class);
                startActivityForResult(intent, 0);
                // The transition override is applied because it follows the start call. finish()
                // then ends this screen, which leads to onDestroy releasing the player.
                overridePendingTransition(R.animator.animation1, R.animator.animation2);
                finish();
            }
        });

        // An empty player is created up front so the first tap's player.release() has an object to
        // act on instead of throwing a NullPointerException on null.
        player = new MediaPlayer();
        firstButton = findViewById(R.id.imageView1);
        secondButton = findViewById(R.id.imageView2);
        thirdButton = findViewById(R.id.imageView3);
        fourthButton = findViewById(R.id.imageView4);
        fifthButton = findViewById(R.id.imageView5);
        sixthButton = findViewById(R.id.imageView6);
        seventhButton = findViewById(R.id.imageView7);

        // With REVERSE mode, each 500 ms fade-out is followed by a 500 ms fade-in, so a tapped
        // button completes one full blink every second until clearAnimation is called on it.
        blinkAnimation = new AlphaAnimation(1, 0); // Change alpha from fully visible to invisible
        blinkAnimation.setDuration(500); // duration - half a second
        blinkAnimation.setInterpolator(new LinearInterpolator()); // do not alter animation rate
        blinkAnimation.setRepeatCount(Animation.INFINITE); // Repeat animation infinitely
        blinkAnimation.setRepeatMode(Animation.REVERSE); // Reverse animation at the end so the button will fade back in

        firstButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // The other six buttons are cleared first. Because the animation repeats forever,
                // a button tapped earlier would otherwise keep blinking next to the new one.
                secondButton.clearAnimation();
                thirdButton.clearAnimation();
                fourthButton.clearAnimation();
                fifthButton.clearAnimation();
                sixthButton.clearAnimation();
                seventhButton.clearAnimation();
                firstButton.startAnimation(blinkAnimation);
                // Releasing before reassigning stops the old loop and frees its resources. On the
                // first tap, this releases the empty player made in onCreate.
                player.release();
                // MediaPlayer.create returns a player that is already prepared, so start() can
                // follow directly. setLooping(true) keeps the clip repeating until another tap or
                // onPause stops it.
                player = MediaPlayer.create(AllFourths.this, R.raw.e1);
                player.setLooping(true);
                player.start();
            }
        });

        // Same sequence as the first button, but with R.raw.a1. Each handler leaves only its own
        // button out of the clears.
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
                player = MediaPlayer.create(AllFourths.this, R.raw.a1);
                player.setLooping(true);
                player.start();
            }
        });

        // Same steps again, here loading R.raw.d2.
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
                player = MediaPlayer.create(AllFourths.this, R.raw.d2);
                player.setLooping(true);
                player.start();
            }
        });

        // Same steps, loading R.raw.g2.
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
                player = MediaPlayer.create(AllFourths.this, R.raw.g2);
                player.setLooping(true);
                player.start();
            }
        });

        // Same steps, loading R.raw.c3.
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
                player = MediaPlayer.create(AllFourths.this, R.raw.c3);
                player.setLooping(true);
                player.start();
            }
        });

        // Same steps, loading R.raw.f3.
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
                player = MediaPlayer.create(AllFourths.this, R.raw.f3);
                player.setLooping(true);
                player.start();
            }
        });

        // Uses the same steps with R.raw.nosound, so choosing this button also stops whatever clip
        // was looping before.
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
                player = MediaPlayer.create(AllFourths.this, R.raw.nosound);
                player.setLooping(true);
                player.start();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The player is paused rather than released, so onDestroy still finds it to release. No
        // onResume override restarts it, so the user has to tap a button again after returning.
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
