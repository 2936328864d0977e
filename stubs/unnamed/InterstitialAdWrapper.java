/*
 * Stand-in for the second ad network's interstitial (the ad service is not rebuilt here). loadAd
 * marks the ad loaded and tells the listener on the main looper; show tells it the ad was opened
 * and then closed, as a user who closes the ad at once.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAdWrapper {

    private AdEventListener listener = new AdEventListener();
    private boolean loaded;

    public InterstitialAdWrapper(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                listener.onAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        listener.onAdOpened();
        listener.onAdClosed();
    }
}
