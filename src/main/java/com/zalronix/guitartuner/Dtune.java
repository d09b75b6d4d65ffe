/*
 * Shows seven tap targets that each blink and loop a raw audio clip, and a back button that goes
 * straight to MainActivity with a custom transition. Every tap runs the same steps on one shared
 * MediaPlayer field and one shared fade animation. The old player is released before the new
 * clip's player is created, so only one clip sounds at a time, and only the last-tapped button
 * blinks. onPause pauses the current player and onDestroy releases it.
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

public class Dtune extends Activity {

	/**
	 * Replaced on every tap; onPause and onDestroy always see the instance the most recent tap
	 * created.
	 */
	private MediaPlayer mediaPlayer;
	/**
	 * Each handler references all seven so it can clear the blinking on the other six.
	 */
	private Button tuneButton1,tuneButton2,tuneButton3,tuneButton4,tuneButton5,tuneButton6,tuneButton7;
	/**
	 * A single animation object, started on whichever button was tapped last.
	 */
	private AlphaAnimation fadeAnimation;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Must precede setContentView, because window features cannot be requested once
            // content is set.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.dtune);
            
            Button backButton = findViewById(R.id.imageView8);
			backButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Intent intent = new Intent(view.getContext(),MainActivity.class);
					// Request code 0 is passed, and the transition override below applies to this
					// launch.
					startActivityForResult(intent, 0);
					// The two animator resources replace the default enter and exit animation, and
					// have to be set right after starting the activity to affect it.
					overridePendingTransition(R.animator.animation1,
					R.animator.animation2);
					// Removing this screen from the back stack keeps back navigation from
					// MainActivity from landing here again.
					finish();
				}
			});
            // Gives the first tap's release call an instance to free; a null field there would
            // throw a NullPointerException.
            mediaPlayer = new MediaPlayer();
            
            // Buttons 1 to 7 map to layout ids imageView1 to imageView7.
            tuneButton1 = findViewById(R.id.imageView1);
            tuneButton2 = findViewById(R.id.imageView2);
            tuneButton3 = findViewById(R.id.imageView3);
            tuneButton4 = findViewById(R.id.imageView4);
            tuneButton5 = findViewById(R.id.imageView5);
            tuneButton6 = findViewById(R.id.imageView6);
            tuneButton7 = findViewById(R.id.imageView7);

            // Blinking
        	fadeAnimation = new AlphaAnimation(1.0f, 0.0f);
            // Each pass takes 500 ms and REVERSE flips direction on every repeat, so a button
            // fades out in 500 ms and back in over the next 500; the linear interpolator puts
            // alpha at 0.5 after 250 ms.
            fadeAnimation.setDuration(500);
            fadeAnimation.setInterpolator(new LinearInterpolator());
            fadeAnimation.setRepeatCount(Animation.INFINITE);
            fadeAnimation.setRepeatMode(Animation.REVERSE);
            
            // Order matters: stopping the other buttons and releasing the old player first means a
            // new tap never leaves two blinking buttons or two clips.
            tuneButton1.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    	tuneButton2.clearAnimation();
                    	tuneButton3.clearAnimation();
                    	tuneButton4.clearAnimation();
                    	tuneButton5.clearAnimation();
                    	tuneButton6.clearAnimation();
                    	tuneButton7.clearAnimation();
                    	tuneButton1.startAnimation(fadeAnimation);
                    	// Releasing frees the previous clip even when the same button is tapped
                    	// again, which restarts that clip from the beginning.
                    	mediaPlayer.release();
                    	// create hands back a player that is already prepared, so start can be
                    	// called directly.
                    	mediaPlayer = MediaPlayer.create(Dtune.this, R.raw.d1);
                    	// The clip repeats until another tap replaces the player or the screen
                    	// pauses.
                    	mediaPlayer.setLooping(true);
                    	mediaPlayer.start();
                    }
            });
            
            tuneButton2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                	tuneButton1.clearAnimation();
                	tuneButton3.clearAnimation();
                	tuneButton4.clearAnimation();
                	tuneButton5.clearAnimation();
                	tuneButton6.clearAnimation();
                	tuneButton7.clearAnimation();
                	tuneButton2.startAnimation(fadeAnimation);
                	mediaPlayer.release();
                	// Second button repeats those steps with the g1 clip.
                	mediaPlayer = MediaPlayer.create(Dtune.this, R.raw.g1);
                	mediaPlayer.setLooping(true);
                	mediaPlayer.start();
                }
        });

            tuneButton3.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                	tuneButton1.clearAnimation();
                	tuneButton2.clearAnimation();
                	tuneButton4.clearAnimation();
                	tuneButton5.clearAnimation();
                	tuneButton6.clearAnimation();
                	tuneButton7.clearAnimation();
                	tuneButton3.startAnimation(fadeAnimation);
                	mediaPlayer.release();
                	// Third button loops c2.
                	mediaPlayer = MediaPlayer.create(Dtune.this, R.raw.c2);
                	mediaPlayer.setLooping(true);
                	mediaPlayer.start();
                }
        });

            tuneButton4.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                	tuneButton1.clearAnimation();
                	tuneButton2.clearAnimation();
                	tuneButton3.clearAnimation();
                	tuneButton5.clearAnimation();
                	tuneButton6.clearAnimation();
                	tuneButton7.clearAnimation();
                	tuneButton4.startAnimation(fadeAnimation);
                	mediaPlayer.release();
                	// Fourth button loops f2.
                	mediaPlayer = MediaPlayer.create(Dtune.this, R.raw.f2);
                	mediaPlayer.setLooping(true);
                	mediaPlayer.start();
                }
        });

            tuneButton5.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                	tuneButton1.clearAnimation();
                	tuneButton2.clearAnimation();
                	tuneButton3.clearAnimation();
                	tuneButton4.clearAnimation();
                	tuneButton6.clearAnimation();
                	tuneButton7.clearAnimation();
                	tuneButton5.startAnimation(fadeAnimation);
                	mediaPlayer.release();
                	// Fifth button loops a2.
                	mediaPlayer = MediaPlayer.create(Dtune.this, R.raw.a2);
                	mediaPlayer.setLooping(true);
                	mediaPlayer.start();
                }
        });
            
            tuneButton6.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                	tuneButton1.clearAnimation();
                	tuneButton2.clearAnimation();
                	tuneButton3.clearAnimation();
                	tuneButton4.clearAnimation();
                	tuneButton5.clearAnimation();
                	tuneButton7.clearAnimation();
                	tuneButton6.startAnimation(fadeAnimation);
                	mediaPlayer.release();
                	// Sixth button loops d3.
                	mediaPlayer = MediaPlayer.create(Dtune.this, R.raw.d3);
                	mediaPlayer.setLooping(true);
                	mediaPlayer.start();
                }
        });
            
            tuneButton7.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                	tuneButton1.clearAnimation();
                	tuneButton2.clearAnimation();
                	tuneButton3.clearAnimation();
                	tuneButton4.clearAnimation();
                	tuneButton5.clearAnimation();
                	tuneButton6.clearAnimation();
                	tuneButton7.startAnimation(fadeAnimation);
                	mediaPlayer.release();
                	// The seventh button loops the nosound clip, replacing whatever clip was
                	// playing.
                	mediaPlayer = MediaPlayer.create(Dtune.this, R.raw.nosound);
                	mediaPlayer.setLooping(true);
                	mediaPlayer.start();
                }
        });
    }
	
	@Override
	protected void onPause(){
		super.onPause();
		// Pausing keeps the instance alive for onDestroy; a player that is not playing is left
		// untouched.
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
