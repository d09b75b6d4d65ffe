package com.zalronix.guitartuner;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Test helper: starts the app from its launcher activity and follows its buttons. */
final class Screens {

    private Screens() {
    }

    /** The launcher activity that the manifest names, created and resumed. */
    static Activity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("no launcher activity in the manifest", intent);
        return start(intent);
    }

    /** Creates and resumes the activity that the intent names. */
    static <T extends Activity> T start(Intent intent) {
        return Screens.<T>controller(intent).get();
    }

    /** Creates and resumes the activity that the intent names, and hands back its controller. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> ActivityController<T> controller(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the view and starts the activity that the tap asked for. */
    static <T extends Activity> T follow(Activity from, View view) {
        view.performClick();
        return start(shadowOf(from).getNextStartedActivity());
    }

    /** Opens a screen from a new menu by its button's label. */
    static <T extends Activity> T open(String label) {
        Activity menu = launch();
        for (Button button : buttons(menu.getWindow().getDecorView())) {
            if (button.getText().toString().equals(label)) {
                return follow(menu, button);
            }
        }
        throw new AssertionError("no menu button " + label);
    }

    /** Every Button under the view, in layout order. */
    static List<Button> buttons(View view) {
        List<Button> found = new ArrayList<>();
        if (view instanceof Button) {
            found.add((Button) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                found.addAll(buttons(group.getChildAt(i)));
            }
        }
        return found;
    }
}
