/*
 * Tests the onboarding pager through StartApp.launch, which stops at onboarding because it has not
 * been completed yet. Next moves through four titled pages, with Next and Skip shown until the
 * last page, where only Finish shows. Both Finish and Skip mark onboarding complete, finish the
 * activity and start the main screen with the launcher intent's extras.
 */
package com.melvino.mobilenumbertracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melvino.mobilenumbertracker.activity.MainActivity;
import com.melvino.mobilenumbertracker.preferences.OnBoardingPrefs;
import com.nirmallabs.mobilenumberlocator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnBoardingTest {

    @Test
    public void nextWalksTheFourPagesAndFinishOnTheLastOpensMainWithTheExtras() {
        Activity onboarding = StartApp.launch(new Intent().putExtra("note", "kept"));
        ViewPager pager = onboarding.findViewById(R.id.view_pager);
        View next = onboarding.findViewById(R.id.intro_btn_next);
        View skip = onboarding.findViewById(R.id.btn_skip);
        View finish = onboarding.findViewById(R.id.intro_btn_finish);
        assertEquals(4, ((TabLayout) onboarding.findViewById(R.id.tab_layout)).getTabCount());

        int[] titles = {R.string.caller_location, R.string.stdcode, R.string.isd_codes, R.string.pin_code};
        for (int page = 0; page < 4; page++) {
            assertEquals(page, pager.getCurrentItem());
            assertEquals(onboarding.getString(titles[page]),
                    ((TextView) pager.findViewWithTag(page)).getText().toString());
            boolean last = page == 3;
            // Next is shown on pages 0 to 2 and hidden on page 3.
            assertEquals(last ? View.GONE : View.VISIBLE, next.getVisibility());
            assertEquals(last ? View.GONE : View.VISIBLE, skip.getVisibility());
            assertEquals(last ? View.VISIBLE : View.GONE, finish.getVisibility());
            if (!last) {
                next.performClick();
            }
        }

        // This runs on the last page, the only one where Finish is visible.
        finish.performClick();
        assertTrue(OnBoardingPrefs.isOnBoardingCompleted(onboarding));
        assertTrue(onboarding.isFinishing());
        Intent started = shadowOf(onboarding).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // The "note" extra put on the launcher intent reaches the intent that starts the main
        // screen.
        assertEquals("kept", started.getStringExtra("note"));
    }

    @Test
    public void skipCompletesOnboardingAndHandsTheLaunchersDeeplinkOnToMain() {
        Activity onboarding = StartApp.launch(new Intent().putExtra("deeplink", "https://example.com/offers"));

        onboarding.findViewById(R.id.btn_skip).performClick();

        assertTrue(OnBoardingPrefs.isOnBoardingCompleted(onboarding));
        assertTrue(onboarding.isFinishing());
        // The main screen is started from the intent that Skip handed on, so its deeplink extra is
        // what opens the page checked below.
        Activity main = StartApp.start(shadowOf(onboarding).getNextStartedActivity());
        assertEquals(MainActivity.class, main.getClass());
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse("https://example.com/offers"), opened.getData());
    }
}
