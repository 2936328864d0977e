/*
 * Stand-in for the Facebook SDK's entry point (sign-in and analytics are not rebuilt here).
 * It does nothing.
 */
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    public static void sdkInitialize(Context context) {
    }
}
