/*
 * Screen that looks up where a ten-digit mobile number is registered. A lookup tap checks the
 * typed number, shows it, queries the locator database by its first four digits and shows the
 * first match's circle and company. The matches it stores are later read by the map card, while
 * the call, contact and message cards each pass the typed number to the dialer or a messaging app.
 */
package com.melvino.mobilenumbertracker.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.nirmallabs.mobilenumberlocator.R;
import com.melvino.mobilenumbertracker.BaseActivity;
import com.melvino.mobilenumbertracker.binding.CallerLocationBinding;
import com.melvino.mobilenumbertracker.database.LocatorDatabaseHelper;
import com.melvino.mobilenumbertracker.model.OperatorInfo;

import java.util.List;

public class CallerLocationActivity extends BaseActivity {

    private LocatorDatabaseHelper repository;
    /**
     * Null until the first lookup runs; openMap catches the NullPointerException that size()
     * throws in that case and shows a toast.
     */
    private List<OperatorInfo> matches;
    CallerLocationBinding binding;

    private void callNumber() {
        String number = binding.enterMobileNumber.getText().toString();
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // Opens the dialer with the number filled in; ACTION_DIAL does not place the call itself.
        intent.setData(Uri.parse("tel:" + number));
        startActivity(intent);
    }
    
    private void dialNumber() {
        String number = binding.enterMobileNumber.getText().toString();
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + number));
        startActivity(intent);
    }

    private void hideKeyboard(View view) {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                view.getWindowToken(), 0);
    }

    /**
     * The two checks are independent: any length over nine shows the contact card, but only
     * exactly ten characters reaches the lookup. For example, eleven digits shows the card and
     * sets the field error, while ten digits shows it and runs showNumberDetails.
     */
    private void onLookupClick(View view) {
        if (!binding.enterMobileNumber.getText().toString().equals("")
                && binding.enterMobileNumber.length() > 9) {
            binding.contactInformation.setVisibility(View.VISIBLE);
        } else {
            binding.contactInformation.setVisibility(View.GONE);
            Toast.makeText(CallerLocationActivity.this, R.string.enter_mobilr_number, Toast.LENGTH_SHORT).show();

        }

        if (binding.enterMobileNumber.length() != 10) {
            binding.enterMobileNumber.setError(getString(R.string.enter_valid_mobile_number));
        } else {
            showNumberDetails(view);
        }
    }

    private void sendSms() {
        String message = binding.enterMobileNumber.getText().toString();
        // The smsto scheme opens a messaging app addressed to the typed number, with an empty
        // body.
        Uri messageUri = Uri.parse("smsto:" + message);
        Intent intent = new Intent(Intent.ACTION_SENDTO, messageUri);
        intent.putExtra("sms_body", "");
        startActivity(intent);
    }

    private void showNumberDetails(View view) {
        String number = binding.enterMobileNumber.getText().toString();
        binding.contactNumber.setText(number);
        lookupLocation(number);

        hideKeyboard(view);
    }

    // Looks up the operator and circle by the first four digits of the number
    private void lookupLocation(String s) {
        // Callers only reach here with ten characters, so the substring cannot run short; for
        // 9876543210 the prefix is 9876.
        String substring = s.substring(0, 4);
        try {
            this.matches = this.repository.queryMobileCodes(substring);
            if (this.matches.size() != 0) {
                binding.region.setText(this.matches.get(0).circleName + ",\n" + this.matches.get(0).companyName);
            } else {
                Toast.makeText(this, getString(R.string.not_found), Toast.LENGTH_SHORT).show();
                binding.region.setText(getString(R.string.not_found));
            }
        } catch (Exception e) {
            // Any failure during the query is only logged, so the region text keeps its previous
            // value.
            e.printStackTrace();
        }
    }

    private void openMap() {
        try {
            if (this.matches.size() != 0) {
                // Uses the circle name of the first match as a free-text map search query.
                Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + this.matches.get(0).circleName);
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                // Setting the package sends the search straight to the maps app instead of
                // offering a chooser.
                mapIntent.setPackage("com.google.android.apps.maps");
                startActivity(mapIntent);
            } else {
                Toast.makeText(this, "Not found", Toast.LENGTH_SHORT).show();
            }
        } catch (NullPointerException ex) {
            Toast.makeText(this, "Not Found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CallerLocationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Pans the window instead of resizing it, so the focused number field stays visible above
        // the keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        setupToolbar(getString(R.string.caller_location));

        // Created before the listeners are attached, so every lookup tap has a repository to
        // query.
        this.repository = new LocatorDatabaseHelper(this);

        binding.clickButton.setOnClickListener(view -> onLookupClick(view));
        binding.cardMap.setOnClickListener(view -> openMap());

        binding.cardCall.setOnClickListener(view -> dialNumber());
        binding.cardMessage.setOnClickListener(view -> sendSms());
        binding.cardContact.setOnClickListener(view -> callNumber());

    }
}
