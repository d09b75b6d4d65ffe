/*
 * Presents seven buttons that each start one looping sound clip and an eighth that returns to
 * MainActivity. Each note tap moves the shared blink animation to the tapped button, then swaps
 * the single mediaPlayer for a new one built from that button's raw resource. Because every tap
 * releases the old player before creating the next, only one clip plays at once; the lifecycle
 * methods pause and finally release whichever player is current.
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

public class Openc extends Activity {
	/**
	 * Shared by all note buttons; giving it to a new button only works cleanly because the other
	 * buttons are cleared first.
	 */
	private AlphaAnimation blinkAnimation;
	/**
	 * Holds the one current player; starts as an unprepared instance so the first tap's release
	 * call has a target.
	 */
	private MediaPlayer mediaPlayer;
	/**
	 * Assigned from imageView1 through imageView7 in onCreate and read by every listener.
	 */
	private Button noteButton1;
	private Button noteButton2;
	private Button noteButton3;
	private Button noteButton4;
	private Button noteButton5;
	private Button noteButton6;
	private Button noteButton7;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Has to run before setContentView, since window features are fixed once content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.open_c);

		Button button = findViewById(R.id.imageView8);

		button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(v.getContext(), MainActivity.class);

				// Opens MainActivity with request code 0, and the transition override right after
				// it replaces the default animation for this switch.
				startActivityForResult(intent, 0);
				overridePendingTransition(R.animator.animation1,
						R.animator.animation2);
				// Closing this screen means going back does not return here, and onDestroy
				// releases the player.
				Openc.this.finish();
			}
		});

		// Without this initial player the first tap would call release on null.
		mediaPlayer = new MediaPlayer();

		noteButton1 = findViewById(R.id.imageView1);
		noteButton2 = findViewById(R.id.imageView2);
		noteButton3 = findViewById(R.id.imageView3);
		noteButton4 = findViewById(R.id.imageView4);
		noteButton5 = findViewById(R.id.imageView5);
		noteButton6 = findViewById(R.id.imageView6);
		noteButton7 = findViewById(R.id.imageView7);
		// A 500 ms fade from opaque to clear, repeated forever and reversed each time, gives a 1
		// second blink: out for half a second, back in for the next half.
		blinkAnimation = new AlphaAnimation(1, 0); // Change alpha from fully
													// visible to invisible
		blinkAnimation.setDuration(500); // duration - half a second
		blinkAnimation.setInterpolator(new LinearInterpolator()); // do not alter
																	// animation
																	// rate
		blinkAnimation.setRepeatCount(Animation.INFINITE); // Repeat animation
															// infinitely
		blinkAnimation.setRepeatMode(Animation.REVERSE); // Reverse animation at
															// the end

		noteButton1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Stops the blink on the six other buttons so the shared animation runs only on
				// the tapped one.
				noteButton2.clearAnimation();
				noteButton3.clearAnimation();
				noteButton4.clearAnimation();
				noteButton5.clearAnimation();
				noteButton6.clearAnimation();
				noteButton7.clearAnimation();
				noteButton1.startAnimation(blinkAnimation);
				// Release frees the old player and silences its clip before the field is pointed
				// at a new player.
				mediaPlayer.release();
				// Each note button differs only in this raw resource; the rest of the sequence is
				// the same for all seven.
				mediaPlayer = MediaPlayer.create(Openc.this, R.raw.c1);
				// Looping repeats the clip until another button is tapped or the screen pauses.
				mediaPlayer.setLooping(true);
				mediaPlayer.start();
			}

		});

		noteButton2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				noteButton1.clearAnimation();
				noteButton3.clearAnimation();
				noteButton4.clearAnimation();
				noteButton5.clearAnimation();
				noteButton6.clearAnimation();
				noteButton7.clearAnimation();
				noteButton2.startAnimation(blinkAnimation);
				mediaPlayer.release();
				mediaPlayer = MediaPlayer.create(Openc.this, R.raw.g1);
				mediaPlayer.setLooping(true);
				mediaPlayer.start();
			}

		});

		noteButton3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				noteButton1.clearAnimation();
				noteButton2.clearAnimation();
				noteButton4.clearAnimation();
				noteButton5.clearAnimation();
				noteButton6.clearAnimation();
				noteButton7.clearAnimation();
				noteButton3.startAnimation(blinkAnimation);
				mediaPlayer.release();
				mediaPlayer = MediaPlayer.create(Openc.this, R.raw.c2);
				mediaPlayer.setLooping(true);
				mediaPlayer.start();
			}

		});

		noteButton4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				noteButton1.clearAnimation();
				noteButton2.clearAnimation();
				noteButton3.clearAnimation();
				noteButton5.clearAnimation();
				noteButton6.clearAnimation();
				noteButton7.clearAnimation();
				noteButton4.startAnimation(blinkAnimation);
				mediaPlayer.release();
				mediaPlayer = MediaPlayer.create(Openc.this, R.raw.g2);
				mediaPlayer.setLooping(true);
				mediaPlayer.start();
			}

		});

		noteButton5.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				noteButton1.clearAnimation();
				noteButton2.clearAnimation();
				noteButton3.clearAnimation();
				noteButton4.clearAnimation();
				noteButton6.clearAnimation();
				noteButton7.clearAnimation();
				noteButton5.startAnimation(blinkAnimation);
				mediaPlayer.release();
				mediaPlayer = MediaPlayer.create(Openc.this, R.raw.c3);
				mediaPlayer.setLooping(true);
				mediaPlayer.start();
			}

		});

		noteButton6.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				noteButton1.clearAnimation();
				noteButton2.clearAnimation();
				noteButton3.clearAnimation();
				noteButton4.clearAnimation();
				noteButton5.clearAnimation();
				noteButton7.clearAnimation();
				noteButton6.startAnimation(blinkAnimation);
				mediaPlayer.release();
				mediaPlayer = MediaPlayer.create(Openc.this, R.raw.e3);
				mediaPlayer.setLooping(true);
				mediaPlayer.start();
			}

		});

		noteButton7.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				noteButton1.clearAnimation();
				noteButton2.clearAnimation();
				noteButton3.clearAnimation();
				noteButton4.clearAnimation();
				noteButton5.clearAnimation();
				noteButton6.clearAnimation();
				noteButton7.startAnimation(blinkAnimation);
				mediaPlayer.release();
				// The seventh button loads R.raw.nosound through the same release, create, loop
				// and start steps.
				mediaPlayer = MediaPlayer.create(Openc.this, R.raw.nosound);
				mediaPlayer.setLooping(true);
				mediaPlayer.start();
			}

		});
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Only a started player is paused; the clip is kept loaded rather than released.
		if (mediaPlayer != null && mediaPlayer.isPlaying()) {
			mediaPlayer.pause();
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
