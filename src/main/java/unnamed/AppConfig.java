package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Settings and checks that the screens read.
 */
public class AppConfig {

    // The app-list JSON; the start and the tests point it at the server they run.
    public static String apiUrl = "http://localhost:8080/apps.json";
    // The page WebActivity shows.
    public static String webUrl = "http://localhost:8080/";
    // The last active count, null until a fetch has parsed one.
    public static String countValue;

    public static final String nativeAdPlacementId = "main_native_ad";
    public static final String interstitialPlacementId = "main_interstitial";
    public static final String fbNativeAdId = "start_native_ad";
    public static final String fbInterstitialId = "start_interstitial";
    public static final String fbNativeBannerId = "start_native_banner";
    public static final String adUnitId = "main_interstitial_unit";
    public static final String admobInterstitialId = "interstitial_unit";
    public static final String admobBannerId = "banner_unit";

    // True when the active network is connected.
    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public static boolean isNetworkAvailable(Context context) {
        return isOnline(context);
    }
}
