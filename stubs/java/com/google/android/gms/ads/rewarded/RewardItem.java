// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.rewarded.RewardItem,
// used because the real ad service can't be used here.
package com.google.android.gms.ads.rewarded;

public class RewardItem {
    private final int amount;
    private final String type;

    public RewardItem(int amount, String type) {
        this.amount = amount;
        this.type = type;
    }

    public int getAmount() {
        return amount;
    }

    public String getType() {
        return type;
    }
}
