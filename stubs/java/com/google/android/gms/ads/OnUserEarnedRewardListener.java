// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.OnUserEarnedRewardListener,
// used because the real ad service can't be used here.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem reward);
}
