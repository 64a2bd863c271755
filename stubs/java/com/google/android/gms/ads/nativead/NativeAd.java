// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.nativead.NativeAd,
// used because the real ad service can't be used here.
package com.google.android.gms.ads.nativead;

public class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
