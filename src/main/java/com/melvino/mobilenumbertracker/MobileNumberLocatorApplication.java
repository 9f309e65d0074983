/*
 * Runs the base application setup, then initialises the AppActions helpers that the screens call.
 */
package com.melvino.mobilenumbertracker;

import com.appkit.BaseApplication;
import com.appkit.util.AppActions;

public class MobileNumberLocatorApplication extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        AppActions.init();
    }
}
