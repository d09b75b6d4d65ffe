/*
 * Lets the user pick one of seven buttons, each looping its own raw sound resource while it
 * blinks, and offers a back button that goes to MainActivity and finishes this activity. The click
 * handlers share two fields. Each handler releases player and refills it with a new looping player
 * for its resource. It also removes fadeAnimation from the six other buttons before starting it on
 * its own. Pressing a second button therefore stops the first one's sound and blink, and onPause
 * pauses and onDestroy releases the player left by the last click.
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

public class DropDoubled extends Activity  {

   private Button soundButton1;
   private Button soundButton2;
   private Button soundButton3;
   private Button soundButton4;
   private Button soundButton5;
   private Button soundButton6;
   private Button soundButton7;
   /**
    * Each click handler releases this player before assigning a new one, so only the most recent
    * one is kept alive.
    */
   private MediaPlayer player;
   private AlphaAnimation fadeAnimation;

   @Override
   protected void onPause() {
       super.onPause();
       // Pausing keeps the player in the field, so onDestroy or the next click still releases it.
       if(player != null && player.isPlaying())
           player.pause();
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      // onPause only pauses the player, so it is freed here once the screen is gone.
      if (player != null) {
         player.release();
      }
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // This has to precede setContentView, because window features are fixed once content is set.
      requestWindowFeature(Window.FEATURE_NO_TITLE);
      setContentView(R.layout.drop_doubled);

      Button backButton = findViewById(R.id.imageView8);
      backButton.setOnClickListener(new View.OnClickListener() {
         public void onClick(View v)
         {
            Intent myIntent = new Intent(v.getContext(), MainActivity.class);
            // Request code 0 is passed, but finish() below closes this activity, so no result
            // comes back to it.
            startActivityForResult(myIntent, 0);
            // This replaces the default transition with the two animator resources, and it takes
            // effect because it directly follows the start call.
            overridePendingTransition(R.animator.animation1, R.animator.animation2);
            DropDoubled.this.finish();
         }
      });

      // The player is created empty so that release() in the first clicked handler acts on a real
      // object.
      player = new MediaPlayer();
      soundButton1 = findViewById(R.id.imageView1);
      soundButton2 = findViewById(R.id.imageView2);
      soundButton3 = findViewById(R.id.imageView3);
      soundButton4 = findViewById(R.id.imageView4);
      soundButton5 = findViewById(R.id.imageView5);
      soundButton6 = findViewById(R.id.imageView6);
      soundButton7 = findViewById(R.id.imageView7);

      // The button fades from opaque to transparent in 500 ms; REVERSE plays each repeat backwards
      // and INFINITE never stops, so it fades out for 500 ms, back in for 500 ms, and repeats
      // until cleared.
      fadeAnimation = new AlphaAnimation(1, 0);
      fadeAnimation.setDuration(500);
      fadeAnimation.setInterpolator(new LinearInterpolator());
      fadeAnimation.setRepeatCount(Animation.INFINITE);
      fadeAnimation.setRepeatMode(Animation.REVERSE);

      soundButton1.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {

            // Stops any blink left on the other buttons by an earlier click.
            soundButton2.clearAnimation(); soundButton3.clearAnimation(); soundButton4.clearAnimation();
            soundButton5.clearAnimation(); soundButton6.clearAnimation(); soundButton7.clearAnimation();

            // The same fadeAnimation object is reused for every button.
            soundButton1.startAnimation(fadeAnimation);
            // Frees the old player first; skipping this would leave its looping sound running with
            // no field pointing to it.
            player.release();
            // create returns a prepared player, so no prepare call is needed before start.
            player = MediaPlayer.create(DropDoubled.this,R.raw.d1);
            player.setLooping(true); // Set looping
            player.start();
         }
      });

      soundButton2.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {

            soundButton1.clearAnimation(); soundButton3.clearAnimation(); soundButton4.clearAnimation();
            soundButton5.clearAnimation(); soundButton6.clearAnimation(); soundButton7.clearAnimation();

            soundButton2.startAnimation(fadeAnimation);
            player.release();
            player = MediaPlayer.create(DropDoubled.this,R.raw.a1);
            player.setLooping(true); // Set looping
            player.start();
         }
      });

      soundButton3.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {

            soundButton1.clearAnimation(); soundButton2.clearAnimation(); soundButton4.clearAnimation();
            soundButton5.clearAnimation(); soundButton6.clearAnimation(); soundButton7.clearAnimation();

            soundButton3.startAnimation(fadeAnimation);
            player.release();
            player = MediaPlayer.create(DropDoubled.this,R.raw.d2);
            player.setLooping(true); // Set looping
            player.start();
         }
      });

      soundButton4.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {

            soundButton1.clearAnimation(); soundButton2.clearAnimation(); soundButton3.clearAnimation();
            soundButton5.clearAnimation(); soundButton6.clearAnimation(); soundButton7.clearAnimation();

            soundButton4.startAnimation(fadeAnimation);
            player.release();
            // All seven handlers share this order; they differ only in the button they animate and
            // the resource they load.
            player = MediaPlayer.create(DropDoubled.this,R.raw.g2);
            player.setLooping(true); // Set looping
            player.start();
         }
      });

      soundButton5.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {

            soundButton1.clearAnimation(); soundButton2.clearAnimation(); soundButton3.clearAnimation();
            soundButton4.clearAnimation(); soundButton6.clearAnimation(); soundButton7.clearAnimation();

            soundButton5.startAnimation(fadeAnimation);
            player.release();
            player = MediaPlayer.create(DropDoubled.this,R.raw.b2);
            player.setLooping(true); // Set looping
            player.start();
         }
      });

      soundButton6.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {

            soundButton1.clearAnimation(); soundButton2.clearAnimation(); soundButton3.clearAnimation();
            soundButton4.clearAnimation(); soundButton5.clearAnimation(); soundButton7.clearAnimation();

            soundButton6.startAnimation(fadeAnimation);
            player.release();
            player = MediaPlayer.create(DropDoubled.this,R.raw.d3);
            player.setLooping(true); // Set looping
            player.start();
         }
      });

      soundButton7.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {

            soundButton1.clearAnimation(); soundButton2.clearAnimation(); soundButton3.clearAnimation();
            soundButton4.clearAnimation(); soundButton5.clearAnimation(); soundButton6.clearAnimation();

            soundButton7.startAnimation(fadeAnimation);
            player.release();
            // This button is handled like the others, so it also stops the previous sound and
            // starts its own blink.
            player = MediaPlayer.create(DropDoubled.this,R.raw.nosound);
            player.setLooping(true); // Set looping
            player.start();
         }
      });

   }
}
