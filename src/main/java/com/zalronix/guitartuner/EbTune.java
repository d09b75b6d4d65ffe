/*
 * Drives a screen where tapping one of seven buttons makes it blink and loops an associated raw
 * audio clip, with a back button leading directly to MainActivity. A single MediaPlayer field and
 * a single fade animation are shared by all the tap handlers. Each tap clears the other buttons'
 * animation, releases the current player, and creates and starts a looping one for its own clip,
 * so clips never overlap. The current player is paused in onPause and released in onDestroy.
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

public class EbTune extends Activity {

	/**
	 * Always the player made by the most recent tap; lifecycle methods act on this field.
	 */
	private MediaPlayer mediaPlayer;
	/**
	 * Every handler touches all seven, clearing six of them so only the tapped one blinks.
	 */
	private Button tuneButton1,tuneButton2,tuneButton3,tuneButton4,tuneButton5,tuneButton6,tuneButton7;
	/**
	 * One shared animation object, started on the tapped button.
	 */
	private AlphaAnimation fadeAnimation;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Has to run before setContentView; requesting a window feature after content is set
            // is not allowed.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.ebtune);
			Button backButton = findViewById(R.id.imageView8);
			backButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Intent intent = new Intent(view.getContext(),MainActivity.class);
					// Launched with request code 0; the transition override right after applies to
					// this launch.
					startActivityForResult(intent, 0);
					// The two animator resources replace the default transition, which is why the
					// call comes after starting the activity.
					overridePendingTransition(R.animator.animation1,
					R.animator.animation2);
					// Taking this screen off the back stack stops back navigation from
					// MainActivity returning to it.
					finish();
				}
			});
            // Exists so the first tap's release has something to release; a null field would throw
            // a NullPointerException there.
            mediaPlayer = new MediaPlayer();
            
            // Buttons 1 to 7 use layout ids imageView1 to imageView7, and imageView8 is the back
            // button.
            tuneButton1 = findViewById(R.id.imageView1);
            tuneButton2 = findViewById(R.id.imageView2);
            tuneButton3 = findViewById(R.id.imageView3);
            tuneButton4 = findViewById(R.id.imageView4);
            tuneButton5 = findViewById(R.id.imageView5);
            tuneButton6 = findViewById(R.id.imageView6);
            tuneButton7 = findViewById(R.id.imageView7);

            // Blinking
        	fadeAnimation = new AlphaAnimation(1.0f, 0.0f);
            // A 500 ms pass that REVERSE runs alternately forward and back gives a fade out over
            // 500 ms and a fade in over the next 500, one blink per second; linearly, alpha is 0.5
            // at 250 ms.
            fadeAnimation.setDuration(500);
            fadeAnimation.setInterpolator(new LinearInterpolator());
            fadeAnimation.setRepeatCount(Animation.INFINITE);
            fadeAnimation.setRepeatMode(Animation.REVERSE);
            
            // The steps run in a fixed order: clear the other buttons, start this one, release the
            // old player, then create and start the new looping one.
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
                    	// Tapping the same button again also releases and recreates, restarting
                    	// its clip from the beginning.
                    	mediaPlayer.release();
                    	// The player create returns is already prepared, so no prepare call is
                    	// needed before start.
                    	mediaPlayer = MediaPlayer.create(EbTune.this, R.raw.du1);
                    	// The clip keeps repeating until a later tap replaces the player or
                    	// onPause pauses it.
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
                	// Second button loops gu1 using the same steps.
                	mediaPlayer = MediaPlayer.create(EbTune.this, R.raw.gu1);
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
                	// Third button loops cu2.
                	mediaPlayer = MediaPlayer.create(EbTune.this, R.raw.cu2);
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
                	// Fourth button loops fu2.
                	mediaPlayer = MediaPlayer.create(EbTune.this, R.raw.fu2);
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
                	// Fifth button loops au2.
                	mediaPlayer = MediaPlayer.create(EbTune.this, R.raw.au2);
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
                	// Sixth button loops du3.
                	mediaPlayer = MediaPlayer.create(EbTune.this, R.raw.du3);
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
                	// Seventh button loops the nosound clip, which also replaces any clip that was
                	// playing.
                	mediaPlayer = MediaPlayer.create(EbTune.this, R.raw.nosound);
                	mediaPlayer.setLooping(true);
                	mediaPlayer.start();
                }
        });
    }
	
	@Override
	protected void onPause(){
		super.onPause();
		// Only a playing player is paused, and it is kept rather than released so onDestroy can
		// free it.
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
