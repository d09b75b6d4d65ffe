/*
 * Builds a screen of seven string buttons and one back button from the mando_guitar layout; a
 * string tap blinks that button and loops its raw clip (c1, g1, d2, a2, e3, b3, then nosound for
 * button 7). Every listener works on the same two fields, the shared fadeAnimation and the current
 * mediaPlayer, in a fixed order: stop the other blinks, start this one, release the old player,
 * then create, loop and start the new one. The back button opens MainActivity with a custom
 * transition and finishes this activity. onPause pauses playback and onDestroy releases the
 * player.
 */
package com.zalronix.guitartuner;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.Button;

public class MandoGuitar extends Activity {

	/**
	 * Kept as fields because each listener clears the animations on the six buttons it is not
	 * attached to.
	 */
	private Button stringButton1; // Buttons for the strings.
	private Button stringButton2;
	private Button stringButton3;
	private Button stringButton4;
	private Button stringButton5;
	private Button stringButton6;
	private Button stringButton7;

	/**
	 * Built once in onCreate and reused by all buttons, so moving the blink needs the other
	 * buttons cleared.
	 */
	private AlphaAnimation fadeAnimation; // variable for the animation
	
	/**
	 * Only the newest player is referenced; it must be released before being overwritten, or the
	 * old one keeps looping with no reference left to stop it.
	 */
	private MediaPlayer mediaPlayer; // variable for the sound

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Has to run before setContentView; Android rejects window feature requests once content
		// is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE); // for remove the title bar
		setContentView(R.layout.mando_guitar);

		// Listener for the button that goes back to MainActivity
		Button button = findViewById(R.id.imageView8);
		button.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				Intent intent = new Intent(v.getContext(), MainActivity.class);
				// Request code 0; the finish() that follows makes this a one-way switch back to
				// MainActivity.
				startActivityForResult(intent, 0);
				// Must follow the startActivity call immediately to take effect for this
				// transition.
				overridePendingTransition(R.animator.animation1,R.animator.animation2);
				finish();
			}
		});

		// Starts as an unprepared player so the first tap can call release() without a null check.
		mediaPlayer = new MediaPlayer();

		// Mapping with the buttons
		stringButton1 = findViewById(R.id.imageView1);
		stringButton2 = findViewById(R.id.imageView2);
		stringButton3 = findViewById(R.id.imageView3);
		stringButton4 = findViewById(R.id.imageView4);
		stringButton5 = findViewById(R.id.imageView5);
		stringButton6 = findViewById(R.id.imageView6);
		stringButton7 = findViewById(R.id.imageView7);

		// Animation
		fadeAnimation = new AlphaAnimation(1.0f, 0.0f);
		// Each fade lasts 500 ms and reverses forever: opaque to clear in 500 ms, back again in
		// another 500 ms, until clearAnimation stops it.
		fadeAnimation.setDuration(500);
		fadeAnimation.setInterpolator(new LinearInterpolator());
		fadeAnimation.setRepeatCount(Animation.INFINITE);
		fadeAnimation.setRepeatMode(Animation.REVERSE);

		// Listener for button 1
		stringButton1.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				// The other six are cleared first; a view keeps the shared animation until
				// cleared, so skipping this would leave several buttons blinking.
				stringButton2.clearAnimation();
				stringButton3.clearAnimation();
				stringButton4.clearAnimation();
				stringButton5.clearAnimation();
				stringButton6.clearAnimation();
				stringButton7.clearAnimation();

				stringButton1.startAnimation(fadeAnimation);

				// release() before create() stops the looping clip; a released object cannot be
				// reused, which is why a new player is created on each tap.
				mediaPlayer.release();
				mediaPlayer = MediaPlayer.create(MandoGuitar.this, R.raw.c1);
				// Looping keeps the clip sounding until another button is tapped or the activity
				// pauses or is destroyed.
				mediaPlayer.setLooping(true);
				mediaPlayer.start();
			}
		});

		// Listener for button 2
		stringButton2.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				stringButton1.clearAnimation();
				stringButton3.clearAnimation();
				stringButton4.clearAnimation();
				stringButton5.clearAnimation();
				stringButton6.clearAnimation();
				stringButton7.clearAnimation();

				stringButton2.startAnimation(fadeAnimation);

				mediaPlayer.release();
				mediaPlayer = MediaPlayer.create(MandoGuitar.this, R.raw.g1);
				mediaPlayer.setLooping(true);
				mediaPlayer.start();
			}
		});

		// Listener for button 3
		stringButton3.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				stringButton1.clearAnimation();
				stringButton2.clearAnimation();
				stringButton4.clearAnimation();
				stringButton5.clearAnimation();
				stringButton6.clearAnimation();
				stringButton7.clearAnimation();

				stringButton3.startAnimation(fadeAnimation);

				mediaPlayer.release();
				mediaPlayer = MediaPlayer.create(MandoGuitar.this, R.raw.d2);
				mediaPlayer.setLooping(true);
				mediaPlayer.start();
			}

		});

		// Listener for button 4
		stringButton4.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				stringButton1.clearAnimation();
				stringButton2.clearAnimation();
				stringButton3.clearAnimation();
				stringButton5.clearAnimation();
				stringButton6.clearAnimation();
				stringButton7.clearAnimation();

				stringButton4.startAnimation(fadeAnimation);

				mediaPlayer.release();
				mediaPlayer = MediaPlayer.create(MandoGuitar.this, R.raw.a2);
				mediaPlayer.setLooping(true);
				mediaPlayer.start();
			}
		});

		// Listener for button 5
		stringButton5.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				stringButton1.clearAnimation();
				stringButton2.clearAnimation();
				stringButton3.clearAnimation();
				stringButton4.clearAnimation();
				stringButton6.clearAnimation();
				stringButton7.clearAnimation();

				stringButton5.startAnimation(fadeAnimation);

				mediaPlayer.release();
				mediaPlayer = MediaPlayer.create(MandoGuitar.this, R.raw.e3);
				mediaPlayer.setLooping(true);
				mediaPlayer.start();
			}
		});

		// Listener for button 6
		stringButton6.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				stringButton1.clearAnimation();
				stringButton2.clearAnimation();
				stringButton3.clearAnimation();
				stringButton4.clearAnimation();
				stringButton5.clearAnimation();
				stringButton7.clearAnimation();

				stringButton6.startAnimation(fadeAnimation);

				mediaPlayer.release();
				mediaPlayer = MediaPlayer.create(MandoGuitar.this, R.raw.b3);
				mediaPlayer.setLooping(true);
				mediaPlayer.start();
			}
		});

		// Listener for button 7
		stringButton7.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				stringButton1.clearAnimation();
				stringButton2.clearAnimation();
				stringButton3.clearAnimation();
				stringButton4.clearAnimation();
				stringButton5.clearAnimation();
				stringButton6.clearAnimation();

				stringButton7.startAnimation(fadeAnimation);

				mediaPlayer.release();
				// Button 7 repeats the sequence with the resource named nosound.
				mediaPlayer = MediaPlayer.create(MandoGuitar.this, R.raw.nosound);
				mediaPlayer.setLooping(true);
				mediaPlayer.start();
			}
		});

	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pausing keeps the player so onDestroy can still release it; the isPlaying check skips
		// pause when nothing is sounding.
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
