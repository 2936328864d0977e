/*
 * Stand-in for the second ad network's ad listener: every callback does nothing by default.
 */
package unnamed;

public class AdEventListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }
}
