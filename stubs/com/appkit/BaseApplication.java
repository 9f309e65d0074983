/*
 * Stand-in for the com.appkit library, which no registry serves. It holds only what this app uses:
 * the Application base class that MobileNumberLocatorApplication extends.
 */
package com.appkit;

import android.app.Application;

public class BaseApplication extends Application {
}
