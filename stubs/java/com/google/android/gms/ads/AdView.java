// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.AdView,
// used because the real ad service can't be used here.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows nothing: there is no ad to show and no listener to tell. */
    public void loadAd(AdRequest request) {
    }
}
