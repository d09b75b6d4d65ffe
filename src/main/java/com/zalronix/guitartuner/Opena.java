/*
 * Shows seven note buttons that each play one looping sound clip, plus an eighth button that goes
 * back to MainActivity. Every note listener follows the same sequence: stop the blink on the other
 * six buttons, start the shared blink on itself, release the current MediaPlayer, then create,
 * loop and start a player for its own raw resource. The mediaPlayer field is the only state the
 * listeners share, so at most one clip sounds at a time; onPause pauses it and onDestroy releases
 * it.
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

public class Opena extends Activity {

	/**
	 * A single animation object reused by all seven note buttons, so whichever button was tapped
	 * last is the one that blinks.
	 */
	private AlphaAnimation blinkAnimation;
/**
 * Replaced on every note tap; onCreate gives it an unprepared player so the first tap has an
 * object to release instead of null.
 */
private MediaPlayer mediaPlayer;
	/**
	 * Bound in onCreate to imageView1 through imageView7; each listener clears the blink on the
	 * six others, so all seven must be assigned before any listener runs.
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
		// Must come before setContentView, because a window feature cannot be requested once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.open_a);
		
		Button button = findViewById(R.id.imageView8);

		button.setOnClickListener(new OnClickListener() {
		    @Override
		    public void onClick(View v) {
		        Intent intent = new Intent(v.getContext(), MainActivity.class);
		       
		            // Starts MainActivity with request code 0; the custom enter and exit
		            // transitions only apply when requested right after starting the activity.
		            startActivityForResult(intent, 0);
		            overridePendingTransition(R.animator.animation1,
		                    R.animator.animation2);
		            // Finishing drops this screen from the back stack, which leads to onDestroy
		            // releasing the current player.
		            Opena.this.finish();
		    }
		});
		
mediaPlayer = new MediaPlayer();

		
		noteButton1 = findViewById(R.id.imageView1);
		noteButton2 = findViewById(R.id.imageView2);
		noteButton3 = findViewById(R.id.imageView3);
		noteButton4 = findViewById(R.id.imageView4);
		noteButton5 = findViewById(R.id.imageView5);
		noteButton6 = findViewById(R.id.imageView6);
		noteButton7 = findViewById(R.id.imageView7);
		// With 500 ms per pass, infinite repeats and reverse mode, a button fades out over half a
		// second and back in over the next, so one full blink takes 1 second.
		blinkAnimation = new AlphaAnimation(1, 0); // Change alpha from fully visible to invisible
		blinkAnimation.setDuration(500); // duration - half a second
		blinkAnimation.setInterpolator(new LinearInterpolator()); // do not alter animation rate
		blinkAnimation.setRepeatCount(Animation.INFINITE); // Repeat animation infinitely
		blinkAnimation.setRepeatMode(Animation.REVERSE); // Reverse animation at the end
		                            

		noteButton1.setOnClickListener(new View.OnClickListener()
        {


            @Override
            public void onClick(View v)
            {
            	// The other six are cleared first because the same animation object is handed to
            	// every button, and only the tapped one should keep blinking.
            	noteButton2.clearAnimation();
				noteButton3.clearAnimation();
				noteButton4.clearAnimation();
				noteButton5.clearAnimation();
				noteButton6.clearAnimation();
				noteButton7.clearAnimation();
            	noteButton1.startAnimation(blinkAnimation);
            	// Release stops the previous clip and frees its resources; a released player
            	// cannot be reused, so the field is overwritten right away.
            	mediaPlayer.release();
            	mediaPlayer = MediaPlayer.create(Opena.this, R.raw.e1);
        		// Looping keeps the clip sounding until another note is tapped or the screen
        		// pauses.
        		mediaPlayer.setLooping(true);
        		mediaPlayer.start();
            }




        });

		noteButton2.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
				noteButton1.clearAnimation();
				noteButton3.clearAnimation();
				noteButton4.clearAnimation();
				noteButton5.clearAnimation();
				noteButton6.clearAnimation();
				noteButton7.clearAnimation();
				noteButton2.startAnimation(blinkAnimation);
				mediaPlayer.release();
				mediaPlayer = MediaPlayer.create(Opena.this, R.raw.a1);
				mediaPlayer.setLooping(true);
				mediaPlayer.start();
            }




        });
		
		
		noteButton3.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
            	noteButton1.clearAnimation();
				noteButton2.clearAnimation();
				noteButton4.clearAnimation();
				noteButton5.clearAnimation();
				noteButton6.clearAnimation();
				noteButton7.clearAnimation();
				noteButton3.startAnimation(blinkAnimation);
				mediaPlayer.release();
				mediaPlayer = MediaPlayer.create(Opena.this, R.raw.cu2);
				mediaPlayer.setLooping(true);
				mediaPlayer.start();
            }




        });
		
noteButton4.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
            	noteButton1.clearAnimation();
				noteButton2.clearAnimation();
				noteButton3.clearAnimation();
				noteButton5.clearAnimation();
				noteButton6.clearAnimation();
				noteButton7.clearAnimation();
				noteButton4.startAnimation(blinkAnimation);
				mediaPlayer.release();
				mediaPlayer = MediaPlayer.create(Opena.this, R.raw.e2);
				mediaPlayer.setLooping(true);
				mediaPlayer.start();
            }




        });
		
noteButton5.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
            	noteButton1.clearAnimation();
				noteButton2.clearAnimation();
				noteButton3.clearAnimation();
				noteButton4.clearAnimation();
				noteButton6.clearAnimation();
				noteButton7.clearAnimation();
				noteButton5.startAnimation(blinkAnimation);
				mediaPlayer.release();
				mediaPlayer = MediaPlayer.create(Opena.this, R.raw.a2);
				mediaPlayer.setLooping(true);
				mediaPlayer.start();
            }




        });

noteButton6.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
            	noteButton1.clearAnimation();
				noteButton2.clearAnimation();
				noteButton3.clearAnimation();
				noteButton4.clearAnimation();
				noteButton5.clearAnimation();
				noteButton7.clearAnimation();
				noteButton6.startAnimation(blinkAnimation);
				mediaPlayer.release();
				mediaPlayer = MediaPlayer.create(Opena.this, R.raw.e3);
				mediaPlayer.setLooping(true);
				mediaPlayer.start();
            }




        });

noteButton7.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
            	noteButton1.clearAnimation();
				noteButton2.clearAnimation();
				noteButton3.clearAnimation();
				noteButton4.clearAnimation();
				noteButton5.clearAnimation();
				noteButton6.clearAnimation();
				noteButton7.startAnimation(blinkAnimation);
				mediaPlayer.release();
				// The seventh button runs the same steps with R.raw.nosound, so it also takes over
				// the blink and replaces the current clip.
				mediaPlayer = MediaPlayer.create(Opena.this, R.raw.nosound);
				mediaPlayer.setLooping(true);
				mediaPlayer.start();
            }




        });
	}
	@Override
    protected void onPause() {
        super.onPause();
        // The isPlaying check means pause is only called on a started player; the clip stays
        // loaded until onDestroy.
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
