/*
 * Base class for the app's screens: setupToolbar installs the layout's toolbar with an up arrow
 * and a title, and an up tap goes to the back handler first.
 */
package com.melvino.mobilenumbertracker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.nirmallabs.mobilenumberlocator.R;

public abstract class BaseActivity extends AppCompatActivity {

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    // HELPER FOR TOOLBAR SETUP (call this in onCreate of subclasses)
    protected void setupToolbar(String toolbarTitle) {
        // Must be called after setContentView, because the toolbar is looked up in the inflated
        // layout.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(toolbarTitle);
    }
}
