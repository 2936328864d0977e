/*
 * Stand-in for Facebook Audience Network's NativeAdBase, what NativeAd and NativeBannerAd share
 * (the ad service is not rebuilt here).
 */
package com.facebook.ads;

import android.content.Context;

public abstract class NativeAdBase extends LoadableAd {

    NativeAdBase(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }
}
