// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.initialization.InitializationStatus,
// used because the real ad service can't be used here.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
