/*
 * Supplies the pager with four onboarding pages, creating a new page fragment for each requested
 * position.
 */
package com.melvino.mobilenumbertracker.onboarding;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class OnBoardingPagerAdapter extends FragmentPagerAdapter {

    OnBoardingPagerAdapter(FragmentManager manager) {
        // Only the page on screen reaches RESUMED; other fragments the pager keeps are held at
        // STARTED.
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        return OnBoardingPageFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        // This count must agree with the fragment's layout switch for indices 0 to 3 and with the
        // activity's last-page test, count minus one.
        return 4;
    }
}
