// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.MobileAds,
// used because the real ad service can't be used here.
// Loads answer "no fill" unless a test calls setFillForTesting(true).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private static volatile boolean fillForTesting = false;
    private static RequestConfiguration requestConfiguration;

    private MobileAds() {
    }

    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationComplete(new InitializationStatus() {
                });
            }
        });
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }

    /** Test hook: true makes every later load fill; false (the default) gives "no fill". */
    public static void setFillForTesting(boolean fill) {
        fillForTesting = fill;
    }

    /** Read by the stand-in loaders; reports the value set by setFillForTesting. */
    public static boolean isFillForTesting() {
        return fillForTesting;
    }

    /** The stand-in loaders' answer when nothing fills. */
    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.", "com.google.android.gms.ads", null);
    }

    /** How long a load takes to answer, as an answer over the network would. */
    public static final long LOAD_MILLIS = 1000;

    /** How long a full-screen ad stays on its own screen before the user closes it. */
    public static final long SHOW_MILLIS = 1000;

    /** Posts a full-screen load's answer to the main thread: the ad when filling, else "no fill". */
    public static <T> void answerLoad(final AdLoadCallback<T> callback, final T ad) {
        final boolean fill = fillForTesting;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (fill) callback.onAdLoaded(ad);
            else callback.onAdFailedToLoad(noFill());
        }, LOAD_MILLIS);
    }
}
