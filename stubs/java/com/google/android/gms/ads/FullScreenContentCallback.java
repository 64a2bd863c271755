// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.FullScreenContentCallback,
// used because the real ad service can't be used here.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }
}
