/*
 * Runs a screen of seven buttons, each of which blinks and loops one raw audio clip when tapped,
 * plus a back button that returns to MainActivity, showing an interstitial ad first if one has
 * finished loading. The seven tap handlers share one MediaPlayer field and one fade animation.
 * Each handler stops the other buttons' blinking, releases the current player and replaces it with
 * a new looping one, so no two clips play together. onPause pauses whichever player is current.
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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Dropd extends Activity {

	/**
	 * Holds whichever player the last tap created; the handlers, onPause and onDestroy all act on
	 * this field, so it is replaced rather than reused.
	 */
	private MediaPlayer mediaPlayer;
	/**
	 * Each tap handler refers to all seven, clearing the animation on the six it does not own so
	 * only the last-tapped button blinks.
	 */
	private Button tuneButton1,tuneButton2,tuneButton3,tuneButton4,tuneButton5,tuneButton6,tuneButton7;
	private AlphaAnimation fadeAnimation;
	/**
	 * Loaded in onCreate and shown only from the back button; its listener carries the return to
	 * MainActivity after the ad is dismissed.
	 */
	private InterstitialAd interstitialAd;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Window features can only be requested before setContentView, so this call has to
            // stay above it.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.drop_d);
            
            //AD
            interstitialAd = new InterstitialAd(this);
            // The ad unit id has to be set before loadAd, since the request is made for that unit.
            interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            AdRequest adRequest = new AdRequest.Builder().build();
			// Loading starts as soon as the screen opens so the ad may be ready by the time the
			// back button is tapped; until then, or if loading fails, isLoaded returns false.
			interstitialAd.loadAd(adRequest);
			
			// Setting the listener after loadAd is still in time, because onAdClosed only follows
			// show, which only the back button calls.
			interstitialAd.setAdListener(new AdListener(){
				// Uses the application context and request code 0, and unlike the no-ad path sets
				// no custom transition.
				private void returnToMain(){
					Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                    startActivityForResult(intent, 0);
                    finish();
				}
				@Override
				public void onAdClosed() {
					// Navigation waits until the ad is dismissed, so the user sees the ad before
					// MainActivity opens.
					returnToMain();
					finish();
				}
				
			});
			Button backButton = findViewById(R.id.imageView8);
			backButton.setOnClickListener(new View.OnClickListener()  {
				@Override
				public void onClick(View v) {
					// Show the interstitial if ready, otherwise go straight back
					if (interstitialAd.isLoaded()) {
						interstitialAd.show();
					} else {
						// Reached while the ad is still loading or after loading failed, so the
						// user is never held on this screen waiting for it.
						Intent intent = new Intent(v.getContext(),MainActivity.class);
						startActivityForResult(intent, 0);
						// The two animator resources replace the default transition for the launch
						// just started, which is why this call follows startActivityForResult.
						overridePendingTransition(R.animator.animation1,
						R.animator.animation2);
						// Finishing removes this screen from the back stack, so going back from
						// MainActivity does not return here.
						finish();
					}
				}
			});
            // An empty player exists so the first tap's release call has an instance to free;
            // without it that release would throw a NullPointerException.
            mediaPlayer = new MediaPlayer();
            
            // Buttons 1 to 7 come from layout ids imageView1 to imageView7; imageView8 is the back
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
            // REVERSE makes each 500 ms pass alternate direction, so alpha falls from 1 to 0 over
            // 500 ms and climbs back over the next 500, one blink per second; being linear, alpha
            // is 0.5 at 250 ms.
            fadeAnimation.setDuration(500);
            fadeAnimation.setInterpolator(new LinearInterpolator());
            fadeAnimation.setRepeatCount(Animation.INFINITE);
            fadeAnimation.setRepeatMode(Animation.REVERSE);
            
            // Each handler keeps this order: stop the other six blinking, start this one, then
            // release the old player before creating the new one.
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
                    	// Tapping the same button twice also goes through release and create,
                    	// which restarts its clip from the beginning.
                    	mediaPlayer.release();
                    	// create returns a player that is already prepared, so start can follow
                    	// with no prepare call.
                    	mediaPlayer = MediaPlayer.create(Dropd.this, R.raw.d1);
                    	// Looping keeps the clip sounding until another button is tapped or the
                    	// screen pauses.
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
                	// Same steps as the first button, with the a1 clip.
                	mediaPlayer = MediaPlayer.create(Dropd.this, R.raw.a1);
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
                	// Third button loops d2.
                	mediaPlayer = MediaPlayer.create(Dropd.this, R.raw.d2);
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
                	// Fourth button loops g2.
                	mediaPlayer = MediaPlayer.create(Dropd.this, R.raw.g2);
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
                	// Fifth button loops b2.
                	mediaPlayer = MediaPlayer.create(Dropd.this, R.raw.b2);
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
                	// Sixth button loops e3.
                	mediaPlayer = MediaPlayer.create(Dropd.this, R.raw.e3);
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
                	// The seventh button loops the nosound clip the same way, so tapping it also
                	// ends whichever clip was playing before.
                	mediaPlayer = MediaPlayer.create(Dropd.this, R.raw.nosound);
                	mediaPlayer.setLooping(true);
                	mediaPlayer.start();
                }
        });
    }
	
	@Override
	protected void onPause(){
		super.onPause();
		// The player is paused rather than released, so it stays the current instance for
		// onDestroy to free; the isPlaying check skips one that is not playing.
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
