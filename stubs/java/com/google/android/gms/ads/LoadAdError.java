// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.LoadAdError,
// used because the real ad service can't be used here.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain, AdError cause) {
        super(code, message, domain, cause);
    }
}
