/*
 * Shows a success screen with a banner ad, a preloaded interstitial behind the home icon and a
 * rating prompt driven by a small visit counter kept in the "rate_prefs" preferences. Each
 * onCreate bumps or resets the counter and may post the rating dialog 500 ms later. Rating stores
 * a limit of 5 and a rated flag, and the fifth visit after that clears the file so prompting
 * starts again. Home shows the interstitial first when online and loaded, opening MainActivity
 * once it closes; back opens the ActiveService screen.
 */
package com.cyveria.phone.forward.call.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyveria.phone.forward.call.R;

import unnamed.AdEventListener;
import unnamed.AdRequest;
import unnamed.AdSize;
import unnamed.BannerAdView;
import unnamed.InterstitialAdWrapper;
import unnamed.BaseActivity;
import unnamed.AppConfig;

public class SucceessfullyActivity extends BaseActivity {
    private InterstitialAdWrapper interstitial;
    private ProgressDialog progressDialog;
    private SharedPreferences.Editor prefsEditor;
    private SharedPreferences prefs;
    /**
     * Preference file name and the key that marks a finished rating; only the key's presence is
     * ever checked, never its stored value.
     */
    private String prefsName = "rate_prefs";
    private String rateDoneKey = "rated";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.content_succeesfully);
        progressDialog = new ProgressDialog(this);
        interstitial = new InterstitialAdWrapper(this);
        interstitial.setAdUnitId(AppConfig.admobInterstitialId);
        // Loading starts here so the ad may be ready by the time home is tapped.
        interstitial.loadAd(new AdRequest.AdRequestBuilder().build());
        RelativeLayout adContainer = findViewById(R.id.bannerContainer);
        // The banner is added only if the network is available at this moment.
        addBannerAd(this, adContainer, AppConfig.admobBannerId);
        ImageView back = findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        ImageView home = findViewById(R.id.home);
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppConfig.isNetworkAvailable(SucceessfullyActivity.this)) {
                    // When loaded, HomeAdTask shows the ad after 1.1 s; the listener installed
                    // next opens MainActivity once the ad closes and requests a new one.
                    if (interstitial.isLoaded() && interstitial != null) {
                        new HomeAdTask().execute();
                        interstitial.setAdListener(new AdEventListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                Intent intent = new Intent(SucceessfullyActivity.this, MainActivity.class);
                                startActivity(intent);
                                interstitial.loadAd(new AdRequest.AdRequestBuilder().build());
                            }
                        });
                    } else {
                        Intent intent = new Intent(SucceessfullyActivity.this, MainActivity.class);
                        startActivity(intent);
                        // Not loaded yet: go home at once but still request an ad for next time.
                        interstitial.loadAd(new AdRequest.AdRequestBuilder().build());
                    }
                } else {
                    Intent intent = new Intent(SucceessfullyActivity.this, MainActivity.class);
                    startActivity(intent);
                }
            }
        });

        prefs = getApplicationContext().getSharedPreferences(prefsName, MODE_PRIVATE);
        // Example: before any rating both values read 0, so 0 < 0 is false, "iii" is removed and
        // savedVisitCount is 0, and every visit prompts while rated is absent. After a rating the
        // limit is 5, so later visits store 1, 2, 3, 4 and 5, and the visit that stores 5 clears
        // the file and posts the prompt.
        int visitLimit = prefs.getInt("Counter_Later_Now", 0);
        int visitCount = prefs.getInt("iii", 0);
        if (visitCount < visitLimit) {
            prefsEditor = prefs.edit();
            prefsEditor.putInt("iii", ++visitCount);
        } else {
            prefsEditor = prefs.edit();
            prefsEditor.remove("iii");
        }
        // commit() writes synchronously, so the read on the next line sees the value just stored
        // or removed.
        prefsEditor.commit();
        int savedVisitCount = prefs.getInt("iii", 0);
        // The prompt is queued 500 ms later, after the screen has been laid out, whenever the
        // rated flag is absent.
        if (!prefs.contains(rateDoneKey)) {
            Handler handler = new Handler();
            handler.postDelayed(new RateDialogRunnable(), 500);
        }
        if (savedVisitCount == 5) {
            prefsEditor = prefs.edit();
            // clear() also drops the rated flag and the limit, so later visits prompt again as if
            // no rating had been given.
            prefsEditor.clear();
            prefsEditor.commit();
            Handler handler = new Handler();
            handler.postDelayed(new RateDialogRunnable(), 500);
        }
    }

    /**
     * Builds a new rating dialog on each call; a touch outside cannot dismiss it, and the bar
     * starts at 5 stars. Only the rate-now path stores anything, while later and close just
     * dismiss, so the unrated state carries on to the next visit.
     */
    private void showRateDialog(Context c) {
        final Dialog rateDialog = new Dialog(c);
        rateDialog.setContentView(R.layout.rate_dialog_layout);
        rateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        rateDialog.setCanceledOnTouchOutside(false);
        TextView rateNowTextView, rateLaterTextView;
        rateNowTextView = rateDialog.findViewById(R.id.rate_now_text_view);
        RatingBar ratingBar = rateDialog.findViewById(R.id.ratingBar);
        rateLaterTextView = rateDialog.findViewById(R.id.rate_later_text_view);
        ImageView imgClose = rateDialog.findViewById(R.id.img_close);
        ratingBar.setRating(5.0f);
        rateNowTextView.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                try {
                    // With no app to handle market: URIs, startActivity throws. The catch swallows
                    // that, nothing is marked, and finally still dismisses the dialog.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    prefsEditor = prefs.edit();
                    // The limit of 5 starts the visit count that onCreate advances toward the
                    // reset.
                    prefsEditor.putInt("Counter_Later_Now", 5);
                    prefsEditor.putString(rateDoneKey, "true");
                    prefsEditor.commit();

                } catch (Exception e) {
                } finally {
                    rateDialog.dismiss();
                }
            }
        });
        rateLaterTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rateDialog.dismiss();
            }
        });
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rateDialog.dismiss();
            }
        });
        rateDialog.show();
    }

    /**
     * Static, so it needs only a Context; it does nothing offline, and when online the view is
     * added to the container before the ad request is sent.
     */
    public static void addBannerAd(final Context context, RelativeLayout adContainer, String adId) {
        if (AppConfig.isNetworkAvailable(context)) {
            BannerAdView adView = new BannerAdView(context);
            adView.setAdSize(AdSize.BANNER_SIZE);
            adView.setAdUnitId(adId);
            adContainer.addView(adView);
            AdRequest adRequest = new AdRequest.AdRequestBuilder().build();
            adView.loadAd(adRequest);
        }
    }

    @Override
    public void onBackPressed() {
        // Back leads to the ActiveService screen rather than the previous one, and this activity
        // is finished.
        Intent intent = new Intent(SucceessfullyActivity.this, ActiveService.class);
        startActivity(intent);
        finish();
    }

    /**
     * onPreExecute shows the shared progress dialog, doInBackground sleeps 1100 ms on a worker
     * thread, and onPostExecute, on the UI thread, dismisses the dialog and shows the
     * interstitial.
     */
    class HomeAdTask extends AsyncTask<String, Void, String> {

        private HomeAdTask() {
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
            interstitial.show();
        }

        @Override
        protected void onPreExecute() {
            progressDialog.show();
            progressDialog.setMessage("Showing Ads....");
        }
    }

    /**
     * Runs on the main thread through the Handler created in onCreate, so the dialog is built on
     * the UI thread half a second after the screen was set up.
     */
    class RateDialogRunnable implements Runnable {

        @Override
        public void run() {
            showRateDialog(SucceessfullyActivity.this);
        }
    }
}
