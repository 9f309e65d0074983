/*
 * Home screen that opens the four lookup screens from buttons and hosts a navigation drawer for
 * about, more apps, privacy, rating and sharing actions. On launch it copies the locator database
 * through the helper and wires the drawer toggle to the toolbar. It forwards any deeplink extra to
 * AppActions, both from the launching intent and from intents delivered later to the running
 * activity.
 */
package com.melvino.mobilenumbertracker.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;

import androidx.appcompat.app.ActionBarDrawerToggle;

import com.appkit.util.AppActions;
import com.nirmallabs.mobilenumberlocator.R;
import com.melvino.mobilenumbertracker.BaseActivity;
import com.melvino.mobilenumbertracker.binding.MainBinding;
import com.melvino.mobilenumbertracker.database.LocatorDatabaseHelper;

public class MainActivity extends BaseActivity {

    private MainBinding binding;

    private void handleDeeplink(Intent intent) {
        // Only the string extra named deeplink is read; an intent without it is ignored.
        String page = intent.getStringExtra("deeplink");
        if (page != null) {
            AppActions.openDeeplink(this, page);
        }
    }

    private void openCallerLocation() {
        Intent intent = new Intent(this, CallerLocationActivity.class);
        startActivity(intent);
    }

    private void openIsdCodes() {
        Intent intent = new Intent(this, IsdCodeActivity.class);
        startActivity(intent);
    }

    private void openPinCodes() {
        Intent intent = new Intent(this, PinCodeActivity.class);
        startActivity(intent);
    }

    private void openStdCodes() {
        Intent intent = new Intent(this, StdCodeActivity.class);
        startActivity(intent);
    }

    @SuppressLint({"NonConstantResourceId"})
    private void setupNavigation() {
        // Each handled item closes the drawer afterwards; an unknown id returns false and leaves
        // the drawer open.
        this.binding.navigationView.setNavigationItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.about:
                    AppActions.openUrl(this, "http://examplelabs.example");
                    break;
                case R.id.moreapps:
                    AppActions.openDeveloperApps(this, getString(R.string.nirmal_labs_package));
                    break;
                case R.id.privacypolicy:
                    AppActions.openUrl(this, "https://sites.google.com/view/examplelabs-privacypolicy/home");
                    break;
                case R.id.rateus:
                    AppActions.rateApp(this);
                    break;
                case R.id.share:
                    AppActions.shareApp(this, getString(R.string.here_you_can_download), getString(R.string.app_name));
                    break;
                default:
                    return false;
            }
            this.binding.drawerLayout.closeDrawer(Gravity.START);
            // Returning false means the tapped item is not shown as selected in the drawer.
            return false;
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout, binding.toolbar, R.string.open, R.string.close);
        binding.drawerLayout.addDrawerListener(toggle);
        // syncState sets the toggle icon to match the drawer's current open or closed state.
        toggle.syncState();

        LocatorDatabaseHelper dbHelper = new LocatorDatabaseHelper(this);
        // Runs on every launch, before any of the lookup screens can be opened from here; those
        // screens read through the same helper class.
        dbHelper.copyDatabase(this);

        binding.callerLocation.setOnClickListener(view -> openCallerLocation());
        binding.stdCodes.setOnClickListener(view -> openStdCodes());
        binding.isdCodes.setOnClickListener(view -> openIsdCodes());
        binding.pinCodes.setOnClickListener(view -> openPinCodes());

        setupNavigation();

        handleDeeplink(getIntent());

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Covers an intent delivered to this already running instance, which onCreate would not
        // see.
        handleDeeplink(intent);
    }
}
