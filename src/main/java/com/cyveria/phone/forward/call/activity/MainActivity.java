/*
 * Runs the main screen: a grid of promoted apps, a native ad, an update prompt, and buttons that
 * lead to other screens, some after an interstitial ad. On create, startNetworkCheck picks one of
 * three paths. It shows featuredItems if that static list is already filled, fetches the list from
 * AppConfig.apiUrl with FetchAppsTask, or falls back to the copy that saveItems stored as Gson
 * JSON in the default SharedPreferences. A NetworkReceiver retries the fetch through
 * reloadGridDelayed when connectivity changes, guarded by the shared flags fetchDone and fetching.
 * One random int drawn in onCreate decides which interstitial provider is loaded and which one the
 * click handlers later show.
 */
package com.cyveria.phone.forward.call.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.FacebookSdk;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.appevents.AppEventsLogger;
import com.cyveria.phone.forward.call.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdEventListener;
import unnamed.AdRequest;
import unnamed.AppConfig;
import unnamed.AppGridAdapter;
import unnamed.AppItem;
import unnamed.BaseActivity;
import org.jsoup.Jsoup;
import unnamed.InterstitialAdWrapper;
import com.google.gson.Gson;
import unnamed.JsonFetcher;
import com.google.gson.reflect.TypeToken;

public class MainActivity extends BaseActivity {


        /**
         * Preference keys that saveItems writes the three lists under. keyAppList holds up to six
         * featured items, keyGridBackSecond holds items 0 to 2, and keyGridBack holds items 3 to 5
         * of the fetched array.
         */
        public static  String keyAppList = "applistmain";
        public static  String keyGridBack = "appgridback";
        public static  String keyGridBackSecond = "appgridback1";


        /**
         * Field names read from each element of the JSON array. getString throws JSONException
         * when any of them is absent, which ends parseApps for the remaining elements.
         */
        static String keyStatus = "app_status";
        static String keyData = "data";
        static String keyIcon = "app_icon";
        static String keyLink = "app_link";
        static String keyName = "app_name";
        public static String keyStatusCount = "status_count";

        /**
         * The lists are static, so they outlive this activity instance. After a recreate,
         * featuredItems can already be filled, and startNetworkCheck shows it without fetching.
         * FetchAppsTask.onPreExecute clears featuredItems and gridItems before each fetch.
         */
        public static ArrayList<AppItem> gridItems = new ArrayList<AppItem>();
        public static ArrayList<AppItem> topItems = new ArrayList<AppItem>();
        public static ArrayList<AppItem> featuredItems = new ArrayList<AppItem>();



        private ProgressDialog progressDialog;
        private ImageView rateButton,moreAppsButton;
        private  ImageView playButton;
        private TextView countText;
        private Animation buttonAnimation;
        BroadcastReceiver networkReceiver;
        /**
         * fetchDone becomes true when a fetch returns a non-null JSON object. fetching is true
         * from FetchAppsTask.onPreExecute until its onPostExecute. reloadGridDelayed reads both
         * before it starts another fetch.
         */
        boolean fetchDone = false, networkPending = false, fetching = false;
        private AppGridAdapter appAdapter;
        private GridView appGrid;


        private LinearLayout nativeAdContainer;
        private LinearLayout nativeAdView;
        private NativeAd nativeAd;

        // Facebook interstitial
        private InterstitialAd facebookInterstitial;

        // Second interstitial provider
        private InterstitialAdWrapper interstitialAd;

        // Random value that picks the interstitial provider
        private Random random;
        /**
         * Drawn once in onCreate from the full int range. Even means the Facebook interstitial,
         * anything else means InterstitialAdWrapper. A negative odd value such as -3 gives -3 % 2
         * == -1, not 0, so it still selects the second provider.
         */
        private int randomValue;

        /**
         * Counts parsed items whose statusCount is "1". parseApps writes it to
         * AppConfig.countValue as text.
         */
        private int activeCount;





    /**
     * Get The Saved Value Here for app list start
     **/

    public static ArrayList<AppItem> loadSavedItems(Context context, String key){
        // Gson returns null for a null JSON string, so this method yields null when the key has
        // never been saved. startNetworkCheck tests for that before loading the saved grid.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        Gson jsonConverter = new Gson();
        String json = prefs.getString(key, null);
        return jsonConverter.fromJson(json, new TypeToken<ArrayList<AppItem>>(){}.getType());
    }

    /**
     * Sets the grid's layout height to rows times the height of one measured cell, so that every
     * row is laid out at once.
     */
    public static void fitGridHeight(GridView grid, int columnCount) {
        ListAdapter gridViewAdapter = grid.getAdapter();
        if (gridViewAdapter == null || gridViewAdapter.getCount() == 0) {
            return;
        }

        int itemCount = gridViewAdapter.getCount();
        // The first cell is measured as a sample, so every cell is assumed to be that height. An
        // adapter with zero items has no position 0 to build, so it returns above.
        View view = gridViewAdapter.getView(0, null, grid);
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int height = view.getMeasuredHeight();


        int gridHeight = 0;
        // With no more items than columns, one row is enough. For example, 3 or 4 items in 4
        // columns give exactly one cell height.
        if (itemCount > columnCount) {
            // Integer division runs before the float conversion, so fullRows is always a whole
            // number. For example, 6 items in 4 columns gives 1, the remainder adds
            // 1, and the grid is 2 rows tall.
            float fullRows = itemCount / columnCount;
            // 8 items in 4 columns gives 8 / 4 = 2 full rows, and the remainder 0 adds nothing, so
            // the height is 2 cells.
            gridHeight = (int)(height * (fullRows + ((itemCount % columnCount == 0)?0:1)));
        } else {
            gridHeight = height;
        }
        // getLayoutParams must already return params here, which holds for a grid inflated from
        // the activity layout.
        ViewGroup.LayoutParams params = grid.getLayoutParams();
        params.height = gridHeight;
        grid.setLayoutParams(params);
        System.out.println("CK Height-"+gridHeight);
    }



        /**
         * Creates a new NativeAd and starts loading it. The listener builds the ad view only once
         * the SDK reports a loaded ad, and it ignores errors, clicks and impressions.
         */
        private void loadNativeAd() {
        nativeAd = new NativeAd(this, AppConfig.nativeAdPlacementId);
        nativeAd.setAdListener(new NativeAdListener() {

            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {

                // A callback for an ad object other than the current nativeAd field is dropped, so
                // a replaced ad never binds views.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }

                // Clears any earlier view registration on the ad before the freshly inflated views
                // are bound to it below.
                nativeAd.unregisterView();


                nativeAdContainer = findViewById(R.id.native_ad_container);
                LayoutInflater inflater = LayoutInflater.from(MainActivity.this);

                // Add the Ad view into the ad container.

                nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, nativeAdContainer, false);

                nativeAdContainer.addView(nativeAdView);

                LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
                AdChoicesView adChoicesView = new AdChoicesView(MainActivity.this, nativeAd, true);
                // Index 0 puts the AdChoices view first in its container.
                adChoicesContainer.addView(adChoicesView, 0);


                // Create native UI using the ad metadata.
                AdIconView nativeAdIcon = nativeAdView.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = nativeAdView.findViewById(R.id.native_ad_media);
                TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = nativeAdView.findViewById(R.id.native_ad_body);

                TextView nativeAdSponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
                Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);

                // Set the Text.
                nativeAdTitle.setText(nativeAd.getAdvertiserName());
                nativeAdBody.setText(nativeAd.getAdBodyText());
                nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                // INVISIBLE, not GONE, keeps the button's space in the layout when the ad has no
                // call to action.
                nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

                nativeAdSponsoredLabel.setText(nativeAd.getSponsoredTranslation());

                // Register the Title and CTA button to listen for clicks.
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);

                // Register the ad view with the NativeAd object.
                nativeAd.registerViewForInteraction(
                        nativeAdView,
                        nativeAdMedia,
                        nativeAdIcon,
                        clickableViews);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        // Loading is asynchronous, and the result arrives in onAdLoaded above on a later callback.
        nativeAd.loadAd();
    }


        // Open the app's Play Store page
        private void openPlayStore() {
            // The market scheme is tried first. When no installed activity handles it,
            // ActivityNotFoundException switches to the store's web page in a browser.
            if (AppConfig.isOnline(MainActivity.this)) {
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // The store opens as a separate document in its own task and is not kept in this
                // task's history.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e2) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
            else{
                Toast.makeText(getApplicationContext(),"No Internet Conection Available",Toast.LENGTH_SHORT).show();
            }
        }


        /**
         * Must run after setContentView, because setupGridClicks looks up the grid view that the
         * display paths below rely on.
         */
        private void startNetworkCheck() {

        networkPending = true;
        setupGridClicks();
        // A non-empty featuredItems means an earlier fetch in this process already filled it, so
        // it is shown as is.
        if (featuredItems.size() == 0) {
            if(AppConfig.isOnline(this)) {
                FetchAppsTask fetchAppsTask = new FetchAppsTask(AppConfig.apiUrl, this);
                fetchAppsTask.execute(new String[0]);
            } else {
                // When offline, the last saved list is shown if one exists. Any exception while
                // building that grid is swallowed and leaves the grid empty.
                fetchDone = false;

                    if (loadSavedItems(this, keyAppList) != null) {
                        try {
                            loadSavedGrid(this);
                        } catch (Exception e) {
                        }
                    }
                }


        } else {
                showAppGrid(this);
        }

        // The receiver is registered on every call and is unregistered in onDestroy.
        networkReceiver = new NetworkReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkReceiver, filter);

    }

    /**
     * Assigns appGrid, which showAppGrid and loadSavedGrid both use. It therefore has to run
     * before either of them, as startNetworkCheck does.
     */
    private void setupGridClicks() {

        appGrid = findViewById(R.id.app_grid);
        appGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // Each tap asks for confirmation first. Only the Install button opens the item's
                // link, and only while online.
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);

                builder.setTitle("Do you Wan't Install This App? ").setMessage("Please install this app on your device.\nWhen you select install button, we also redirect on playstore.\n")

                        .setPositiveButton("Install",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        Log.d("MainActivity", "Sending atomic bombs to Jupiter");
                                        if (AppConfig.isOnline(MainActivity.this)) {


                                            try {
                                                // Position indexes the grid's own adapter, which
                                                // holds featuredItems or the saved list, and any
                                                // failure is swallowed.
                                                Uri uri = Uri.parse(((AppItem) appAdapter.getItem(position)).getLink());
                                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                                startActivity(intent);
                                            } catch (Exception e) {
                                            }
                                        } else {
                                            Toast.makeText(MainActivity.this, "Start Internet Connection", Toast.LENGTH_SHORT).show();
                                        }


                                    }
                                });
                builder.setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                Log.d("MainActivity", "Aborting mission...");

                            }
                        }).show();
           }

        });

    }



    /**
     * Binds the grid to the static featuredItems list itself. The 4 passed to fitGridHeight is the
     * column count assumed for the grid layout.
     */
    void showAppGrid(Context context) {

        appAdapter = new AppGridAdapter(context, featuredItems);
        appGrid.setAdapter(appAdapter);
        fitGridHeight(appGrid, 4);

    }


    /**
     * Receives Wi-Fi state and connectivity broadcasts. When the device comes back online, it
     * schedules a delayed fetch.
     */
    public class NetworkReceiver extends BroadcastReceiver {

        boolean firstRun = true;

        @Override
        public void onReceive(Context context, Intent intent) {

            Log.d("Network Available ", "Flag No 11");
            if (firstRun) {
                firstRun = false;
                networkPending = true;
                Log.d("Network Available ", "Flag No 22");
            }

            // Retrieves a reference to the ConnectivityManager
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);


            // Either transport counts. The online check is then repeated through
            // AppConfig.isOnline before scheduling the reload.
            if ((wifi != null && wifi.isAvailable()) || (mobile != null && mobile.isAvailable())) {
                Log.d("Network Available ", "Flag No 1");
                if (AppConfig.isOnline(MainActivity.this)) {
                    Log.d("Network Available ", "Flag No 2");
                    // The reload runs 4000 ms later. fetchDone is reset right after scheduling, so
                    // when the delay ends it is true only if a fetch finished in between. The
                    // guard that stops repeats is therefore mainly the featuredItems size and the
                    // fetching flag.
                    reloadGridDelayed(context);
                    networkPending = false;
                    fetchDone = false;

                }


            }

        }

    }


    /**
     * Raw AsyncTask. doInBackground fetches the JSON off the main thread, and onPostExecute parses
     * it on the main thread, where it can touch views and the static lists.
     */
    class FetchAppsTask extends AsyncTask {

        String url;
        Context context;
        JSONArray apps = new JSONArray();

        FetchAppsTask(String url, Context context) {
            this.url = url;
            this.context = context;

        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Runs on the main thread before the background fetch starts, so a grid bound to
            // featuredItems sees the list emptied.
            featuredItems.clear();
            gridItems.clear();
            fetching = true;

        }


        protected JSONObject fetchJson(String... params) {
            JsonFetcher jsonFetcher = new JsonFetcher();
            return jsonFetcher.fetch(url);
        }

        protected void parseApps(JSONObject jsonData) {

            // A null result leaves fetchDone unchanged and the lists as cleared in onPreExecute,
            // so a later reload may try again.
            if (jsonData != null) {
                fetchDone = true;
                try {

                    // The response must be an object with an array under "data". A missing key
                    // throws and is caught below.
                    this.apps = jsonData.getJSONArray(keyData);
                    for (int i = 0; i < apps.length(); i++) {
                        AppItem app = new AppItem();
                        JSONObject appObject = apps.getJSONObject(i);

                        String appName = appObject.getString(keyName);
                        String appLink = appObject.getString(keyLink);
                        String status = appObject.getString(keyStatus);
                        String icon = appObject.getString(keyIcon);
                        String statusCount = appObject.getString(keyStatusCount);

                        app.setName(appName);
                        app.setLink(appLink);
                        app.setStatus(status);
                        app.setIcon(icon);
                        app.statusCount(statusCount);

                        // The value returned by statusCount is compared as text with "1". Only an
                        // exact match adds to activeCount.
                        if (app.statusCount(statusCount).equals("1")) {
                            activeCount++;
                        }

                        // Index ranges split the array. With 10 elements, featuredItems gets 0 to
                        // 5, topItems gets 0 to 2, and gridItems gets 3 to 5, while 6 to 9 only
                        // count toward activeCount.
                        if (i < 6) {
                            MainActivity.featuredItems.add(app);
                            // Each add rewrites the whole list under its key, so the last write
                            // holds every item added so far.
                            saveItems(context, MainActivity.featuredItems, keyAppList);
                        }

                        if (i <= 2) {
                            MainActivity.topItems.add(app);
                            saveItems(context, MainActivity.topItems, MainActivity.keyGridBackSecond);
                        }

                        if (i >= 3 && i <= 5) {
                            MainActivity.gridItems.add(app);
                            saveItems(context, MainActivity.gridItems, MainActivity.keyGridBack);
                        }

                    }

                    // countText is assigned in onCreate after startNetworkCheck. This still works
                    // because onPostExecute runs only after onCreate has returned.
                    AppConfig.countValue = String.valueOf(activeCount);
                    countText.setText(AppConfig.countValue);

                    showAppGrid(context);


                } catch (JSONException e) {
                    e.printStackTrace();

                }
            }


        }

        @Override
        protected Object doInBackground(Object[] params) {
            // execute received the String[] itself as its varargs array, so the cast back to
            // String[] succeeds.
            return fetchJson((String[]) params);
        }

        @Override
        protected void onPostExecute(Object o) {
            // Cleared before parsing, so a reload scheduled during parsing is not blocked by this
            // flag.
            fetching = false;
            parseApps((JSONObject) o);

        }
    }


        /**
         * Serialises the entire list with Gson and overwrites any earlier value. commit writes
         * synchronously on the calling thread, which here is the main thread.
         */
        void saveItems(Context context, ArrayList<AppItem> items, String key) {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        Gson jsonConverter = new Gson();
        String json = jsonConverter.toJson(items);
        editor.putString(key, json);
        editor.commit();

    }


        // Check for updates
        public void checkForUpdate() {
        String version = null;
        PackageManager packageManager = getPackageManager();
        PackageInfo info = null;
        try {
            info = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        version = info.versionName;

        // The installed versionName is passed to UpdateCheckTask, which compares it with the
        // version scraped from the store page.
        UpdateCheckTask updateCheckTask = new UpdateCheckTask(version, MainActivity.this);
        updateCheckTask.execute(new String[0]);

    }


        /**
         * Binds the grid to a fresh list loaded from preferences, not to the static lists. Grid
         * taps then index into that saved list.
         */
        void loadSavedGrid(Context context) {

        appAdapter = new AppGridAdapter(context, loadSavedItems(this, keyAppList));
        appGrid.setAdapter(appAdapter);

        fitGridHeight(appGrid, 4);
    }


        // Update App Code Here
        public class UpdateCheckTask extends AsyncTask {

        /**
         * latestVersion is written in the background method and read in onPostExecute. AsyncTask
         * orders these two steps, so the read sees the write.
         */
        private Context context;
        private String currentVersion, latestVersion;

        public UpdateCheckTask(String currentVersion, Context context) {
            this.currentVersion = currentVersion;
            this.context = context;
        }

        @Override
        protected Object doInBackground(Object[] params) {

            return fetchLatestVersion((String[]) params);
        }

        protected JSONObject fetchLatestVersion(String... params) {

            try {
                // The latest version is read by scraping a CSS path in the store page's HTML. The
                // method returns an empty JSONObject because only latestVersion matters. A page
                // without that path leaves latestVersion null.
                latestVersion = Jsoup.connect("https://play.google.com/store/apps/details?id=" + context.getPackageName() + "&hl=en").timeout(30000)
                        .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                        .referrer("http://www.google.com").get()
                        .select("div.hAyfc:nth-child(3) > span:nth-child(2) > div:nth-child(1) > span:nth-child(1)")
                        .first()
                        .text();

                Log.e("latestversion", "---" + latestVersion);

            } catch (IOException | NullPointerException e) {
                e.printStackTrace();
            }

            return new JSONObject();
        }

        /**
         * The dialog cannot be cancelled. CANCEL calls finishAffinity and closes this task's
         * activities, while UPDATE opens the app's store page through the market scheme.
         */
        public void showUpdateDialog() {
            final View contentView = getLayoutInflater().inflate(R.layout.update_dialog_layout, null);

            AlertDialog.Builder alert = new AlertDialog.Builder(MainActivity.this, R.style.myAlertDialog);
            alert.setView(contentView);
            alert.setCancelable(false);
            alert.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int whichButton) {
                    // Canceled.
                    finishAffinity();
                }
            });

            alert.setPositiveButton("UPDATE", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
                }
            });

            alert.create().show();
        }

        @Override
        protected void onPostExecute(Object o) {
            // The cast makes the compiler pick the more specific JSONObject overload below, so
            // this call does not recurse into itself.
            onPostExecute((JSONObject) o);
        }

        protected void onPostExecute(JSONObject jsonData) {

            // Only equality is tested. Any difference, such as a scraped "1.2" against an
            // installed "1.3", shows the dialog, while a null scrape shows nothing.
            if (latestVersion != null) {
                if (!currentVersion.equalsIgnoreCase(latestVersion)) {
                    showUpdateDialog();

                }
            }
            super.onPostExecute(jsonData);
        }
    }



        /**
         * Loads the second provider's interstitial once. The more button's onAdClosed listener
         * reloads it after each display.
         */
        public void loadInterstitialAd(){
        interstitialAd = new InterstitialAdWrapper(this);
        interstitialAd.setAdUnitId(AppConfig.adUnitId);
        interstitialAd.loadAd(new AdRequest.AdRequestBuilder().build());
    }


        // Reload Grid delayed
        public void reloadGridDelayed(final Context context) {

        System.out.println("DD-okok");

        // The 4000 ms delay gives a new connection time to settle. fetchDone and the list size are
        // checked again when the delay ends, so a fetch that already ran is not repeated, and one
        // still running is not started a second time.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {


                if (!fetchDone && AppConfig.isOnline(MainActivity.this)) {

                    try {


                        if (featuredItems.size() == 0 && !fetching) {
                            FetchAppsTask fetchAppsTask = new FetchAppsTask(AppConfig.apiUrl, context);
                            fetchAppsTask.execute(new String[0]);
                        }


                    } catch (Exception e) {
                    }

                }
            }
        }, 4000);

    }


        /**
         * Loads the Facebook interstitial once. onInterstitialDismissed, set by the more button,
         * reloads it after each display.
         */
        public void loadFacebookInterstitial(){
        facebookInterstitial = new InterstitialAd(this, AppConfig.interstitialPlacementId);
        facebookInterstitial.loadAd();
    }

        @Override
        protected void onDestroy() {
            // Pairs with the registration in startNetworkCheck, which onCreate calls once per
            // instance.
            unregisterReceiver(networkReceiver);
            super.onDestroy();
        }

        // Open the exit screen
        @Override
        public void onBackPressed() {
            // super.onBackPressed is not called, so Back opens the exit screen instead of
            // finishing this activity.
            Intent intent =new Intent(getApplicationContext(),Exit_Activity.class);
        startActivity(intent);
    }





        /**
         * ON CREATE HERE*/

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // Window features must be requested before setContentView. Here both window calls come
            // before the content is set.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


            /*--------------------------------------------
                Initialize the Facebook SDK
                 --------------------------------------------*/
            FacebookSdk.sdkInitialize(getApplicationContext());
            AppEventsLogger.activateApp(this);


        // The same dialog is shown and dismissed by both AdDelayTask and InterstitialDelayTask.
        progressDialog = new ProgressDialog(this);

            startNetworkCheck();

             /**
              * Load and Check Native Ad*/
            loadNativeAd();

             /**
              * Check Updated Version*/
        checkForUpdate();

            /*--------------------------------------------
                You have to generated Random Value here
                --------------------------------------------*/
        random= new Random();
        // The value stays fixed for this instance, so the provider loaded below is the one the
        // click handlers test for later.
        randomValue = random.nextInt();

             /*--------------------------------------------
                Get If even then show Facebook Interstitial
                or else show the other interstitial
            --------------------------------------------*/


            if (randomValue % 2 == 0){
                loadFacebookInterstitial();
            }
            else{

            loadInterstitialAd();
        }

            /*--------------------------
                    PlayButton Click
                --------------------------*/

        playButton  = findViewById(R.id.play_button);

            /*----------------------------------
                This Fuction For Animate PlayBtn
                ----------------------------------*/
        buttonAnimation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.move);
        playButton.startAnimation(buttonAnimation);

            /*--------------------------
                            Button that opens StartnewActivity
                            --------------------------*/
        moreAppsButton = findViewById(R.id.more_button);

        // When an ad is loaded, a delay task shows it after a progress dialog, and
        // StartnewActivity opens from the dismiss callback. Otherwise StartnewActivity opens at
        // once.
        moreAppsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*--------------------------
                                            Check Internet Connection Here Firstly
                               Then Check Values to show interstitial or not
                            --------------------------*/
                if (AppConfig.isOnline(MainActivity.this)){

                    /*---------------------------------
                     * If Random Condition Will Even
                              Show Facebook Interstitial
                     ---------------------------------*/

                    if (randomValue % 2 == 0 ){
                        if(facebookInterstitial.isAdLoaded()){
                            if (facebookInterstitial != null){
                                // The task sleeps 1100 ms before calling show, so the listener set
                                // just below is already attached when the ad appears.
                                new InterstitialDelayTask().execute(new String[0]);

                                facebookInterstitial.setAdListener(new InterstitialAdListener() {
                                    @Override
                                    public void onInterstitialDisplayed(Ad ad) {

                                    }

                                    @Override
                                    public void onInterstitialDismissed(Ad ad) {
                                        Intent intent =new Intent(getApplicationContext(),StartnewActivity.class);
                                        startActivity(intent);

                                        // Reloading after dismissal lets a later click show the ad
                                        // again.
                                        facebookInterstitial.loadAd();

                                    }

                                    @Override
                                    public void onError(Ad ad, AdError adError) {

                                    }

                                    @Override
                                    public void onAdLoaded(Ad ad) {

                                    }

                                    @Override
                                    public void onAdClicked(Ad ad) {

                                    }

                                    @Override
                                    public void onLoggingImpression(Ad ad) {

                                    }
                                });


                            }
                            else {
                                Intent intent =new Intent(getApplicationContext(),StartnewActivity.class);
                                startActivity(intent);
                            }
                        }
                        else {

                            Intent intent =new Intent(getApplicationContext(),StartnewActivity.class);
                            startActivity(intent);
                        }

                    }
                    /*---------------------------------
                            Else show the other interstitial
                     ---------------------------------*/

                    else {
                        if(interstitialAd.isLoaded()){
                            if (interstitialAd != null){
                                new AdDelayTask().execute(new String[0]);

                                interstitialAd.setAdListener(new AdEventListener() {
                                    @Override
                                    public void onAdClosed() {
                                        super.onAdClosed();
                                        Intent intent =new Intent(getApplicationContext(),StartnewActivity.class);
                                        startActivity(intent);

                                        // Same reload after closing, for the second provider.
                                        interstitialAd.loadAd(new AdRequest.AdRequestBuilder().build());
                                    }

                                    @Override
                                    public void onAdFailedToLoad(int errorCode) {

                                    }

                                    @Override
                                    public void onAdLeftApplication() {

                                    }

                                    @Override
                                    public void onAdLoaded() {

                                    }

                                    @Override
                                    public void onAdOpened() {

                                    }
                                });

                            }
                            else {
                                Intent intent =new Intent(getApplicationContext(),StartnewActivity.class);
                                startActivity(intent);
                            }
                        }
                        else {

                            Intent intent =new Intent(getApplicationContext(),StartnewActivity.class);
                            startActivity(intent);
                        }

                    }

                }
                else {
                    // When offline, no ad is tried and the next screen opens directly.
                    Intent intent =new Intent(getApplicationContext(),StartnewActivity.class);
                    startActivity(intent);
                }
            }
        });



        /*--------------------------
                    Rate Button Click
                --------------------------*/
        rateButton = findViewById(R.id.rate_button);

        /*----------------------------------
                This Fuction For Animate rateButton
                ----------------------------------*/
        buttonAnimation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.shake);
        rateButton.startAnimation(buttonAnimation);


        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppConfig.isOnline(MainActivity.this)){

                    openPlayStore();

                }
                else {

                    Toast.makeText(MainActivity.this, "Start Internet Connection", Toast.LENGTH_SHORT).show();
                }

            }
        });


        countText = findViewById(R.id.count_text);
        // AppConfig.countValue keeps the last count from an earlier fetch, so the text shows
        // before any new fetch finishes.
        if (AppConfig.countValue != null){
            countText.setText(AppConfig.countValue);
        }

        // Shows the selected interstitial at once, with no delay dialog and no listener set here.
        // A listener attached by an earlier more-button click stays on the ad object and still
        // runs on dismissal. When the ad is not loaded, the tap does nothing.
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppConfig.isOnline(MainActivity.this)) {

                    if (randomValue % 2 == 0) {
                        if (facebookInterstitial.isAdLoaded()) {
                            if (facebookInterstitial != null) {
                                facebookInterstitial.show();
                            }
                        }

                    } else {
                        if (interstitialAd.isLoaded()) {
                            if (interstitialAd != null) {
                                interstitialAd.show();
                            }
                        }
                    }
                }
            }
        });




    }







    /**
     * Sleeps 1100 ms on a background thread while the shared progress dialog is shown. It then
     * dismisses the dialog and shows the second provider's interstitial on the main thread.
     */
    class AdDelayTask extends AsyncTask{

        private AdDelayTask() {
        }

        protected String waitAdDelay(String...params){
            try {
                Thread.sleep(1100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

    @Override
    protected void onPreExecute() {
        // Runs on the main thread before the sleep, so the dialog is already visible during the
        // delay.
        progressDialog.show();
        progressDialog.setMessage("Showing Ads....");
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return waitAdDelay((String[])params);
    }

    protected void onAdProgress(Void...values)
    {

    }

    protected void showAdAfterDelay(String delayedAd){
            progressDialog.dismiss();
            interstitialAd.show();
    }

    @Override
    protected void onProgressUpdate(Object[] values) {
        onAdProgress((Void[])values);
    }

    @Override
    protected void onPostExecute(Object o) {
        // waitAdDelay always returns null, so the cast passes null and the argument is not used.
        showAdAfterDelay((String)o);
    }
}


    /**
     * Same 1100 ms delay as AdDelayTask, but it finishes by showing the Facebook interstitial.
     */
    class InterstitialDelayTask extends AsyncTask{

        private InterstitialDelayTask() {
        }

        protected String waitDelay(String...params){
            try {
                Thread.sleep(1100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            progressDialog.show();
            progressDialog.setMessage("Showing Ads....");
        }

        @Override
        protected Object doInBackground(Object[] params) {
            return waitDelay((String[])params);
        }

        protected void onDelayProgress(Void...values)
        {

        }

        protected void showAfterDelay(String delayedAd){
            progressDialog.dismiss();
            facebookInterstitial.show();
        }

        @Override
        protected void onProgressUpdate(Object[] values) {
            onDelayProgress((Void[])values);
        }

        @Override
        protected void onPostExecute(Object o) {
            // Runs on the main thread after the sleep. Dismissing before show keeps the dialog
            // from staying behind the ad.
            showAfterDelay((String)o);
        }
    }
}
