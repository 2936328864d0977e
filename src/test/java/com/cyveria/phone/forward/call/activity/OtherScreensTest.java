/*
 * Robolectric tests of the screens other than MainActivity: StartnewActivity,
 * SucceessfullyActivity, WebActivity, Exit_Activity, ActiveService, HelpActivity and
 * RemoveService. Each screen is launched through setup, then the main looper is idled so posted
 * work runs. The tests check each screen's views and ads and the buttons that open other screens,
 * either at once or after an interstitial, online and offline. They also check the call-permission
 * result, the rate prompt's visit counter and the web view's link handling.
 */
package com.cyveria.phone.forward.call.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.cyveria.phone.forward.call.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import unnamed.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    private static <T extends Activity> T launch(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        // Idling after setup runs work the screen posted to the main looper while starting, before
        // any assertion.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static void assertStarted(Activity from, Class<?> screen) {
        // This consumes the next started intent, so consecutive calls check consecutive starts.
        assertEquals(new ComponentName(from, screen), shadowOf(from).getNextStartedActivity().getComponent());
    }

    private static int childCount(Activity activity, int container) {
        return ((ViewGroup) activity.findViewById(container)).getChildCount();
    }

    @Test
    public void eachScreenOpensWithItsViews() {
        StartnewActivity start = launch(StartnewActivity.class);
        // All four start-screen buttons must be visible on screen, not merely present in the
        // layout.
        for (int id : new int[] {R.id.start_service, R.id.help, R.id.remove_ads, R.id.home}) {
            assertTrue(start.findViewById(id).isShown());
        }
        SucceessfullyActivity done = launch(SucceessfullyActivity.class);
        assertTrue(done.findViewById(R.id.back_button).isShown());
        assertTrue(done.findViewById(R.id.home).isShown());
        assertNotNull(launch(WebActivity.class).findViewById(R.id.web_view));
        assertTrue(launch(Exit_Activity.class).findViewById(R.id.exit_button).isShown());
        assertTrue(launch(ActiveService.class).findViewById(R.id.activate_button).isShown());
        assertEquals("Help", shownTitle(launch(HelpActivity.class)));
        assertEquals("Remove Service", shownTitle(launch(RemoveService.class)));
    }

    private static String shownTitle(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // getChildAt(0) of android.R.id.content is the root of the layout that was set, and the
        // cast requires that root to be a TextView.
        return ((TextView) content.getChildAt(0)).getText().toString();
    }

    @Test
    public void nativeAdsFillTheStartScreenAndBannerShowsOnlyOnline() {
        StartnewActivity start = launch(StartnewActivity.class);
        assertEquals(1, childCount(start, R.id.native_ad_container));
        assertEquals(1, childCount(start, R.id.ad_choices_container));
        assertEquals(1, childCount(start, R.id.native_banner_ad_container));

        assertEquals(1, childCount(launch(SucceessfullyActivity.class), R.id.bannerContainer));
        // The offline state holds for screens launched afterwards, so the second confirmation
        // screen adds no banner.
        TestHost.setOnline(false);
        assertEquals(0, childCount(launch(SucceessfullyActivity.class), R.id.bannerContainer));
    }

    // The screen picks its network by adCounter's parity (even: Facebook); the test sets it and
    // loads that network's interstitial.
    private static StartnewActivity startScreenWithLoadedAd(int adCounter) {
        StartnewActivity start = launch(StartnewActivity.class);
        // adCounter is private, so reflection sets it after launch, before the matching load call.
        ReflectionHelpers.setField(start, "adCounter", adCounter);
        if (adCounter % 2 == 0) {
            start.loadFacebookInterstitial();
        } else {
            start.loadAdMobInterstitial();
        }
        ShadowLooper.idleMainLooper();
        return start;
    }

    @Test
    public void startScreenButtonsOpenTheirScreensAfterEitherNetworksInterstitial() throws Exception {
        // 4 is even and -3 is odd, since -3 % 2 is -1, so each network gets one full pass over the
        // three buttons.
        for (int adCounter : new int[] {4, -3}) {
            StartnewActivity start = startScreenWithLoadedAd(adCounter);
            TestHost.assertOpensThroughAd(start, R.id.start_service, ActiveService.class);
            // Idling between buttons lets the previous open's posted work finish before the next
            // button is clicked.
            ShadowLooper.idleMainLooper();
            TestHost.assertOpensThroughAd(start, R.id.help, HelpActivity.class);
            ShadowLooper.idleMainLooper();
            TestHost.assertOpensThroughAd(start, R.id.remove_ads, RemoveService.class);
        }
    }

    @Test
    public void startScreenButtonsOfflineOpenTheirScreensAtOnce() {
        StartnewActivity start = launch(StartnewActivity.class);
        // Offline is set after launch, and each button then starts its screen with no ad in
        // between.
        TestHost.setOnline(false);
        start.findViewById(R.id.start_service).performClick();
        assertStarted(start, ActiveService.class);
        start.findViewById(R.id.help).performClick();
        assertStarted(start, HelpActivity.class);
        start.findViewById(R.id.remove_ads).performClick();
        assertStarted(start, RemoveService.class);
    }

    @Test
    public void startScreenHomeAndBackOpenMainAndFinish() {
        StartnewActivity home = launch(StartnewActivity.class);
        home.findViewById(R.id.home).performClick();
        assertStarted(home, MainActivity.class);
        // Home both starts MainActivity and finishes this screen; back does the same.
        assertTrue(home.isFinishing());

        StartnewActivity back = launch(StartnewActivity.class);
        back.onBackPressed();
        assertStarted(back, MainActivity.class);
        assertTrue(back.isFinishing());
    }

    @Test
    public void permissionResultToastsTheCurrentGrantAndCallsOnlyWhenGranted() {
        StartnewActivity start = launch(StartnewActivity.class);
        String[] call = {Manifest.permission.CALL_PHONE};
        // A denied result shows the denied toast and starts no call.
        start.onRequestPermissionsResult(StartnewActivity.callPermissionRequestCode, call, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(start).getNextStartedActivity());

        // The permission is granted on the application as well, so both the app's own check and
        // the result array say granted before the call intent is expected.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        start.onRequestPermissionsResult(StartnewActivity.callPermissionRequestCode, call, new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals("Permission granted", ShadowToast.getTextOfLatestToast());
        assertEquals(Intent.ACTION_CALL, shadowOf(start).getNextStartedActivity().getAction());
    }

    @Test
    public void activeServiceOpensConfirmationWhoseBackAndHomeLeaveIt() throws Exception {
        ActiveService active = launch(ActiveService.class);
        active.findViewById(R.id.activate_button).performClick();
        assertStarted(active, SucceessfullyActivity.class);

        SucceessfullyActivity back = launch(SucceessfullyActivity.class);
        back.findViewById(R.id.back_button).performClick();
        // The back button goes to ActiveService and finishes the confirmation screen.
        assertStarted(back, ActiveService.class);
        assertTrue(back.isFinishing());

        // Online, home reaches MainActivity only after an interstitial; offline it opens
        // MainActivity at once.
        TestHost.assertOpensThroughAd(launch(SucceessfullyActivity.class), R.id.home, MainActivity.class);

        TestHost.setOnline(false);
        SucceessfullyActivity offline = launch(SucceessfullyActivity.class);
        offline.findViewById(R.id.home).performClick();
        assertStarted(offline, MainActivity.class);
    }

    private static SucceessfullyActivity visit() {
        SucceessfullyActivity done = launch(SucceessfullyActivity.class);
        // The rate prompt is checked only after 500 ms of main-looper time has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return done;
    }

    @Test
    public void rateNowStopsThePromptUntilTheFifthLaterVisit() {
        SucceessfullyActivity first = visit();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        prompt.findViewById(R.id.rate_now_text_view).performClick();
        assertFalse(prompt.isShowing());
        assertEquals(Uri.parse("market://details?id=com.cyveria.phone.forward.call"), shadowOf(first).getNextStartedActivity().getData());
        SharedPreferences prefs = ReflectionHelpers.getField(first, "prefs");
        // Rate now stores 5 under Counter_Later_Now and opens the store. Visits 2 to 5 then show
        // no prompt, and visit 6 shows it again, making two dialogs in all.
        assertEquals(5, prefs.getInt("Counter_Later_Now", 0));

        for (int i = 2; i <= 5; i++) {
            visit();
            // getShownDialogs counts every dialog shown since the test began, so a count of 1
            // means this visit showed none.
            assertEquals(1, ShadowDialog.getShownDialogs().size());
        }
        visit();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void laterAndCloseDismissThePromptWhichReturnsNextVisit() {
        visit();
        Dialog prompt = ShadowDialog.getLatestDialog();
        // Later only dismisses the prompt, so the next visit shows it again; the close image
        // likewise dismisses it.
        prompt.findViewById(R.id.rate_later_text_view).performClick();
        assertFalse(prompt.isShowing());

        visit();
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again.isShowing());
        again.findViewById(R.id.img_close).performClick();
        assertFalse(again.isShowing());
    }

    @Test
    public void webScreenLoadsItsPageKeepsWebLinksAndHandsOnOthers() {
        WebActivity web = launch(WebActivity.class);
        WebView view = web.findViewById(R.id.web_view);
        // The web screen loads AppConfig.webUrl when it starts.
        assertEquals(AppConfig.webUrl, shadowOf(view).getLastLoadedUrl());

        WebViewClient client = shadowOf(view).getWebViewClient();
        // Returning false for http and https leaves those pages to load inside the web view.
        assertFalse(client.shouldOverrideUrlLoading(view, "http://localhost/next"));
        assertFalse(client.shouldOverrideUrlLoading(view, "https://localhost/next"));
        // Any other scheme is handed on as a VIEW intent, and true tells the web view not to load
        // it.
        assertTrue(client.shouldOverrideUrlLoading(view, "tel:123"));
        Intent handedOn = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, handedOn.getAction());
        assertEquals(Uri.parse("tel:123"), handedOn.getData());
        // With no app for the scheme the screen stays as it is.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(view, "tel:123"));
        assertNull(shadowOf(web).getNextStartedActivity());

        // A load error shows its description as a toast.
        client.onReceivedError(view, WebViewClient.ERROR_HOST_LOOKUP, "host not found", "http://localhost/next");
        assertEquals("host not found", ShadowToast.getTextOfLatestToast());

        web.onBackPressed();
        // Back finishes the web screen.
        assertTrue(web.isFinishing());
    }
}
