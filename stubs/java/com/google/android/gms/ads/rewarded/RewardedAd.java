// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.rewarded.RewardedAd,
// used because the real ad service can't be used here.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    private FullScreenContentCallback fullScreenContentCallback;

    /** Posts "no fill", or a new RewardedAd when MobileAds.setFillForTesting(true). */
    public static void load(Context context, String adUnitId, AdRequest request,
                            final RewardedAdLoadCallback callback) {
        MobileAds.answerLoad(callback, new RewardedAd());
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    /** Reports shown, then the reward, then dismissed, all at once. */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        FullScreenContentCallback callback = fullScreenContentCallback;
        if (callback != null) callback.onAdShowedFullScreenContent();
        if (listener != null) listener.onUserEarnedReward(new RewardItem(1, "reward"));
        if (callback != null) callback.onAdDismissedFullScreenContent();
    }
}
