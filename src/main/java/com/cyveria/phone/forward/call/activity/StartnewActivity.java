/*
 * Builds a full-screen start screen that loads one native ad, one native banner ad and one
 * interstitial. It sends the start, help and remove-ads buttons to the ActiveService, HelpActivity
 * and RemoveService screens. A random int drawn in onCreate is kept in adCounter, and its parity
 * picks both which interstitial is loaded and which one onClick later tries to show, so the two
 * must stay in step. When the network is up and the chosen interstitial is loaded, a short
 * AsyncTask shows a progress dialog, waits about 1.1 s and then shows the ad; the listener
 * installed in onClick opens the target screen once the ad is dismissed and requests a fresh ad.
 * In every other case the target screen opens straight away, and back or the home icon start
 * MainActivity and finish this screen.
 */
package com.cyveria.phone.forward.call.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cyveria.phone.forward.call.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import unnamed.AdEventListener;
import unnamed.AdRequest;
import unnamed.InterstitialAdWrapper;
import unnamed.BaseActivity;
import unnamed.AppConfig;

/**
 * Acts as its own click listener for the three action buttons; onClick tells them apart by view
 * id.
 */
public class StartnewActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request code matched in onRequestPermissionsResult; being an Integer it is unboxed for the
     * == against the int requestCode, so the comparison is by value.
     */
    static final Integer callPermissionRequestCode = 1001;
    /**
     * Raw value from Random.nextInt(), which may be negative; only its parity is ever used. A
     * negative odd value gives remainder -1, still nonzero, so it takes the same branch as a
     * positive odd value.
     */
    private int adCounter;
    /**
     * Created only on the odd branch in onCreate and null otherwise; onClick reads it only on the
     * odd branch.
     */
    private InterstitialAdWrapper adMobInterstitial;
    /**
     * Shared by both show tasks: shown in onPreExecute and dismissed in onPostExecute just before
     * the interstitial is shown.
     */
    private ProgressDialog progressDialog;
    private Handler handler;
    private ImageView activeButton;
    private LinearLayout nativeAdContainer;
    /**
     * Created only on the even branch in onCreate; onClick reads it only on that branch.
     */
    private InterstitialAd facebookInterstitial;
    private NativeAd nativeAd;
    private NativeBannerAd nativeBannerAd;
    private Random random;
    private ImageView helpButton;
    private LinearLayout nativeAdView;
    private ImageView removeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this comes ahead of
        // setContentView; the fullscreen flag hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_start_new);

        // Created once here and reused by every show task, so a task started from any button
        // drives the same dialog.
        progressDialog = new ProgressDialog(this);
        // Both native requests start now and fill their containers later from their listeners, so
        // those containers must exist in content_start_new by then.
        loadNativeBannerAd();
        loadNativeAd();

        // randomly pick which interstitial network to use
        random = new Random();
        // Example: 6 % 2 == 0 loads the Facebook interstitial, while 7 or -7 leaves a nonzero
        // remainder and loads the wrapper interstitial. adCounter is not changed afterwards and
        // onClick repeats the same test, so a tap looks at the ad loaded here.
        adCounter = random.nextInt();
        if (adCounter % 2 == 0) {
            loadFacebookInterstitial();
        } else {
            loadAdMobInterstitial();
        }
        handler = new Handler();
        activeButton = findViewById(R.id.start_service);
        activeButton.setOnClickListener(this);

        removeButton = findViewById(R.id.remove_ads);
        removeButton.setOnClickListener(this);
        helpButton = findViewById(R.id.help);
        helpButton.setOnClickListener(this);
        ImageView home = findViewById(R.id.home);
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Requests one native ad and, once it arrives, inflates ad_unit into native_ad_container,
     * fills it from the ad's metadata and registers it for clicks. Errors are ignored, so on
     * failure the container keeps whatever the layout gave it.
     */
    private void loadNativeAd() {

        nativeAd = new NativeAd(this, AppConfig.fbNativeAdId);
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(Ad ad, AdError error) {
                // Native ad failed to load
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignores callbacks for any ad object other than the one currently held in
                // nativeAd, such as after the field has been cleared or replaced.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                // Unregister last ad
                nativeAd.unregisterView();

                // Add the Ad view into the ad container.
                nativeAdContainer =
                        findViewById(R.id.native_ad_container);
                LayoutInflater inflater = LayoutInflater.from(StartnewActivity.this);

                // Inflate the Ad view.
                nativeAdView = (LinearLayout) inflater.inflate(R.layout.ad_unit, nativeAdContainer, false);
                nativeAdContainer.addView(nativeAdView);

                // Add the AdChoices icon
                LinearLayout adChoicesContainer =
                        findViewById(R.id.ad_choices_container);
                AdChoicesView adChoicesView = new AdChoicesView
                        (StartnewActivity.this, nativeAd, true);
                // Index 0 puts the AdChoices icon ahead of any children the container already
                // holds.
                adChoicesContainer.addView(adChoicesView, 0);

                // Create native UI using the ad metadata.
                AdIconView nativeAdIcon = nativeAdView.findViewById
                        (R.id.native_ad_icon);
                TextView nativeAdTitle = nativeAdView.findViewById
                        (R.id.native_ad_title);
                MediaView nativeAdMedia = nativeAdView.findViewById
                        (R.id.native_ad_media);
                TextView nativeAdSocialContext = nativeAdView.findViewById
                        (R.id.native_ad_social_context);
                TextView nativeAdBody = nativeAdView.findViewById
                        (R.id.native_ad_body);
                TextView sponsoredLabel = nativeAdView.findViewById
                        (R.id.native_ad_sponsored_label);
                Button nativeAdCallToAction = nativeAdView.findViewById
                        (R.id.native_ad_call_to_action);

                // Set the Text.
                nativeAdTitle.setText(nativeAd.getAdvertiserName());
                nativeAdBody.setText(nativeAd.getAdBodyText());
                nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                // INVISIBLE rather than GONE keeps the button's space in the layout when the ad
                // has no call to action.
                nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction()
                        ? View.VISIBLE : View.INVISIBLE);
                nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

                // Register the Title and CTA button to listen for clicks.
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);
                // The media view and icon view are passed separately so the SDK fills them with
                // the ad's media and icon.
                nativeAd.registerViewForInteraction(
                        nativeAdView,
                        nativeAdMedia,
                        nativeAdIcon,
                        clickableViews);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }
        });

        // Request an ad
        nativeAd.loadAd();
    }

    /**
     * Builds a fresh wrapper interstitial with the configured unit id and starts loading it;
     * onClick shows it only once isLoaded reports true.
     */
    public void loadAdMobInterstitial() {
        adMobInterstitial = new InterstitialAdWrapper(this);
        adMobInterstitial.setAdUnitId(AppConfig.admobInterstitialId);
        adMobInterstitial.loadAd(new AdRequest.AdRequestBuilder().build());
    }

    /**
     * Loads the Facebook interstitial with no listener attached; onClick installs one only when
     * the ad is about to be shown.
     */
    public void loadFacebookInterstitial() {
        facebookInterstitial = new InterstitialAd(this, AppConfig.fbInterstitialId);
        // Load a new interstitial.
        facebookInterstitial.loadAd();
    }

    /**
     * Requests a native banner ad and, when it loads, renders it with the HEIGHT_100 template into
     * native_banner_ad_container; errors, clicks and impressions are ignored.
     */
    public void loadNativeBannerAd() {
        nativeBannerAd = new NativeBannerAd(this, AppConfig.fbNativeBannerId);
        nativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // An invalidated ad is not rendered.
                if (ad.isAdInvalidated()) {
                    // Ad has been invalidated
                    return;
                }
                // Also checks the held field, so a callback arriving after the field is cleared or
                // before the ad reports loaded adds nothing to the layout.
                if (nativeBannerAd == null || !nativeBannerAd.isAdLoaded()) {
                    // Ad not loaded.
                    return;
                }
                // Inflate Native Banner Ad into Container
                View adView = NativeBannerAdView.render(StartnewActivity.this, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_100);
                LinearLayout nativeBannerAdContainer = findViewById(R.id.native_banner_ad_container);
                nativeBannerAdContainer.addView(adView);

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });

        // request an ad
        nativeBannerAd.loadAd();
    }

    /**
     * Starts a new MainActivity and finishes this one, so back never returns to the screen that
     * was below; the home icon takes this same path.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(StartnewActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        // The three cases differ only in the screen they open: ActiveService, HelpActivity or
        // RemoveService. Each checks the network first, then the interstitial chosen by adCounter,
        // and opens the screen directly when offline or when that ad is not loaded.
        switch (v.getId()) {
            case R.id.start_service:
                if (AppConfig.isNetworkAvailable(this)) {
                    if (adCounter % 2 == 0) {
                        if (facebookInterstitial.isAdLoaded() && facebookInterstitial != null) {
                            // The task shows the ad only after its 1.1 s wait, so the listener set
                            // on the next line is already in place when the ad appears even though
                            // it is installed after execute().
                            new InterstitialShowTask().execute();
                            facebookInterstitial.setAdListener(new InterstitialAdListener() {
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

                                @Override
                                public void onInterstitialDisplayed(Ad ad) {
                                }

                                @Override
                                public void onInterstitialDismissed(Ad ad) {
                                    // The target screen opens only once the user dismisses the ad,
                                    // then a new ad is requested so a later tap can show one.
                                    Intent intent = new Intent(StartnewActivity.this.getApplicationContext(), ActiveService.class);
                                    startActivity(intent);
                                    facebookInterstitial.loadAd();
                                }
                            });
                        } else {
                            // Ad not ready: the screen opens without any ad.
                            startActivity(new Intent(getApplicationContext(), ActiveService.class));
                        }
                    } else {
                        if (adMobInterstitial.isLoaded() && adMobInterstitial != null) {
                            // Same sequence as the Facebook branch: progress dialog, 1.1 s wait,
                            // show, and the listener's onAdClosed opens the screen.
                            new AdMobShowTask().execute();
                            adMobInterstitial.setAdListener(new AdEventListener() {
                                @Override
                                public void onAdLoaded() {
                                }

                                @Override
                                public void onAdClosed() {
                                    super.onAdClosed();
                                    Intent intent = new Intent(StartnewActivity.this.getApplicationContext(), ActiveService.class);
                                    startActivity(intent);
                                    // A fresh request reloads the wrapper so a later tap finds it
                                    // loaded again.
                                    adMobInterstitial.loadAd(new AdRequest.AdRequestBuilder().build());
                                }

                                @Override
                                public void onAdOpened() {
                                }

                                @Override
                                public void onAdFailedToLoad(int errorCode) {
                                }

                                @Override
                                public void onAdLeftApplication() {
                                }
                            });
                        } else {
                            startActivity(new Intent(getApplicationContext(), ActiveService.class));
                        }
                    }
                } else {
                    // Offline: no ad is attempted at all.
                    startActivity(new Intent(getApplicationContext(), ActiveService.class));
                }
                break;
            // Same flow as start_service, with HelpActivity as the destination.
            case R.id.help:
                if (AppConfig.isNetworkAvailable(this)) {
                    if (adCounter % 2 == 0) {
                        if (facebookInterstitial.isAdLoaded() && facebookInterstitial != null) {
                            new InterstitialShowTask().execute();
                            facebookInterstitial.setAdListener(new InterstitialAdListener() {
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

                                @Override
                                public void onInterstitialDisplayed(Ad ad) {
                                }

                                @Override
                                public void onInterstitialDismissed(Ad ad) {
                                    // After dismissal the help screen opens and a new Facebook ad
                                    // is requested.
                                    startActivity(new Intent(StartnewActivity.this.getApplicationContext(), HelpActivity.class));
                                    facebookInterstitial.loadAd();
                                }
                            });
                        } else {
                            Intent helpIntent = new Intent(getApplicationContext(), HelpActivity.class);
                            startActivity(helpIntent);
                        }
                    } else {
                        if (adMobInterstitial.isLoaded() && adMobInterstitial != null) {
                            new AdMobShowTask().execute();
                            adMobInterstitial.setAdListener(new AdEventListener() {
                                @Override
                                public void onAdLoaded() {
                                }

                                @Override
                                public void onAdClosed() {
                                    super.onAdClosed();
                                    Intent intent = new Intent(StartnewActivity.this.getApplicationContext(), HelpActivity.class);
                                    startActivity(intent);
                                    adMobInterstitial.loadAd(new AdRequest.AdRequestBuilder().build());
                                }

                                @Override
                                public void onAdOpened() {
                                }

                                @Override
                                public void onAdFailedToLoad(int errorCode) {
                                }

                                @Override
                                public void onAdLeftApplication() {
                                }
                            });
                        } else {
                            startActivity(new Intent(getApplicationContext(), HelpActivity.class));
                        }
                    }
                } else {
                    startActivity(new Intent(getApplicationContext(), HelpActivity.class));
                }
                break;
            // Same flow again, with RemoveService as the destination.
            case R.id.remove_ads:
                if (AppConfig.isNetworkAvailable(this)) {
                    if (adCounter % 2 == 0) {
                        if (facebookInterstitial.isAdLoaded() && facebookInterstitial != null) {
                            new InterstitialShowTask().execute();
                            facebookInterstitial.setAdListener(new InterstitialAdListener() {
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

                                @Override
                                public void onInterstitialDisplayed(Ad ad) {
                                }

                                @Override
                                public void onInterstitialDismissed(Ad ad) {
                                    startActivity(new Intent(StartnewActivity.this.getApplicationContext(), RemoveService.class));
                                    facebookInterstitial.loadAd();
                                }
                            });
                        } else {
                            Intent removeIntent = new Intent(getApplicationContext(), RemoveService.class);
                            startActivity(removeIntent);
                        }
                    } else {
                        if (adMobInterstitial.isLoaded() && adMobInterstitial != null) {
                            new AdMobShowTask().execute();
                            adMobInterstitial.setAdListener(new AdEventListener() {
                                @Override
                                public void onAdLoaded() {
                                }

                                @Override
                                public void onAdClosed() {
                                    super.onAdClosed();
                                    Intent intent = new Intent(StartnewActivity.this.getApplicationContext(), RemoveService.class);
                                    startActivity(intent);
                                    adMobInterstitial.loadAd(new AdRequest.AdRequestBuilder().build());
                                }

                                @Override
                                public void onAdOpened() {
                                }

                                @Override
                                public void onAdFailedToLoad(int errorCode) {
                                }

                                @Override
                                public void onAdLeftApplication() {
                                }
                            });
                        } else {
                            startActivity(new Intent(getApplicationContext(), RemoveService.class));
                        }
                    }
                } else {
                    startActivity(new Intent(getApplicationContext(), RemoveService.class));
                }
                break;
        }
    }

    /**
     * Decides by asking checkSelfPermission about permissions[0] rather than reading grantResults,
     * so the outcome reflects that permission's current state; any further permissions in the
     * array are not looked at.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An interrupted request gives empty arrays and counts as cancelled.
        if (permissions.length == 0) {
            return;
        }
        String result;
        if (ContextCompat.checkSelfPermission(this,
                permissions[0])
                == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == callPermissionRequestCode) {
                // ACTION_CALL places the call directly rather than opening the dialer, which is
                // why CALL_PHONE is checked again right before startActivity even when the first
                // permission was a different one.
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:" + "{This is a telephone number}"));
                if (ContextCompat.checkSelfPermission(this,
                        android.Manifest.permission.CALL_PHONE)
                        == PackageManager.PERMISSION_GRANTED) {
                    startActivity(callIntent);
                }
            }
            // Set for any granted first permission, even when requestCode is not 1001 and no call
            // is made.
            result = "Permission granted";
        } else
            result = "Permission denied";
        Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Delays showing the wrapper interstitial: onPreExecute shows the shared progress dialog on
     * the UI thread, doInBackground sleeps 1100 ms on a worker thread, and onPostExecute, back on
     * the UI thread, dismisses the dialog and calls show(). Being an inner class, it reads the
     * activity's fields directly.
     */
    class AdMobShowTask extends AsyncTask<String, Void, String> {

        private AdMobShowTask() {
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                // An interruption only cuts the wait short; the stack trace is printed and
                // onPostExecute still shows the ad.
                Thread.sleep(1100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }

        @Override
        protected void onPostExecute(String result) {
            progressDialog.dismiss();
            // Reads the field at run time; this task is started only on the odd branch, where
            // loadAdMobInterstitial set it.
            adMobInterstitial.show();

        }

        @Override
        protected void onPreExecute() {
            // The message is set after show(); the visible dialog updates its text.
            progressDialog.show();
            progressDialog.setMessage("Showing Ads....");

        }
    }

    /**
     * Same timing as AdMobShowTask but shows facebookInterstitial; started only on the even
     * branch, where onCreate created that field.
     */
    class InterstitialShowTask extends AsyncTask<String, Void, String> {

        private InterstitialShowTask() {
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                Thread.sleep(1100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }

        @Override
        protected void onPostExecute(String result) {
            progressDialog.dismiss();
            facebookInterstitial.show();

        }

        @Override
        protected void onPreExecute() {
            progressDialog.show();
            progressDialog.setMessage("Showing Ads....");

        }
    }
}
