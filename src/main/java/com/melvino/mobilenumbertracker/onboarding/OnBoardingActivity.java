/*
 * Shows the onboarding pages in a ViewPager with tab dots and next, skip and finish buttons, or
 * goes straight on once OnBoardingPrefs records completion. The page-change listener and the next
 * button share currentPosition, and the listener switches which buttons show on the last page.
 * Finish and skip both mark onboarding complete, forward this intent's extras to MainActivity and
 * finish this activity, so back does not return here.
 */
package com.melvino.mobilenumbertracker.onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melvino.mobilenumbertracker.activity.MainActivity;
import com.melvino.mobilenumbertracker.preferences.OnBoardingPrefs;
import com.nirmallabs.mobilenumberlocator.R;

public class OnBoardingActivity extends AppCompatActivity {

    /**
     * The page the next button advances from. It starts at 0, which matches the pager's first
     * page.
     */
    private int currentPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launcher: once onboarding is completed, go straight on to MainActivity.
        if (OnBoardingPrefs.isOnBoardingCompleted(this)) {
            skip(null);
            return;
        }

        setContentView(R.layout.activity_on_boarding);

        Button nextButton = findViewById(R.id.intro_btn_next);
        final Button finishButton = findViewById(R.id.intro_btn_finish);
        final TextView skipButton = findViewById(R.id.btn_skip);

        final ViewPager viewPager = findViewById(R.id.view_pager);
        TabLayout tabLayout = findViewById(R.id.tab_layout);

        viewPager.setAdapter(new OnBoardingPagerAdapter(getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // Shows "next" and "skip" on every page but the last, and "finish" only on the last.
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                // With the adapter's four pages, getCount() - 1 is 3. At position 3, next and skip
                // go GONE and finish shows; at positions 0 to 2 it is the reverse.
                nextButton.setVisibility(position == viewPager.getAdapter().getCount() - 1 ? View.GONE : View.VISIBLE);
                finishButton.setVisibility(position == viewPager.getAdapter().getCount() - 1 ? View.VISIBLE : View.GONE);
                skipButton.setVisibility(position == viewPager.getAdapter().getCount() - 1 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });

        // The field is advanced before the page moves; onPageSelected also sets it from its position
        // argument.
        nextButton.setOnClickListener(
                v -> viewPager.setCurrentItem(++currentPosition, true));

        // autoRefresh true keeps the tab dots in step with the adapter if its page set changes.
        tabLayout.setupWithViewPager(viewPager, true);

        finishButton.setOnClickListener(v -> {
            // Completion is saved before MainActivity starts, so the next launch takes the early
            // exit at the top of onCreate.
            OnBoardingPrefs.setOnBoardingCompleted(OnBoardingActivity.this);
            Intent intent = new Intent(OnBoardingActivity.this, MainActivity.class);
            // Extras from the launching intent are copied on, so MainActivity receives whatever
            // this activity was started with.
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                intent.putExtras(extras);
            }
            startActivity(intent);
            finish();
        });
    }

    /**
     * Performs the same hand-off as finish. view is not read, which is why onCreate can call it
     * with null.
     */
    public void skip(View view) {
        OnBoardingPrefs.setOnBoardingCompleted(OnBoardingActivity.this);
        Intent intent = new Intent(OnBoardingActivity.this, MainActivity.class);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
        finish();
    }
}
