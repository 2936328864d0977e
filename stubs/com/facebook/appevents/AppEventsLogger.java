/*
 * Stand-in for the Facebook SDK's app-event logger (analytics are not rebuilt here). It does
 * nothing.
 */
package com.facebook.appevents;

import android.content.Context;

public final class AppEventsLogger {

    public static void activateApp(Context context) {
    }
}
