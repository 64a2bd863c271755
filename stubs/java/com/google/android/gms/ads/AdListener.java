// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.AdListener,
// used because the real ad service can't be used here.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
