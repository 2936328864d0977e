/*
 * Stand-in for the support library's ContextCompat (an AAR that Maven can't put on a class path):
 * the permission check asks the Context.
 */
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
