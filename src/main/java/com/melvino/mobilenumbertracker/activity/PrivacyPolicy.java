/*
 * Shows a bundled HTML asset in a WebView, with the asset file name taken from the intent's data
 * string extra.
 */
package com.melvino.mobilenumbertracker.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.nirmallabs.mobilenumberlocator.R;
import com.melvino.mobilenumbertracker.BaseActivity;

public class PrivacyPolicy extends BaseActivity {
    String assetName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_policy);

        WebView myWebView = findViewById(R.id.webview);
        assetName = getIntent().getStringExtra("data");
        // The path prefix points the WebView at the app's bundled assets folder.
        myWebView.loadUrl("file:///android_asset/" + assetName);
    }
}
