/*
 * Stand-in for the com.appkit library, which no registry serves. It holds only the members this
 * app calls; each starts the Android intent that its name and arguments imply.
 */
package com.appkit.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class AppActions {
    private static final String STORE = "https://play.google.com/store/apps/";

    private AppActions() {
    }

    /** The library's set-up; this stand-in keeps no state, so there is nothing to set up. */
    public static void init() {
    }

    /** Views the page that the deeplink names. */
    public static void openDeeplink(Context context, String page) {
        openUrl(context, page);
    }

    public static void openUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** The store's page of the developer's apps. */
    public static void openDeveloperApps(Context context, String developer) {
        openUrl(context, STORE + "developer?id=" + Uri.encode(developer));
    }

    /** The store's page of this app. */
    public static void rateApp(Context context) {
        openUrl(context, storePage(context));
    }

    public static void shareApp(Context context, String text, String appName) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, appName)
                .putExtra(Intent.EXTRA_TEXT, text + " " + appName + ": " + storePage(context));
        context.startActivity(intent);
    }

    private static String storePage(Context context) {
        return STORE + "details?id=" + context.getPackageName();
    }
}
