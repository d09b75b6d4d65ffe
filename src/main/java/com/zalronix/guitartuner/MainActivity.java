package com.zalronix.guitartuner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

/**
 * The menu and launcher screen: one button per tuning screen and one for the metronome. Every
 * screen's back button returns here.
 */
public class MainActivity extends Activity {

    /**
     * Read by Standard when it builds its ad request. Nothing in the app sets it, so it keeps its
     * default.
     */
    public static boolean nonPersonalizedAds = false;

    /** The menu buttons, each paired by index with the screen it opens. */
    private static final int[] MENU_BUTTONS = {
            R.id.Standard, R.id.Dropd, R.id.DropDoubled, R.id.Dropc, R.id.DropCup, R.id.Dropb,
            R.id.Dropa, R.id.DropAup, R.id.EbTune, R.id.Dtune, R.id.DbTune, R.id.Ctune,
            R.id.Opena, R.id.Openc, R.id.Opend, R.id.OpenCmin, R.id.OpenDmin, R.id.OpenGmin,
            R.id.AllFourths, R.id.AugFourths, R.id.MajorThird, R.id.MinorThird, R.id.Pentatonic,
            R.id.Lefty, R.id.Dobro, R.id.MandoGuitar, R.id.Balalaika, R.id.Charango,
            R.id.CitternOne, R.id.CitternTwo, R.id.Metro14 };
    private static final Class<?>[] SCREENS = {
            Standard.class, Dropd.class, DropDoubled.class, Dropc.class, DropCup.class, Dropb.class,
            Dropa.class, DropAup.class, EbTune.class, Dtune.class, DbTune.class, Ctune.class,
            Opena.class, Openc.class, Opend.class, OpenCmin.class, OpenDmin.class, OpenGmin.class,
            AllFourths.class, AugFourths.class, MajorThird.class, MinorThird.class, Pentatonic.class,
            Lefty.class, Dobro.class, MandoGuitar.class, Balalaika.class, Charango.class,
            CitternOne.class, CitternTwo.class, Metro14.class };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, as on every screen.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.main);

        for (int n = 0; n < MENU_BUTTONS.length; n++) {
            final Class<?> screen = SCREENS[n];
            Button button = findViewById(MENU_BUTTONS[n]);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opened the way the screens open the menu: the menu finishes, so one screen
                    // is on the back stack at a time.
                    Intent intent = new Intent(v.getContext(), screen);
                    startActivityForResult(intent, 0);
                    overridePendingTransition(R.animator.animation1, R.animator.animation2);
                    finish();
                }
            });
        }
    }
}
