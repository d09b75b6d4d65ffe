/*
 * Shows a screen of seven sound buttons and a back button to MainActivity. Clicking a sound button
 * loops one raw audio resource and makes that button blink, replacing whatever the previous button
 * started. All seven click handlers share the single player field and the single fadeAnimation.
 * Each handler clears the animation from the other six buttons, releases the current player and
 * puts a new one in its place. onPause and onDestroy then act on whichever player the last click
 * left in that field.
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

public class DropAup extends Activity  {

   /**
    * These buttons are looked up once in onCreate, and every click handler reads all seven of
    * them.
    */
   private Button soundButton1;
   private Button soundButton2;
   private Button soundButton3;
   private Button soundButton4;
   private Button soundButton5;
   private Button soundButton6;
   private Button soundButton7;
   /**
    * Holds an empty player from onCreate until the first click, then the player of the last
    * pressed button; each handler releases the old value before overwriting it.
    */
   private MediaPlayer player;
   private AlphaAnimation fadeAnimation;

   @Override
   protected void onPause() {
       super.onPause();
       // This only pauses, so the player and its looping setting stay in the field until the next
       // click or onDestroy releases them.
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
      // Window features have to be requested before setContentView, so these two calls cannot be
      // swapped.
      requestWindowFeature(Window.FEATURE_NO_TITLE);
      setContentView(R.layout.drop_aup);

      Button backButton = findViewById(R.id.imageView8);
      backButton.setOnClickListener(new View.OnClickListener() {
         public void onClick(View v)
         {
            Intent myIntent = new Intent(v.getContext(), MainActivity.class);
            // Calling finish() right after means this screen is not kept behind MainActivity, and
            // request code 0 is never handled here.
            startActivityForResult(myIntent, 0);
            overridePendingTransition(R.animator.animation1, R.animator.animation2);
            DropAup.this.finish();
         }
      });

      // This player starts empty, so the first sound click has something to release instead of a
      // null field.
      player = new MediaPlayer();
      soundButton1 = findViewById(R.id.imageView1);
      soundButton2 = findViewById(R.id.imageView2);
      soundButton3 = findViewById(R.id.imageView3);
      soundButton4 = findViewById(R.id.imageView4);
      soundButton5 = findViewById(R.id.imageView5);
      soundButton6 = findViewById(R.id.imageView6);
      soundButton7 = findViewById(R.id.imageView7);
      // Opacity goes from 1 to 0 over 500 ms, then REVERSE with INFINITE repeats brings it back
      // over the next 500 ms, giving a 1000 ms blink that lasts until clearAnimation is called.
      fadeAnimation = new AlphaAnimation(1, 0);
      fadeAnimation.setDuration(500);
      fadeAnimation.setInterpolator(new LinearInterpolator());
      fadeAnimation.setRepeatCount(Animation.INFINITE);
      fadeAnimation.setRepeatMode(Animation.REVERSE);

      soundButton1.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {

            // Only the pressed button keeps blinking; the other six stop here.
            soundButton2.clearAnimation(); soundButton3.clearAnimation(); soundButton4.clearAnimation();
            soundButton5.clearAnimation(); soundButton6.clearAnimation(); soundButton7.clearAnimation();

            soundButton1.startAnimation(fadeAnimation);
            // Releasing before the field is overwritten frees the old player's audio resources,
            // and pressing the same button again restarts its sound from the beginning.
            player.release();
            // MediaPlayer.create returns a player that is already prepared, so start can follow
            // without a prepare call.
            player = MediaPlayer.create(DropAup.this,R.raw.au0);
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
            player = MediaPlayer.create(DropAup.this,R.raw.f1);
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
            player = MediaPlayer.create(DropAup.this,R.raw.au1);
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
            player = MediaPlayer.create(DropAup.this,R.raw.du2);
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
            player = MediaPlayer.create(DropAup.this,R.raw.g2);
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
            player = MediaPlayer.create(DropAup.this,R.raw.c3);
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
            // This handler takes the same steps as the other six, with the nosound resource, so
            // this button still blinks and stops any sound that was playing.
            player = MediaPlayer.create(DropAup.this,R.raw.nosound);
            player.setLooping(true); // Set looping
            player.start();
         }
      });
   }
}
