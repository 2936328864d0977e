/*
 * Robolectric tests of MainActivity against a local AppListServer that serves a JSON file from a
 * temporary folder. Each test resets the static lists and count and points AppConfig.apiUrl at a
 * fresh server. It then launches the screen and, when fetched data is needed, lets the fetch
 * finish through TestHost before asserting. They cover the grid and active count, the lists saved
 * for later starts and the exit screen, and the offline start with the delayed reload. They also
 * cover parse failures, the install dialog, the rate button, ad-gated navigation and the update
 * dialog.
 */
package com.cyveria.phone.forward.call.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.cyveria.phone.forward.call.R;
import com.facebook.ads.InterstitialAd;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import appserver.AppListServer;
import unnamed.AppConfig;
import unnamed.AppItem;
import unnamed.InterstitialAdWrapper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * TemporaryFolder gives each test a new directory for apps.json and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The server answers from this file, so serve can change the answer even after the server has
     * started, as the parse-failure tests do.
     */
    private Path json;
    private AppListServer server;

    // Apps 1 to 8; apps 1, 4 and 7 have status_count "0", the other five "1".
    private static String app(int n) {
        return "{\"app_name\":\"App " + n + "\",\"app_link\":\"market://details?id=app." + n
                + "\",\"app_status\":\"s\",\"app_icon\":\"\",\"status_count\":\"" + (n % 3 == 1 ? "0" : "1") + "\"}";
    }

    private static String list(String... apps) {
        // Called with no arguments, list gives an empty data array, which the empty-list test
        // uses.
        return "{\"data\":[" + String.join(",", apps) + "]}";
    }

    /**
     * Eight apps let the tests show that only six reach the grid, split three and three into the
     * saved lists.
     */
    private static final String EIGHT_APPS = list(app(1), app(2), app(3), app(4), app(5), app(6), app(7), app(8));

    @Before
    public void serveApps() throws IOException {
        // These lists and the count are static, so without this reset they would carry over from
        // one test to the next.
        MainActivity.featuredItems.clear();
        MainActivity.topItems.clear();
        MainActivity.gridItems.clear();
        AppConfig.countValue = null;
        json = folder.newFile("apps.json").toPath();
        // The file is written before the server is built, so the first request already finds the
        // eight apps.
        serve(EIGHT_APPS);
        server = new AppListServer(json);
        // apiUrl is set before any launch, so each test's fetch reaches its own server.
        AppConfig.apiUrl = server.url();
    }

    @After
    public void stopServer() {
        // Stopping the server in @After frees it even when a test fails partway.
        server.stop();
    }

    private void serve(String body) throws IOException {
        Files.write(json, body.getBytes(StandardCharsets.UTF_8));
    }

    private static MainActivity launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // setup() drives the activity through create, start, resume and visible, so the screen's
        // start-up work, including the fetch, has begun when this returns.
        return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    private static MainActivity launchAndFetch() throws InterruptedException {
        MainActivity main = launch();
        // Tests that read fetched data go through this method, so the fetch begun by launch has
        // completed before they assert.
        TestHost.drainTasks();
        return main;
    }

    private static List<String> names(ListAdapter adapter) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Grid adapters hold AppItem objects, so each item is cast to read its name.
            names.add(((AppItem) adapter.getItem(i)).getName());
        }
        return names;
    }

    private static List<String> names(List<AppItem> apps) {
        List<String> names = new ArrayList<>();
        for (AppItem app : apps) {
            names.add(app.getName());
        }
        return names;
    }

    private static GridView grid(MainActivity main) {
        return main.findViewById(R.id.app_grid);
    }

    private static String countText(MainActivity main) {
        return ((TextView) main.findViewById(R.id.count_text)).getText().toString();
    }

    // The dialog's buttons hand their clicks on through the main looper.
    private static void pressDialogButton(int which) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void clickApp(MainActivity main, int position) {
        GridView grid = grid(main);
        // performItemClick needs a cell view, so one is built fresh from the adapter at that
        // position, and position is also passed as the id.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    @Test
    public void onlineStartShowsFirstSixAppsAndCountsActiveOnes() throws Exception {
        MainActivity main = launchAndFetch();

        // The server holds eight apps but the grid shows six. The count 5 is taken over all eight,
        // 8 minus apps 1, 4 and 7; over the six shown it would be 4.
        assertEquals(Arrays.asList("App 1", "App 2", "App 3", "App 4", "App 5", "App 6"), names(grid(main).getAdapter()));
        assertEquals("5", countText(main));
        assertTrue(main.fetchDone);
        // The whole featured list is saved under keyAppList. The six shown are split into two
        // saved halves for the exit screen, apps 1 to 3 and apps 4 to 6.
        assertEquals(names(MainActivity.featuredItems), names(MainActivity.loadSavedItems(main, MainActivity.keyAppList)));
        assertEquals(Arrays.asList("App 1", "App 2", "App 3"), names(MainActivity.loadSavedItems(main, MainActivity.keyGridBackSecond)));
        assertEquals(Arrays.asList("App 4", "App 5", "App 6"), names(MainActivity.loadSavedItems(main, MainActivity.keyGridBack)));
        // With no network the update check finds no version and shows nothing.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void secondStartShowsFetchedListWithoutAnotherRequest() throws Exception {
        launchAndFetch();
        // With the server stopped, the second launch can only show data kept from the first, so
        // six cells and count 5 prove no new request was needed.
        server.stop();

        MainActivity second = launch();

        assertEquals(6, grid(second).getAdapter().getCount());
        assertEquals("5", countText(second));
    }

    @Test
    public void offlineStartShowsSavedGridAndReloadsWhenNetworkReturns() throws Exception {
        AppItem saved = new AppItem();
        saved.setName("Saved");
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(MainActivity.keyAppList, new Gson().toJson(Arrays.asList(saved))).commit();
        TestHost.setOnline(false);

        MainActivity main = launch();
        assertEquals(Arrays.asList("Saved"), names(grid(main).getAdapter()));
        // Offline, the grid shows the saved keyAppList and the fetch is not marked done.
        assertFalse(main.fetchDone);

        TestHost.setOnline(true);
        // The broadcast reaches the screen's NetworkReceiver once the main looper is idled.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        // After 3900 ms the reload has not run and fetchDone is still false. 100 ms more, 4000 ms
        // in total, lets it run and fill six cells, so the reload waits more than 3900 ms and at
        // most 4000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
        TestHost.drainTasks();
        assertFalse(main.fetchDone);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        TestHost.drainTasks();
        assertEquals(6, grid(main).getAdapter().getCount());
        assertEquals("5", countText(main));
    }

    @Test
    public void delayedReloadStartsNoSecondFetchWhileTheFirstIsSlow() throws Exception {
        CountDownLatch slowFetch = new CountDownLatch(1);
        // A task parked on AsyncTask's serial executor holds back everything queued behind it on
        // that executor. The latch keeps it parked through the whole 4000 ms window, so the reload
        // comes due while the earlier fetch is still pending.
        AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            try {
                slowFetch.await();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        TestHost.setOnline(true);
        MainActivity main = launch();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        // The latch is released only after the delay has passed, so the first fetch is still
        // unfinished when the reload fires.
        slowFetch.countDown();
        TestHost.drainTasks();

        // Six entries after both had their chance show that the apps were added once, not by a
        // second fetch.
        assertEquals(6, MainActivity.featuredItems.size());
        assertEquals("5", countText(main));
    }

    @Test
    public void leavingTheScreenUnregistersItsNetworkReceiver() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Exactly one NetworkReceiver is registered while the screen lives, and destroy removes
        // it.
        assertEquals(1, networkReceivers());
        controller.destroy();
        assertEquals(0, networkReceivers());
    }

    private static long networkReceivers() {
        // Only receivers of MainActivity's NetworkReceiver type are counted, so any other
        // receivers the app registers do not affect the numbers.
        return shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .filter(wrapper -> wrapper.getBroadcastReceiver() instanceof MainActivity.NetworkReceiver).count();
    }

    @Test
    public void gridClickAsksToInstallAndOpensTheAppsLinkOnlyOnline() throws Exception {
        MainActivity main = launchAndFetch();

        // Position 1 is App 2, so the opened link must be app.2's.
        clickApp(main, 1);
        pressDialogButton(AlertDialog.BUTTON_POSITIVE);
        // getNextStartedActivity takes the intent off the queue, so the later null checks see only
        // what the following clicks started.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse("market://details?id=app.2"), opened.getData());

        clickApp(main, 1);
        // The negative button closes the dialog without starting anything.
        pressDialogButton(AlertDialog.BUTTON_NEGATIVE);
        assertNull(shadowOf(main).getNextStartedActivity());

        // Offline, the positive button only shows a toast and leaves the link unopened.
        TestHost.setOnline(false);
        clickApp(main, 1);
        pressDialogButton(AlertDialog.BUTTON_POSITIVE);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("Start Internet Connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateButtonOpensStoreAndFallsBackToItsWebPage() throws Exception {
        MainActivity main = launchAndFetch();

        main.findViewById(R.id.rate_button).performClick();
        // Without activity checks the market: intent is recorded as started even though nothing
        // resolves it.
        assertEquals(Uri.parse("market://details?id=com.cyveria.phone.forward.call"), shadowOf(main).getNextStartedActivity().getData());

        // Nothing handles market: now, only the store's web page.
        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=com.cyveria.phone.forward.call");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        // checkActivities(true) makes startActivity throw when nothing resolves the intent. The
        // market: intent then fails and the screen falls back to the web URL, which the registered
        // browser entry resolves.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        main.findViewById(R.id.rate_button).performClick();
        assertEquals(web, shadowOf(main).getNextStartedActivity().getData());

        TestHost.setOnline(false);
        main.findViewById(R.id.rate_button).performClick();
        // Offline, the rate button starts nothing and shows the connection toast instead.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("Start Internet Connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backOpensExitScreenWithSavedListsWhoseCellsAndButtonWork() throws Exception {
        MainActivity main = launchAndFetch();

        // Back does not close the screen here; it starts the exit screen.
        main.onBackPressed();
        Intent exitIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(new ComponentName(main, Exit_Activity.class), exitIntent.getComponent());

        // The new Exit_Activity reads the lists saved by the fetch from the same default
        // preferences.
        Exit_Activity exit = Robolectric.buildActivity(Exit_Activity.class, exitIntent).setup().get();
        GridView top = exit.findViewById(R.id.exit_top_grid);
        GridView grid = exit.findViewById(R.id.exit_grid);
        assertEquals(Arrays.asList("App 1", "App 2", "App 3"), names(top.getAdapter()));
        assertEquals(Arrays.asList("App 4", "App 5", "App 6"), names(grid.getAdapter()));

        // Cell 0 of the lower grid is App 4, the first app of the second half.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        Intent opened = shadowOf(exit).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse("market://details?id=app.4"), opened.getData());

        exit.findViewById(R.id.exit_button).performClick();
        // The exit button leaves the screen finishing.
        assertTrue(exit.isFinishing());
    }

    @Test
    public void noAnswerLeavesGridEmptyAndFetchNotDone() throws Exception {
        // A body that is not JSON and a stopped server both leave the grid without an adapter and
        // fetchDone false.
        serve("not json");
        MainActivity notJson = launchAndFetch();
        assertNull(grid(notJson).getAdapter());
        assertFalse(notJson.fetchDone);

        server.stop();
        MainActivity serverDown = launchAndFetch();
        assertNull(grid(serverDown).getAdapter());
        assertFalse(serverDown.fetchDone);
    }

    @Test
    public void appMissingAKeyStopsTheParseKeepingTheAppsBeforeIt() throws Exception {
        // Only app 3 has its status_count removed; its value is "1" because 3 % 3 is 0. Apps 1 and
        // 2 were parsed and saved before the failure, yet the count stays empty and the grid gets
        // no adapter.
        serve(list(app(1), app(2), app(3).replace(",\"status_count\":\"1\"", ""), app(4)));

        MainActivity main = launchAndFetch();

        assertEquals(Arrays.asList("App 1", "App 2"), names(MainActivity.loadSavedItems(main, MainActivity.keyAppList)));
        assertEquals("", countText(main));
        assertNull(grid(main).getAdapter());
    }

    @Test
    public void emptyListShowsEmptyGridAndZeroCount() throws Exception {
        // Unlike a failed fetch, an empty list still sets an adapter, with zero cells and count
        // "0".
        serve(list());

        MainActivity main = launchAndFetch();

        assertEquals(0, grid(main).getAdapter().getCount());
        assertEquals("0", countText(main));
    }

    // The screen picks its network by randomValue's parity (even: Facebook); the test sets it and
    // loads that network's interstitial.
    private static MainActivity mainWithLoadedAd(int randomValue) throws InterruptedException {
        MainActivity main = launchAndFetch();
        // The field is private, so reflection sets it after launchAndFetch, replacing whatever
        // value the launch chose.
        ReflectionHelpers.setField(main, "randomValue", randomValue);
        if (randomValue % 2 == 0) {
            main.loadFacebookInterstitial();
        } else {
            main.loadInterstitialAd();
        }
        // Idling runs the load's callbacks on the main looper, so the interstitial is loaded
        // before any click.
        ShadowLooper.idleMainLooper();
        return main;
    }

    @Test
    public void moreButtonShowsEitherNetworksInterstitialThenOpensStartScreen() throws Exception {
        // 2 and -1 cover both parities. In Java -1 % 2 is -1, not 1, and since it is not 0 it
        // takes the non-Facebook branch.
        TestHost.assertOpensThroughAd(mainWithLoadedAd(2), R.id.more_button, StartnewActivity.class);
        TestHost.assertOpensThroughAd(mainWithLoadedAd(-1), R.id.more_button, StartnewActivity.class);
    }

    @Test
    public void moreButtonOfflineOpensStartScreenAtOnce() throws Exception {
        MainActivity main = launchAndFetch();
        // Going offline after the fetch makes the more button skip the ad entirely.
        TestHost.setOnline(false);

        main.findViewById(R.id.more_button).performClick();

        assertEquals(new ComponentName(main, StartnewActivity.class), shadowOf(main).getNextStartedActivity().getComponent());
    }

    @Test
    public void playButtonShowsTheLoadedInterstitialOfEitherNetwork() throws Exception {
        MainActivity facebook = mainWithLoadedAd(0);
        // Reflection reaches the private ad objects. Each one is loaded before the click and no
        // longer loaded after it, which shows the click used it.
        InterstitialAd facebookAd = ReflectionHelpers.getField(facebook, "facebookInterstitial");
        assertTrue(facebookAd.isAdLoaded());
        facebook.findViewById(R.id.play_button).performClick();
        assertFalse(facebookAd.isAdLoaded());

        MainActivity second = mainWithLoadedAd(1);
        InterstitialAdWrapper secondAd = ReflectionHelpers.getField(second, "interstitialAd");
        assertTrue(secondAd.isLoaded());
        second.findViewById(R.id.play_button).performClick();
        assertFalse(secondAd.isLoaded());
    }

    @Test
    public void nativeAdFillsItsContainer() throws Exception {
        MainActivity main = launchAndFetch();

        LinearLayout container = main.findViewById(R.id.native_ad_container);
        assertEquals(1, container.getChildCount());
        // The native ad fills its container with one view, and that view's ad-choices container
        // gets one child of its own.
        assertEquals(1, ((LinearLayout) container.findViewById(R.id.ad_choices_container)).getChildCount());
    }

    @Test
    public void updateDialogCancelClosesAppAndUpdateOpensStore() throws Exception {
        MainActivity main = launchAndFetch();

        // UpdateCheckTask is an inner class, hence main.new. Calling showUpdateDialog directly
        // shows the dialog without any version lookup.
        main.new UpdateCheckTask("1.0", main).showUpdateDialog();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.update_message), ((TextView) shadowOf(dialog).getView()).getText().toString());
        pressDialogButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals(Uri.parse("market://details?id=com.cyveria.phone.forward.call"), shadowOf(main).getNextStartedActivity().getData());

        main.new UpdateCheckTask("1.0", main).showUpdateDialog();
        pressDialogButton(AlertDialog.BUTTON_NEGATIVE);
        // The negative button finishes MainActivity instead of only closing the dialog.
        assertTrue(main.isFinishing());
    }
}
