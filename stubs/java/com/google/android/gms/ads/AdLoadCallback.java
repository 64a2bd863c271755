// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.AdLoadCallback,
// used because the real ad service can't be used here.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<T> {
    public void onAdLoaded(T ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
