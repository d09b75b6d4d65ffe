/*
 * Drives a screen of seven buttons, each of which plays one looping sound clip, and an eighth that
 * returns to MainActivity. A note tap clears the blink from the other six buttons, starts the
 * shared blink on itself, releases the current MediaPlayer and replaces it with a looping player
 * for its own raw resource. The mediaPlayer field is the state every listener shares, which keeps
 * playback to one clip at a time; onPause pauses it and onDestroy releases it when the screen is
 * gone.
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

public class Opend extends Activity {
	/**
	 * One animation instance used by every note button; only the button tapped last should be
	 * running it.
	 */
	private AlphaAnimation blinkAnimation;
	/**
	 * Swapped for a new player on each note tap; onCreate's unprepared instance makes the first
	 * release call valid.
	 */
	private MediaPlayer mediaPlayer;
	/**
	 * Filled from imageView1 through imageView7 in onCreate; each listener touches all seven.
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
		// Called ahead of setContentView, as a window feature cannot be requested after content is
		// added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.open_d);
		
		Button button = findViewById(R.id.imageView8);

		button.setOnClickListener(new OnClickListener() {
		    @Override
		    public void onClick(View v) {
		        Intent intent = new Intent(v.getContext(), MainActivity.class);

		            // Starts MainActivity with request code 0, then the transition override that
		            // follows it replaces the default animation for this switch.
		            startActivityForResult(intent, 0);
		            overridePendingTransition(R.animator.animation1,
		                    R.animator.animation2);
		            // Finishing removes this screen from the back stack, so onDestroy releases the
		            // current player.
		            Opend.this.finish();
		    }
		});
		
		// Gives the first tap's release call a real object instead of null.
		mediaPlayer = new MediaPlayer();

		
		noteButton1 = findViewById(R.id.imageView1);
		noteButton2 = findViewById(R.id.imageView2);
		noteButton3 = findViewById(R.id.imageView3);
		noteButton4 = findViewById(R.id.imageView4);
		noteButton5 = findViewById(R.id.imageView5);
		noteButton6 = findViewById(R.id.imageView6);
		noteButton7 = findViewById(R.id.imageView7);
		// Half a second per pass, infinite repeats and reverse mode make each button fade out over
		// 500 ms and back in over 500 ms, a 1 second blink.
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
            	// The six other buttons are cleared first since the same animation object moves to
            	// whichever button is tapped.
            	noteButton2.clearAnimation();
				noteButton3.clearAnimation();
				noteButton4.clearAnimation();
				noteButton5.clearAnimation();
				noteButton6.clearAnimation();
				noteButton7.clearAnimation();
            	noteButton1.startAnimation(blinkAnimation);
            	// Release stops and frees the old player; it cannot be used afterward, so the
            	// field is replaced at once.
            	mediaPlayer.release();
            	// Only this raw resource changes between the seven note listeners; every other
            	// step is the same.
            	mediaPlayer = MediaPlayer.create(Opend.this, R.raw.d1);
        		// The clip repeats until another button is tapped or the screen pauses.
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
				mediaPlayer = MediaPlayer.create(Opend.this, R.raw.a1);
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
				mediaPlayer = MediaPlayer.create(Opend.this, R.raw.d2);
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
				mediaPlayer = MediaPlayer.create(Opend.this, R.raw.fu2);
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
				mediaPlayer = MediaPlayer.create(Opend.this, R.raw.a2);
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
				mediaPlayer = MediaPlayer.create(Opend.this, R.raw.d3);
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
				// The seventh button loads R.raw.nosound with the same steps, taking over the
				// blink and replacing the current clip.
				mediaPlayer = MediaPlayer.create(Opend.this, R.raw.nosound);
				mediaPlayer.setLooping(true);
				mediaPlayer.start();
            }




        });
	}
	@Override
    protected void onPause() {
        super.onPause();
        // Pause is only called on a started player, and the clip stays loaded until onDestroy
        // releases it.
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
