/*
 * Turns the screen into a looping metronome: onCreate loads one sample per tempo into a SoundPool
 * and wires each tempo image to onClick, which loops the matching sample and shows the matching
 * picture in a display image. The pool allows one stream, so each tap cuts off whatever was
 * looping, and the stop image works the same way by looping a silent sample. The sample id fields
 * are filled by onCreate and read by onClick, so onCreate must run first. onPause pauses the
 * stream, onDestroy frees the pool, and a separate button returns to MainActivity.
 */
package com.zalronix.guitartuner;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

/**
 * Acts as the click listener for all forty tempo and stop images itself, so one switch on the view
 * id decides what to play.
 */
public class Metro14 extends Activity implements View.OnClickListener 
{
	 /**
	  * The large image that onClick swaps to show the chosen tempo; it stays null until onCreate
	  * finds it, which happens before any click can arrive.
	  */
	 ImageView displayView = null;
	 
	/**
	 * Holds every loaded sample; created in onCreate with room for a single stream and released in
	 * onDestroy.
	 */
	private SoundPool soundPool;
	/**
	 * Sample ids returned by SoundPool.load, one per tempo; the tempos in the names step by 2 from
	 * 40 to 60, by 3 to 72, by 4 to 120, by 6 to 144 and by 8 to 208.
	 */
	private int soundBpm40;
	private int soundBpm42;
	private int soundBpm44;
	private int soundBpm46;
	private int soundBpm48;
	private int soundBpm50;
	private int soundBpm52;
	private int soundBpm54;
	private int soundBpm56;
	private int soundBpm58;
	private int soundBpm60;
	private int soundBpm63;
	private int soundBpm66;
	private int soundBpm69;
	private int soundBpm72;
	private int soundBpm76;
	private int soundBpm80;
	private int soundBpm84;
	private int soundBpm88;
	private int soundBpm92;
	private int soundBpm96;
	private int soundBpm100;
	private int soundBpm104;
	private int soundBpm108;
	private int soundBpm112;
	private int soundBpm116;
	private int soundBpm120;
	private int soundBpm126;
	private int soundBpm132;
	private int soundBpm138;
	private int soundBpm144;
	private int soundBpm152;
	private int soundBpm160;
	private int soundBpm168;
	private int soundBpm176;
	private int soundBpm184;
	private int soundBpm192; 
	private int soundBpm200;
	private int soundBpm208;
	/**
	 * Id of the silent sample that the stop image loops so that it displaces the running tempo in
	 * the single-stream pool.
	 */
	private int soundSilent;
	
	public void onClick(View v) 
	{
		// An id not listed here matches no case, so nothing plays and the image stays; only the
		// forty images registered in onCreate reach this method.
		switch(v.getId())
		{
		case R.id.IVimage40:
			// Arguments are full left and right volume, priority 1, loop -1 which repeats until
			// the stream is stopped, and normal rate. With the pool capped at one stream and every
			// call at the same priority, starting this stream stops the previous one, so taps
			// switch tempo rather than layering clicks. If the sample has not finished loading,
			// play returns 0 and nothing sounds, though the image below still changes.
			soundPool.play(soundBpm40, 1, 1, 1, -1, 1.0f);
			// Each case pairs the sample and the drawable named with the same tempo, so a change
			// to one case has to keep both in step.
			displayView.setImageResource(R.drawable.bpm40);
			break;
			
		case R.id.IVimage42:
			soundPool.play(soundBpm42, 1, 1, 1, -1, 1.0f);
			displayView.setImageResource(R.drawable.bpm42);
			break;
		
		case R.id.IVimage44:
			soundPool.play(soundBpm44, 1, 1, 1, -1, 1.0f);
			displayView.setImageResource(R.drawable.bpm44);
			break;
			
		case R.id.IVimage46:
			soundPool.play(soundBpm46, 1, 1, 1, -1, 1.0f);
			displayView.setImageResource(R.drawable.bpm46);
			break;		
			
		case R.id.IVimage48:
			soundPool.play(soundBpm48, 1, 1, 1, -1, 1.0f);
			displayView.setImageResource(R.drawable.bpm48);
			break;
			
		case R.id.IVimage50:
			soundPool.play(soundBpm50, 1, 1, 1, -1, 1.0f);
			displayView.setImageResource(R.drawable.bpm50);
			break;
			
		case R.id.IVimage52:
			soundPool.play(soundBpm52, 1, 1, 1, -1, 1.0f);
			displayView.setImageResource(R.drawable.bpm52);
			break;
			
		case R.id.IVimage54:
			soundPool.play(soundBpm54, 1, 1, 1, -1, 1.0f);
			displayView.setImageResource(R.drawable.bpm54);
			break;
			
		case R.id.IVimage56:
			soundPool.play(soundBpm56, 1, 1, 1, -1, 1.0f);
			displayView.setImageResource(R.drawable.bpm56);
			break;
			
		case R.id.IVimage58:
			soundPool.play(soundBpm58, 1, 1, 1, -1, 1.0f);
			displayView.setImageResource(R.drawable.bpm58);
			break;
			
		case R.id.IVimage60:
			soundPool.play(soundBpm60, 1, 1, 1, -1, 1.0f);
			displayView.setImageResource(R.drawable.bpm60);
			break;
			
		case R.id.IVimage63:
			soundPool.play(soundBpm63, 1, 1, 1, -1, 1.0f);
			displayView.setImageResource(R.drawable.bpm63);
			break;
			
		case R.id.IVimage66:
			soundPool.play(soundBpm66, 1, 1, 1, -1, 1.0f);
			displayView.setImageResource(R.drawable.bpm66);
			break;
			
		case R.id.IVimage69:
			soundPool.play(soundBpm69, 1, 1, 1, -1, 1.0f);
			displayView.setImageResource(R.drawable.bpm69);
			break;
			
		case R.id.IVimage72:
			soundPool.play(soundBpm72, 1, 1, 1, -1, 1.0f);
			displayView.setImageResource(R.drawable.bpm72);
			break;
			
		case R.id.IVimage76:
			soundPool.play(soundBpm76, 1, 1, 1, -1, 1.0f);
			displayView.setImageResource(R.drawable.bpm76);
			break;
			
		case R.id.IVimage80:
			soundPool.play(soundBpm80, 1, 1, 1, -1, 1.0f);
			displayView.setImageResource(R.drawable.bpm80);
			break;
			
		case R.id.IVimage84:
			soundPool.play(soundBpm84, 1, 1, 1, -1, 1.0f);
			displayView.setImageResource(R.drawable.bpm84);
			break;
			
		case R.id.IVimage88:
			soundPool.play(soundBpm88, 1, 1, 1, -1, 1.0f);
			displayView.setImageResource(R.drawable.bpm88);
			break;
			
		case R.id.IVimage92:
			soundPool.play(soundBpm92, 1, 1, 1, -1, 1.0f);
			displayView.setImageResource(R.drawable.bpm92);
			break;
			
		case R.id.IVimage96:
			soundPool.play(soundBpm96, 1, 1, 1, -1, 1.0f);
			displayView.setImageResource(R.drawable.bpm96);
			break;
			
		case R.id.IVimage100:
			soundPool.play(soundBpm100, 1, 1, 1, -1, 1.0f);
			displayView.setImageResource(R.drawable.bpm100);
			break;	
			
		case R.id.IVimage104:
			soundPool.play(soundBpm104, 1, 1, 1, -1, 1.0f);
			displayView.setImageResource(R.drawable.bpm104);
			break;	

		case R.id.IVimage108:
			soundPool.play(soundBpm108, 1, 1, 1, -1, 1.0f);
			displayView.setImageResource(R.drawable.bpm108);
			break;
			
		case R.id.IVimage112:
			soundPool.play(soundBpm112, 1, 1, 1, -1, 1.0f);
			displayView.setImageResource(R.drawable.bpm112);
			break;
			
		case R.id.IVimage116:
			soundPool.play(soundBpm116, 1, 1, 1, -1, 1.0f);
			displayView.setImageResource(R.drawable.bpm116);
			break;
			
		case R.id.IVimage120:
			soundPool.play(soundBpm120, 1, 1, 1, -1, 1.0f);
			displayView.setImageResource(R.drawable.bpm120);
			break;
			
		case R.id.IVimage126:
			soundPool.play(soundBpm126, 1, 1, 1, -1, 1.0f);
			displayView.setImageResource(R.drawable.bpm126);
			break;
			
		case R.id.IVimage132:
			soundPool.play(soundBpm132, 1, 1, 1, -1, 1.0f);
			displayView.setImageResource(R.drawable.bpm132);
			break;
			
		case R.id.IVimage138:
			soundPool.play(soundBpm138, 1, 1, 1, -1, 1.0f);
			displayView.setImageResource(R.drawable.bpm138);
			break;
			
		case R.id.IVimage144:
			soundPool.play(soundBpm144, 1, 1, 1, -1, 1.0f);
			displayView.setImageResource(R.drawable.bpm144);
			break;
			
		case R.id.IVimage152:
			soundPool.play(soundBpm152, 1, 1, 1, -1, 1.0f);
			displayView.setImageResource(R.drawable.bpm152);
			break;
			
		case R.id.IVimage160:
			soundPool.play(soundBpm160, 1, 1, 1, -1, 1.0f);
			displayView.setImageResource(R.drawable.bpm160);
			break;
			
		case R.id.IVimage168:
			soundPool.play(soundBpm168, 1, 1, 1, -1, 1.0f);
			displayView.setImageResource(R.drawable.bpm168);
			break;
			
		case R.id.IVimage176:
			soundPool.play(soundBpm176, 1, 1, 1, -1, 1.0f);
			displayView.setImageResource(R.drawable.bpm176);
			break;
			
		case R.id.IVimage184:
			soundPool.play(soundBpm184, 1, 1, 1, -1, 1.0f);
			displayView.setImageResource(R.drawable.bpm184);
			break;
			
		case R.id.IVimage192:
			soundPool.play(soundBpm192, 1, 1, 1, -1, 1.0f);
			displayView.setImageResource(R.drawable.bpm192);
			break;
			
		case R.id.IVimage200:
			soundPool.play(soundBpm200, 1, 1, 1, -1, 1.0f);
			displayView.setImageResource(R.drawable.bpm200);
			break;		
			
		case R.id.IVimage208:
			soundPool.play(soundBpm208, 1, 1, 1, -1, 1.0f);
			displayView.setImageResource(R.drawable.bpm208);
			break;
			
		// The stop image: looping the silent sample replaces the current stream instead of calling
		// stop, and image555 is shown in place of a tempo picture.
		case R.id.IVimage210:
			soundPool.play(soundSilent, 1, 1, 1, -1, 1.0f);
			displayView.setImageResource(R.drawable.image555);
			break;	
		}
	}

    /**
     * Builds the screen, starts loading the samples and attaches the listeners; the sample fields
     * and displayView must be set here before onClick can use them.
     */
    protected void onCreate(Bundle savedInstanceState) 
    {
    	
		super.onCreate(savedInstanceState);
    	// requestWindowFeature has to come before setContentView, or the window rejects the
    	// request with an exception.
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
    	setContentView(R.layout.metro_14);

    	// The back button has its own anonymous listener and never goes through this class's
    	// onClick switch.
    	Button button = findViewById(R.id.button1);
		button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) { 			
				Intent intent = new Intent(v.getContext(), MainActivity.class);
    			// Opens MainActivity, swaps in the custom transition animations, then finishes
    			// this activity so it leaves the back stack; finishing leads on to onDestroy,
    			// which releases the pool.
    			startActivityForResult(intent,0);
    			overridePendingTransition(R.animator.animation1, R.animator.animation2);
				finish();
				}
			});
		
		//Load all metronome sounds
		soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		// load works asynchronously and hands back an id at once, before the sound is ready; each
		// id is kept in the field of the same tempo for onClick to play.
		soundBpm40 = soundPool.load(this, R.raw.metro_14_40, 0);
		soundBpm42 = soundPool.load(this, R.raw.metro_14_42, 0);
		soundBpm44 = soundPool.load(this, R.raw.metro_14_44, 0);
		soundBpm46 = soundPool.load(this, R.raw.metro_14_46, 0);
		soundBpm48 = soundPool.load(this, R.raw.metro_14_48, 0);
		soundBpm50 = soundPool.load(this, R.raw.metro_14_50, 0);
		soundBpm52 = soundPool.load(this, R.raw.metro_14_52, 0);
		soundBpm54 = soundPool.load(this, R.raw.metro_14_54, 0);
		soundBpm56 = soundPool.load(this, R.raw.metro_14_56, 0);
		soundBpm58 = soundPool.load(this, R.raw.metro_14_58, 0);
		soundBpm60 = soundPool.load(this, R.raw.metro_14_60, 0);
		soundBpm63 = soundPool.load(this, R.raw.metro_14_63, 0);
		soundBpm66 = soundPool.load(this, R.raw.metro_14_66, 0);
		soundBpm69 = soundPool.load(this, R.raw.metro_14_69, 0);
		soundBpm72 = soundPool.load(this, R.raw.metro_14_72, 0);
		soundBpm76 = soundPool.load(this, R.raw.metro_14_76, 0);
		soundBpm80 = soundPool.load(this, R.raw.metro_14_80, 0);
		soundBpm84 = soundPool.load(this, R.raw.metro_14_84, 0);
		soundBpm88 = soundPool.load(this, R.raw.metro_14_88, 0);
		soundBpm92 = soundPool.load(this, R.raw.metro_14_92, 0);
		soundBpm96 = soundPool.load(this, R.raw.metro_14_96, 0);
		soundBpm100 = soundPool.load(this, R.raw.metro_14_100, 0);
		soundBpm104 = soundPool.load(this, R.raw.metro_14_104, 0);
		soundBpm108 = soundPool.load(this, R.raw.metro_14_108, 0);
		soundBpm112 = soundPool.load(this, R.raw.metro_14_112, 0);
		soundBpm116 = soundPool.load(this, R.raw.metro_14_116, 0);
		soundBpm120 = soundPool.load(this, R.raw.metro_14_120, 0);
		soundBpm126 = soundPool.load(this, R.raw.metro_14_126, 0);
		soundBpm132 = soundPool.load(this, R.raw.metro_14_132, 0);
		soundBpm138 = soundPool.load(this, R.raw.metro_14_138, 0);
		soundBpm144 = soundPool.load(this, R.raw.metro_14_144, 0);
		soundBpm152 = soundPool.load(this, R.raw.metro_14_152, 0);
		soundBpm160 = soundPool.load(this, R.raw.metro_14_160, 0);
		soundBpm168 = soundPool.load(this, R.raw.metro_14_168, 0);
		soundBpm176 = soundPool.load(this, R.raw.metro_14_176, 0);
		soundBpm184 = soundPool.load(this, R.raw.metro_14_184, 0);
		soundBpm192 = soundPool.load(this, R.raw.metro_14_192, 0);
		soundBpm200 = soundPool.load(this, R.raw.metro_14_200, 0);
		soundBpm208 = soundPool.load(this, R.raw.metro_14_208, 0);
		// Loaded last, so the stop image has something to loop; its id goes to soundSilent.
		soundSilent = soundPool.load(this, R.raw.nosound, 0);
		
    	// Looked up after the samples start loading but still inside onCreate, so it is set before
    	// any tap reaches onClick.
    	displayView = findViewById(R.id.IVDisplay);

        // Each lookup uses the same id that onClick's switch tests; an id missing from the
        // metro_14 layout would make findViewById return null and the matching setOnClickListener
        // call below throw.
        ImageView buttonBpm40 = findViewById(R.id.IVimage40);
        ImageView buttonBpm42 = findViewById(R.id.IVimage42);
    	ImageView buttonBpm44 = findViewById(R.id.IVimage44);
    	ImageView buttonBpm46 = findViewById(R.id.IVimage46);
    	ImageView buttonBpm48 = findViewById(R.id.IVimage48);
    	ImageView buttonBpm50 = findViewById(R.id.IVimage50);
        ImageView buttonBpm52 = findViewById(R.id.IVimage52);
    	ImageView buttonBpm54 = findViewById(R.id.IVimage54);
    	ImageView buttonBpm56 = findViewById(R.id.IVimage56);
    	ImageView buttonBpm58 = findViewById(R.id.IVimage58);
    	ImageView buttonBpm60 = findViewById(R.id.IVimage60);
        ImageView buttonBpm63 = findViewById(R.id.IVimage63);
    	ImageView buttonBpm66 = findViewById(R.id.IVimage66);
    	ImageView buttonBpm69 = findViewById(R.id.IVimage69);
    	ImageView buttonBpm72 = findViewById(R.id.IVimage72);
    	ImageView buttonBpm76 = findViewById(R.id.IVimage76);
        ImageView buttonBpm80 = findViewById(R.id.IVimage80);
    	ImageView buttonBpm84 = findViewById(R.id.IVimage84);
    	ImageView buttonBpm88 = findViewById(R.id.IVimage88);
    	ImageView buttonBpm92 = findViewById(R.id.IVimage92);
    	ImageView buttonBpm96 = findViewById(R.id.IVimage96);
    	ImageView buttonBpm100 = findViewById(R.id.IVimage100);
    	ImageView buttonBpm104 = findViewById(R.id.IVimage104);
    	ImageView buttonBpm108 = findViewById(R.id.IVimage108);
    	ImageView buttonBpm112 = findViewById(R.id.IVimage112);
    	ImageView buttonBpm116 = findViewById(R.id.IVimage116);
    	ImageView buttonBpm120 = findViewById(R.id.IVimage120);
    	ImageView buttonBpm126 = findViewById(R.id.IVimage126);
    	ImageView buttonBpm132 = findViewById(R.id.IVimage132);
    	ImageView buttonBpm138 = findViewById(R.id.IVimage138);
    	ImageView buttonBpm144 = findViewById(R.id.IVimage144);
    	ImageView buttonBpm152 = findViewById(R.id.IVimage152);
    	ImageView buttonBpm160 = findViewById(R.id.IVimage160);
    	ImageView buttonBpm168 = findViewById(R.id.IVimage168);
    	ImageView buttonBpm176 = findViewById(R.id.IVimage176);
    	ImageView buttonBpm184 = findViewById(R.id.IVimage184);
    	ImageView buttonBpm192 = findViewById(R.id.IVimage192);
    	ImageView buttonBpm200 = findViewById(R.id.IVimage200);
    	ImageView buttonBpm208 = findViewById(R.id.IVimage208);
    	// The stop image carries id IVimage210, which onClick maps to the silent sample rather
    	// than to a tempo.
    	ImageView buttonStop = findViewById(R.id.IVimage210);


	// Buttons onClick
    	buttonBpm40.setOnClickListener(this);
        buttonBpm42.setOnClickListener(this);
    	buttonBpm44.setOnClickListener(this);
    	buttonBpm46.setOnClickListener(this);
    	buttonBpm48.setOnClickListener(this);
		buttonBpm50.setOnClickListener(this);
        buttonBpm52.setOnClickListener(this);
    	buttonBpm54.setOnClickListener(this);
    	buttonBpm56.setOnClickListener(this);
    	buttonBpm58.setOnClickListener(this);
    	buttonBpm60.setOnClickListener(this);
        buttonBpm63.setOnClickListener(this);
    	buttonBpm66.setOnClickListener(this);
    	buttonBpm69.setOnClickListener(this);
    	buttonBpm72.setOnClickListener(this);
    	buttonBpm76.setOnClickListener(this);
	    buttonBpm80.setOnClickListener(this);
    	buttonBpm84.setOnClickListener(this);
    	buttonBpm88.setOnClickListener(this);
    	buttonBpm92.setOnClickListener(this);
    	buttonBpm96.setOnClickListener(this);
    	buttonBpm100.setOnClickListener(this);
    	buttonBpm104.setOnClickListener(this);
    	buttonBpm108.setOnClickListener(this);
    	buttonBpm112.setOnClickListener(this);
    	buttonBpm116.setOnClickListener(this);
    	buttonBpm120.setOnClickListener(this);
    	buttonBpm126.setOnClickListener(this);
    	buttonBpm132.setOnClickListener(this);
    	buttonBpm138.setOnClickListener(this);
		buttonBpm144.setOnClickListener(this);
    	buttonBpm152.setOnClickListener(this);
    	buttonBpm160.setOnClickListener(this);
    	buttonBpm168.setOnClickListener(this);
    	buttonBpm176.setOnClickListener(this);
    	buttonBpm184.setOnClickListener(this);
    	buttonBpm192.setOnClickListener(this);
    	buttonBpm200.setOnClickListener(this);
    	buttonBpm208.setOnClickListener(this);
    	// Every image shares this activity as its listener; adding a tempo needs a field, a load,
    	// a lookup, a registration here and a case in onClick.
    	buttonStop.setOnClickListener(this);
    }
    
    /**
     * Pausing stops the looping stream when the screen goes away. The loaded samples stay, since
     * soundPool and the sample ids are set only in onCreate; onDestroy frees them.
     */
    protected void onPause(){

    	super.onPause();
    	// autoPause pauses every active stream in the pool, here at most the one looping sample; a
    	// later tap starts a fresh stream through play.
    	soundPool.autoPause();
    }

    protected void onDestroy(){

    	super.onDestroy();
    	// Frees the pool and every sample in it; nothing may call the pool afterwards, which holds
    	// because the activity ends here.
    	soundPool.release();
    }
}
