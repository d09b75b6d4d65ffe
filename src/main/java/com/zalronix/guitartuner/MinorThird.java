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

/**
 * Seven buttons: six each loop one note sample, and the seventh loops silence. The last pressed
 * button blinks. Only one MediaPlayer is held at a time.
 */
public class MinorThird extends Activity
{
	private MediaPlayer mediaPlayer;
	private Button noteButton1;
	private Button noteButton2;
	private Button noteButton3;
	private Button noteButton4;
	private Button noteButton5;
	private Button noteButton6;
	private Button noteButton7;
	private AlphaAnimation blinkAnimation; //add animation to blink on button click

	
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.minor_third);
		
    	Button button = findViewById(R.id.imageView8);
		button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) { 			
    			Intent intent = new Intent(v.getContext(), MainActivity.class);
    			startActivityForResult(intent,0);
    			overridePendingTransition(R.animator.animation1, R.animator.animation2);
    			finish();
    			}
			}); //end of onClickListener for back button
		
		    	
    	// Placeholder in the idle state, so the first tap in any handler has a player to release
    	// instead of null.
    	mediaPlayer = new MediaPlayer();//mediaplayer object for playing sound
    	
    	//find the note buttons
		noteButton1 = findViewById(R.id.imageView1);
		noteButton2 = findViewById(R.id.imageView2);
		noteButton3 = findViewById(R.id.imageView3);
		noteButton4 = findViewById(R.id.imageView4);
		noteButton5 = findViewById(R.id.imageView5);
		noteButton6 = findViewById(R.id.imageView6);
		noteButton7 = findViewById(R.id.imageView7);
		
		//for animation view
		blinkAnimation = new AlphaAnimation(1.0f, 0.0f);//fade from fully visible to invisible
		// With reverse repeat, the view fades out over 500 ms and back in over 500 ms. That gives
		// a 1 s blink cycle that never ends on its own.
		blinkAnimation.setDuration(500);//track how long animation should work
		blinkAnimation.setInterpolator(new LinearInterpolator()); //how to change animation
		blinkAnimation.setRepeatCount(Animation.INFINITE);//repeat forever
		blinkAnimation.setRepeatMode(Animation.REVERSE);
		
		//setOnClickListener for noteButton1:C2
		noteButton1.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				// One animation object is shared by all seven buttons, so the others are cleared
				// first. Otherwise a previously pressed button would keep blinking alongside this
				// one.
				noteButton2.clearAnimation();
				noteButton3.clearAnimation();
				noteButton4.clearAnimation();
				noteButton5.clearAnimation();
				noteButton6.clearAnimation();
				noteButton7.clearAnimation();
				
				noteButton1.startAnimation(blinkAnimation);//start animation with blinking effect
				
				//mediaPlayer, player and stream for playing sound
				mediaPlayer.release();
				// The old player is released before being replaced, which stops its loop and frees
				// it. MediaPlayer.create returns an already prepared player, so start can follow
				// directly. create returns null if the resource cannot be opened, and the next two
				// calls assume it did not.
				mediaPlayer = MediaPlayer.create(MinorThird.this,R.raw.c2);
				mediaPlayer.setLooping(true);
				mediaPlayer.start();	
				
			}
		});
		//setOnClickListener for noteButton2:du2
		noteButton2.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				
				noteButton1.clearAnimation();
				noteButton3.clearAnimation();
				noteButton4.clearAnimation();
				noteButton5.clearAnimation();
				noteButton6.clearAnimation();
				noteButton7.clearAnimation();
				
				noteButton2.startAnimation(blinkAnimation);//start animation with blinking effect;
				//mediaPlayer, player and stream for playing sound
				mediaPlayer.release();
				mediaPlayer = MediaPlayer.create(MinorThird.this,R.raw.du2);
				mediaPlayer.setLooping(true);
				mediaPlayer.start();	
				
			}
		});
		//setOnClickListener for noteButton3:fu2
		noteButton3.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
									
				noteButton1.clearAnimation();
				noteButton2.clearAnimation();
				noteButton4.clearAnimation();
				noteButton5.clearAnimation();
				noteButton6.clearAnimation();
				noteButton7.clearAnimation();
				
				noteButton3.startAnimation(blinkAnimation);//start animation with blinking effect;
				//mediaPlayer, player and stream for playing sound
				mediaPlayer.release();
				mediaPlayer = MediaPlayer.create(MinorThird.this,R.raw.fu2);
				mediaPlayer.setLooping(true);
				mediaPlayer.start();	
				
			}
		});
		//setOnClickListener for noteButton4:A2	
		noteButton4.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
									
				noteButton1.clearAnimation();
				noteButton2.clearAnimation();
				noteButton3.clearAnimation();
				noteButton5.clearAnimation();
				noteButton6.clearAnimation();
				noteButton7.clearAnimation();
				
				noteButton4.startAnimation(blinkAnimation);//start animation with blinking effect;
				//mediaPlayer, player and stream for playing sound
				mediaPlayer.release();
				mediaPlayer = MediaPlayer.create(MinorThird.this,R.raw.a2);
				mediaPlayer.setLooping(true);
				mediaPlayer.start();	
				
			}
		});
		//setOnClickListener for noteButton5:C3
		noteButton5.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
									
				noteButton1.clearAnimation();
				noteButton2.clearAnimation();
				noteButton3.clearAnimation();
				noteButton4.clearAnimation();
				noteButton6.clearAnimation();
				noteButton7.clearAnimation();
				
				noteButton5.startAnimation(blinkAnimation);//start animation with blinking effect;
				//mediaPlayer, player and stream for playing sound
				mediaPlayer.release();
				mediaPlayer = MediaPlayer.create(MinorThird.this,R.raw.c3);
				mediaPlayer.setLooping(true);
				mediaPlayer.start();	
				
			}
		});
		//setOnClickListener for noteButton6:du3
		noteButton6.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
									
				noteButton1.clearAnimation();
				noteButton2.clearAnimation();
				noteButton3.clearAnimation();
				noteButton4.clearAnimation();
				noteButton5.clearAnimation();
				noteButton7.clearAnimation();
				
				noteButton6.startAnimation(blinkAnimation);//start animation with blinking effect;
				//mediaPlayer, player and stream for playing sound
				mediaPlayer.release();
				mediaPlayer = MediaPlayer.create(MinorThird.this,R.raw.du3);
				mediaPlayer.setLooping(true);
				mediaPlayer.start();	
				
			}
		});
		//setOnClickListener for noteButton7: silence
		noteButton7.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
									
				noteButton1.clearAnimation();
				noteButton2.clearAnimation();
				noteButton3.clearAnimation();
				noteButton4.clearAnimation();
				noteButton5.clearAnimation();
				noteButton6.clearAnimation();
				
				
				noteButton7.startAnimation(blinkAnimation);//start animation with blinking effect;
				//mediaPlayer, player and stream for playing sound
				mediaPlayer.release();
				// Silence is a looping nosound sample rather than a stop, so the
				// release-then-create sequence stays the same for all seven buttons.
				mediaPlayer = MediaPlayer.create(MinorThird.this,R.raw.nosound);
				mediaPlayer.setLooping(true);
				mediaPlayer.start();	
				
			}
		});
	}
	/**
	 * Pauses instead of releasing, so the player stays held until the next tap or onDestroy releases it. The
	 * isPlaying guard keeps pause from being called on the idle placeholder, where pause is not a
	 * valid call.
	 */
	protected void onPause()
	{

    	super.onPause();
    	// when the activity is paused, stop the playing sound
    	 	
    	//pause the media player
    	//first make sure there is something playing
    	if (mediaPlayer != null &&mediaPlayer.isPlaying())
    		mediaPlayer.pause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// onPause only pauses the player, so it is freed here once the screen is gone.
		if (mediaPlayer != null) {
			mediaPlayer.release();
		}
	}

}//end class
