/*
 * Runs a seven-button screen: each string button blinks and loops its own raw clip, and a back
 * button switches to MainActivity and finishes. The handlers share the fadeAnimation and
 * mediaPlayer fields built in onCreate, and each tap clears the other six blinks and releases the
 * previous player before creating the next, so at most one clip plays. Buttons 1 to 7 load c2, e2,
 * gu2, c3, e3, gu3 and nosound. onPause pauses and onDestroy releases the current player.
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

public class MajorThird extends Activity {
	/**
	 * Held as fields so each listener can clear the other six buttons' animations.
	 */
	private Button stringButton1;
	private Button stringButton2;
	private Button stringButton3;
	private Button stringButton4;
	private Button stringButton5;
	private Button stringButton6;
	private Button stringButton7;

	/**
	 * A single shared animation; whichever button last called startAnimation is the one that
	 * blinks.
	 */
	private AlphaAnimation fadeAnimation;

	/**
	 * Points at the only live player; every tap releases it before assigning a new one.
	 */
	private MediaPlayer mediaPlayer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Requested before setContentView, which Android requires for window features.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.major_third);

		Button button = findViewById(R.id.imageView8);
		button.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				Intent intent = new Intent(v.getContext(), MainActivity.class);
				// Opens MainActivity, applies the two animator resources to this transition, then
				// finishes so this screen is dropped from the back stack.
				startActivityForResult(intent, 0);
				overridePendingTransition(R.animator.animation1,
						R.animator.animation2);
				finish();
			}
		});

		// Placeholder player so the first tap's release() has a non-null target.
		mediaPlayer = new MediaPlayer();

		stringButton1 = findViewById(R.id.imageView1);
		stringButton2 = findViewById(R.id.imageView2);
		stringButton3 = findViewById(R.id.imageView3);
		stringButton4 = findViewById(R.id.imageView4);
		stringButton5 = findViewById(R.id.imageView5);
		stringButton6 = findViewById(R.id.imageView6);
		stringButton7 = findViewById(R.id.imageView7);

		// Animation
		fadeAnimation = new AlphaAnimation(1.0f, 0.0f);
		// 500 ms per fade; INFINITE with REVERSE alternates opaque to transparent and back, a 1000
		// ms blink that lasts until clearAnimation.
		fadeAnimation.setDuration(500);
		fadeAnimation.setInterpolator(new LinearInterpolator());
		fadeAnimation.setRepeatCount(Animation.INFINITE);
		fadeAnimation.setRepeatMode(Animation.REVERSE);

		// Listener for button 1
		stringButton1.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				// Clearing the other six first keeps only the tapped button blinking, since all of
				// them share one animation object.
				stringButton2.clearAnimation();
				stringButton3.clearAnimation();
				stringButton4.clearAnimation();
				stringButton5.clearAnimation();
				stringButton6.clearAnimation();
				stringButton7.clearAnimation();

				stringButton1.startAnimation(fadeAnimation);

				// Releasing before create frees the old clip so two sounds never overlap.
				mediaPlayer.release();
				mediaPlayer = MediaPlayer.create(MajorThird.this, R.raw.c2);
				// Loops until another tap or onPause.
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
				mediaPlayer = MediaPlayer.create(MajorThird.this, R.raw.e2);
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
				// Same sequence as button 1, loading the resource gu2.
				mediaPlayer = MediaPlayer.create(MajorThird.this, R.raw.gu2);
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
				mediaPlayer = MediaPlayer.create(MajorThird.this, R.raw.c3);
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
				mediaPlayer = MediaPlayer.create(MajorThird.this, R.raw.e3);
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
				mediaPlayer = MediaPlayer.create(MajorThird.this, R.raw.gu3);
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
				// Button 7 uses the same steps with the resource named nosound.
				mediaPlayer = MediaPlayer.create(MajorThird.this, R.raw.nosound);
				mediaPlayer.setLooping(true);
				mediaPlayer.start();
			}
		});

	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pauses only when playing; the player stays allocated until the next tap replaces it or
		// onDestroy releases it.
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
