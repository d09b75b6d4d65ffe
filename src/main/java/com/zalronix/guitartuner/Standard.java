/*
 * Shows seven tap targets, each of which loops one raw sound resource and blinks while it plays,
 * plus a back control to MainActivity and a banner ad. onCreate loads the ad first, optionally
 * marked non-personalized according to a static flag on MainActivity, and then sets up the note
 * buttons. Each tap clears the blink from the other six buttons, starts its own, releases the
 * current player, then creates, loops and starts a new player for its resource. All listeners and
 * both lifecycle methods share the one mediaPlayer field, so only one sound plays at a time.
 * onPause pauses the player and onDestroy releases it.
 */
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

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Standard extends Activity {

    /**
     * Each field holds one of the seven note buttons, found in onCreate. Every listener names all
     * seven, so the set is fixed by hand in each listener.
     */
    private Button noteButton1;
    private Button noteButton2;
    private Button noteButton3;
    private Button noteButton4;
    private Button noteButton5;
    private Button noteButton6;
    private Button noteButton7;
    /**
     * Holds the only live player. Each tap releases the old instance before storing a new one
     * here.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Shared by every button. Whichever button last called startAnimation shows the blink.
     */
    private AlphaAnimation fadeAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before setContentView, or Android refuses the window feature request.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.standard);

        // The view with id imageView8 is used as the back control.
        Button back_btn = findViewById(R.id.imageView8);
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(v.getContext(), MainActivity.class);
                startActivityForResult(i, 0);
                // Overrides the default transition and must follow the activity start request.
                overridePendingTransition(R.animator.animation1, R.animator.animation2 );
                // Ending this screen after starting MainActivity keeps it out of the back stack.
                finish();
            }
        });

        // Request non-personalized ads when the flag is set
        Bundle extras = new Bundle();
        // The flag is read only here in onCreate, so a change made while this screen is open takes
        // effect the next time it is created.
        if (MainActivity.nonPersonalizedAds){
            extras.putString("npa", "1");
        }
        AdView mAdView = findViewById(R.id.adView);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        // The extras bundle is always attached. It holds npa only when the flag is set and is
        // empty otherwise.
        adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        // The ad is requested once for each creation of this screen.
        mAdView.loadAd(adRequestBuilder.build());

        // Created unprepared so the first tap has a player to release.
        mediaPlayer = new MediaPlayer();
        noteButton1 = findViewById(R.id.imageView1);
        noteButton2 = findViewById(R.id.imageView2);
        noteButton3 = findViewById(R.id.imageView3);
        noteButton4 = findViewById(R.id.imageView4);
        noteButton5 = findViewById(R.id.imageView5);
        noteButton6 = findViewById(R.id.imageView6);
        noteButton7 = findViewById(R.id.imageView7);
        // Fades from opaque to transparent in 500 ms and back in another 500 ms, repeating without
        // end until clearAnimation stops it.
        fadeAnimation = new AlphaAnimation(1.0f, 0.0f);
        fadeAnimation.setDuration(500);
        fadeAnimation.setInterpolator(new LinearInterpolator());
        fadeAnimation.setRepeatCount(Animation.INFINITE);
        fadeAnimation.setRepeatMode(Animation.REVERSE);

        // Each listener clears the other six blinks, blinks its own button, releases the player,
        // then creates, loops and starts a new one. Button one plays e1.
        noteButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                noteButton2.clearAnimation();
                noteButton3.clearAnimation();
                noteButton4.clearAnimation();
                noteButton5.clearAnimation();
                noteButton6.clearAnimation();
                noteButton7.clearAnimation();
                noteButton1.startAnimation(fadeAnimation);
                // The old player must be released before it is replaced, or its looping sound
                // would keep running unreachable.
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(Standard.this, R.raw.e1);
                // Looping holds the sound until another tap replaces the player or the screen
                // pauses.
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            }
        });
        noteButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                noteButton1.clearAnimation();
                noteButton3.clearAnimation();
                noteButton4.clearAnimation();
                noteButton5.clearAnimation();
                noteButton6.clearAnimation();
                noteButton7.clearAnimation();
                noteButton2.startAnimation(fadeAnimation);
                mediaPlayer.release();
                // Same steps as button one, but with the a1 resource.
                mediaPlayer = MediaPlayer.create(Standard.this, R.raw.a1);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            }
        });
        noteButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                noteButton1.clearAnimation();
                noteButton2.clearAnimation();
                noteButton4.clearAnimation();
                noteButton5.clearAnimation();
                noteButton6.clearAnimation();
                noteButton7.clearAnimation();
                noteButton3.startAnimation(fadeAnimation);
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(Standard.this, R.raw.d2);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            }
        });
        noteButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                noteButton1.clearAnimation();
                noteButton2.clearAnimation();
                noteButton3.clearAnimation();
                noteButton5.clearAnimation();
                noteButton6.clearAnimation();
                noteButton7.clearAnimation();
                noteButton4.startAnimation(fadeAnimation);
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(Standard.this, R.raw.g2);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            }
        });
        noteButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                noteButton1.clearAnimation();
                noteButton2.clearAnimation();
                noteButton3.clearAnimation();
                noteButton4.clearAnimation();
                noteButton6.clearAnimation();
                noteButton7.clearAnimation();
                noteButton5.startAnimation(fadeAnimation);
                mediaPlayer.release();
                // Button five uses b2.
                mediaPlayer = MediaPlayer.create(Standard.this, R.raw.b2);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            }
        });
        noteButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                noteButton1.clearAnimation();
                noteButton2.clearAnimation();
                noteButton3.clearAnimation();
                noteButton4.clearAnimation();
                noteButton5.clearAnimation();
                noteButton7.clearAnimation();
                noteButton6.startAnimation(fadeAnimation);
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(Standard.this, R.raw.e3);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            }
        });
        noteButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                noteButton1.clearAnimation();
                noteButton2.clearAnimation();
                noteButton3.clearAnimation();
                noteButton4.clearAnimation();
                noteButton5.clearAnimation();
                noteButton6.clearAnimation();
                noteButton7.startAnimation(fadeAnimation);
                mediaPlayer.release();
                // The seventh button goes through the same steps using the nosound resource.
                mediaPlayer = MediaPlayer.create(Standard.this, R.raw.nosound);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses only a running player. This class does not restart playback on return, so a new
        // tap is needed to hear a sound again.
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
