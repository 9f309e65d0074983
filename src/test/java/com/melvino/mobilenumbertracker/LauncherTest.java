/*
 * Checks that the launcher sends a first launch to onboarding, and that once onboarding is marked
 * complete it goes through to the main screen. The launcher intent's extras are carried along to
 * the main screen.
 */
package com.melvino.mobilenumbertracker;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.melvino.mobilenumbertracker.activity.MainActivity;
import com.melvino.mobilenumbertracker.onboarding.OnBoardingActivity;
import com.melvino.mobilenumbertracker.preferences.OnBoardingPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void launcherShowsOnboardingFirstThenGoesStraightToMainWithItsExtras() {
        assertEquals(OnBoardingActivity.class, StartApp.launch(new Intent()).getClass());

        OnBoardingPrefs.setOnBoardingCompleted(RuntimeEnvironment.getApplication());
        Activity shown = StartApp.launch(new Intent().putExtra("note", "kept"));
        assertEquals(MainActivity.class, shown.getClass());
        assertEquals("kept", shown.getIntent().getStringExtra("note"));
    }
}
