/*
 * Starts activities for the other tests and for the start command. launch begins at the manifest's
 * launcher and starts the next started intent of each finishing activity in turn. It returns the
 * first screen that does not finish. start builds, through setup, the class named by an intent's
 * component, and openFromMain taps a button on a new main screen and starts what that tap asked
 * for.
 */
package com.melvino.mobilenumbertracker;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.melvino.mobilenumbertracker.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command (mvn test -Dtest=StartApp): starts the manifest's launcher activity,
 * as a tap on the app's icon does, through the real Application class, and prints which screen
 * then shows. Its name keeps it out of the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /** Starts the launcher with these extras and follows each screen that hands on to another. */
    static Activity launch(Intent extras) {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest's launcher entry for this package.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = start(intent.putExtras(extras));
        // If a finishing screen started nothing, getNextStartedActivity gives null and start fails
        // on it with a NullPointerException.
        while (activity.isFinishing()) {
            activity = start(shadowOf(activity).getNextStartedActivity());
        }
        return activity;
    }

    static Activity start(Intent intent) {
        try {
            Class<? extends Activity> screen =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup takes the activity through create, start and resume until it is visible.
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens the main screen and taps one of its buttons; returns the screen that button opens. */
    static Activity openFromMain(int button) {
        // Each call builds a new main screen, so earlier taps leave no started intents behind.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(button).performClick();
        return start(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void start() {
        // The empty Intent adds no extras to the launch.
        Activity shown = launch(new Intent());
        assertNotNull(shown);
        System.out.println("Screen shown: " + shown.getClass().getSimpleName()
                + " (" + shown.getTitle() + ")");
    }
}
