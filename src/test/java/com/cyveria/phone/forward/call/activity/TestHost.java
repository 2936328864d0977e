package com.cyveria.phone.forward.call.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;

import org.junit.Assert;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

/**
 * What the host does for the tests: runs the main looper while the app's AsyncTasks work on pool
 * threads, and switches the network.
 */
final class TestHost {

    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    // Waits until every task queued on AsyncTask's serial executor so far has run and posted.
    static void drainTasks() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        waitUntil(() -> done.getCount() == 0);
        ShadowLooper.idleMainLooper();
    }

    // Clicks a button that shows a loaded interstitial behind "Showing Ads....", and checks that the
    // screen opens once the ad is closed.
    static void assertOpensThroughAd(Activity activity, int button, Class<?> screen) throws InterruptedException {
        activity.findViewById(button).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        Assert.assertTrue(progress.isShowing());
        Assert.assertEquals("Showing Ads....", shadowOf((ProgressDialog) progress).getMessage());
        Assert.assertNull(shadowOf(activity).peekNextStartedActivity());

        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Assert.assertFalse(progress.isShowing());
        Assert.assertEquals(new ComponentName(activity, screen), shadowOf(activity).getNextStartedActivity().getComponent());
    }

    static void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }
}
