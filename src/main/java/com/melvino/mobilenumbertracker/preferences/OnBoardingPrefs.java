/*
 * Keeps one boolean in the app's default shared preferences recording whether onboarding is done.
 * The activity reads it at start and sets it on finish or skip.
 */
package com.melvino.mobilenumbertracker.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class OnBoardingPrefs {

    private static final String IS_ON_BOARDING_COMPLETED = "IS_ON_BOARDING_COMPLETED";

    public static boolean isOnBoardingCompleted(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        // An absent key reads as false, so a fresh install shows onboarding.
        return pref.getBoolean(IS_ON_BOARDING_COMPLETED, false);
    }

    public static void setOnBoardingCompleted(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(IS_ON_BOARDING_COMPLETED, true);
        // apply updates the in-memory value at once and writes to disk in the background, so a
        // read made right afterwards already sees true.
        editor.apply();
    }
}
