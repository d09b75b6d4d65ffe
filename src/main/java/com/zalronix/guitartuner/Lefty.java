/*
 * Shows a layout of seven string buttons plus a back button: tapping a string button makes it
 * blink and loops one raw audio clip, while the back button opens MainActivity and closes this
 * screen. All seven click listeners share two fields set up in onCreate, the single fadeAnimation
 * instance and the mediaPlayer reference, which each tap releases and replaces. Only one button
 * blinks and one clip plays at a time, because each listener first clears the other six animations
 * and releases the previous player. onPause pauses the current clip and onDestroy releases it when
 * the screen goes away.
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

public class Lefty extends Activity {
	/**
	 * Kept as fields rather than locals so each anonymous listener can reach the six other buttons
	 * to stop their blinking.
	 */
	private Button stringButton1; // Buttons for the strings.
	private Button stringButton2;
	private Button stringButton3;
	private Button stringButton4;
	private Button stringButton5;
	private Button stringButton6;
	private Button stringButton7;

	/**
	 * One instance is shared by all seven buttons, so the blink follows whichever button most
	 * recently called startAnimation.
	 */
	private AlphaAnimation fadeAnimation; // variable for the animation
	
	/**
	 * Replaced on every string tap; only the latest player is referenced, so the previous one must
	 * be released before the field is overwritten.
	 */
	private MediaPlayer mediaPlayer; // variable for the sound

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because window features cannot be requested once content
		// has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE); // for remove the title bar
		setContentView(R.layout.lefty);

		// Listener for the button that goes back to MainActivity
		Button button = findViewById(R.id.imageView8);
		button.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Starts MainActivity with request code 0, applies the two animator resources to
				// the transition, then finishes so this screen leaves the back stack.
				Intent intent = new Intent(v.getContext(), MainActivity.class);
				startActivityForResult(intent, 0);
				// Called right after starting the activity so these enter and exit animations
				// replace the default transition for this switch.
				overridePendingTransition(R.animator.animation1,
						R.animator.animation2);
				finish();
			}
		});

		// An idle player so the first tap's release() has an object to act on instead of a null
		// reference.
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
		// Fades from fully opaque to invisible in 500 ms; with INFINITE and REVERSE it then fades
		// back in, so one blink cycle takes 1000 ms and runs until clearAnimation.
		fadeAnimation.setDuration(500);
		fadeAnimation.setInterpolator(new LinearInterpolator());
		fadeAnimation.setRepeatCount(Animation.INFINITE);
		fadeAnimation.setRepeatMode(Animation.REVERSE);

		// Listener for button 1
		// Plays E3 Note
		stringButton1.setOnClickListener(new OnClickListener() {

			// Each of the seven listeners keeps the same order: clear the other animations, start
			// this one, then swap the player; only the raw resource differs.
			@Override
			public void onClick(View v) {
				stringButton2.clearAnimation(); // clears animation when clicked
				stringButton3.clearAnimation(); // on other strings
				stringButton4.clearAnimation();
				stringButton5.clearAnimation();
				stringButton6.clearAnimation();
				stringButton7.clearAnimation();

				stringButton1.startAnimation(fadeAnimation); // starts animation on string that is clicked
				mediaPlayer.release(); // releases current media player
				mediaPlayer = MediaPlayer.create(Lefty.this, R.raw.e3); // note matching button to play
				mediaPlayer.setLooping(true); // sound is looping continuously
				mediaPlayer.start(); // plays sound
			}
		});

		// Listener for button 2
		// Plays B2 Note
		stringButton2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				stringButton1.clearAnimation();
				stringButton3.clearAnimation();
				stringButton4.clearAnimation();
				stringButton5.clearAnimation();
				stringButton6.clearAnimation();
				stringButton7.clearAnimation();

				// Starting the shared animation restarts it from full opacity even if this button
				// was already blinking.
				stringButton2.startAnimation(fadeAnimation);

				// Release comes before create so the old clip stops and its resources are freed
				// before a second player exists.
				mediaPlayer.release();
				mediaPlayer = MediaPlayer.create(Lefty.this, R.raw.b2);
				// Looping keeps the clip sounding until another string is tapped or the activity
				// is paused.
				mediaPlayer.setLooping(true);
				mediaPlayer.start();
			}
		});

		// Listener for button 3
		// Plays G2 Note
		stringButton3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				stringButton1.clearAnimation();
				stringButton2.clearAnimation();
				stringButton4.clearAnimation();
				stringButton5.clearAnimation();
				stringButton6.clearAnimation();
				stringButton7.clearAnimation();

				stringButton3.startAnimation(fadeAnimation);

				mediaPlayer.release();
				mediaPlayer = MediaPlayer.create(Lefty.this, R.raw.g2);
				mediaPlayer.setLooping(true);
				mediaPlayer.start();
			}

		});

		// Listener for button 4
		// Plays D2 Note
		stringButton4.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				stringButton1.clearAnimation();
				stringButton2.clearAnimation();
				stringButton3.clearAnimation();
				stringButton5.clearAnimation();
				stringButton6.clearAnimation();
				stringButton7.clearAnimation();

				stringButton4.startAnimation(fadeAnimation);

				mediaPlayer.release();
				mediaPlayer = MediaPlayer.create(Lefty.this, R.raw.d2);
				mediaPlayer.setLooping(true);
				mediaPlayer.start();
			}
		});

		// Listener for button 5
		// Plays A1 Note
		stringButton5.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				stringButton1.clearAnimation();
				stringButton2.clearAnimation();
				stringButton3.clearAnimation();
				stringButton4.clearAnimation();
				stringButton6.clearAnimation();
				stringButton7.clearAnimation();

				stringButton5.startAnimation(fadeAnimation);

				mediaPlayer.release();
				mediaPlayer = MediaPlayer.create(Lefty.this, R.raw.a1);
				mediaPlayer.setLooping(true);
				mediaPlayer.start();
			}
		});

		// Listener for button 6
		// Plays E1 Note
		stringButton6.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				stringButton1.clearAnimation();
				stringButton2.clearAnimation();
				stringButton3.clearAnimation();
				stringButton4.clearAnimation();
				stringButton5.clearAnimation();
				stringButton7.clearAnimation();

				stringButton6.startAnimation(fadeAnimation);

				mediaPlayer.release();
				mediaPlayer = MediaPlayer.create(Lefty.this, R.raw.e1);
				mediaPlayer.setLooping(true);
				mediaPlayer.start();
			}
		});

		// Listener for button 7
		stringButton7.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				stringButton1.clearAnimation();
				stringButton2.clearAnimation();
				stringButton3.clearAnimation();
				stringButton4.clearAnimation();
				stringButton5.clearAnimation();
				stringButton6.clearAnimation();

				// Button 7 follows the same pattern but loads the resource named nosound.
				stringButton7.startAnimation(fadeAnimation);

				mediaPlayer.release();
				mediaPlayer = MediaPlayer.create(Lefty.this, R.raw.nosound);
				mediaPlayer.setLooping(true);
				mediaPlayer.start();
			}
		});

	}

	// Pauses the sound when the activity is paused
	@Override
	protected void onPause() {
		super.onPause();
		// Only a playing clip is paused; the player is kept, not released, and a later tap still
		// releases and replaces it.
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
