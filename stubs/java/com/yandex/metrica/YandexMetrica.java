// Stand-in for the Yandex metrics SDK class com.yandex.metrica.YandexMetrica,
// used because the real metrics SDK can't be used here (it refuses the app's placeholder key).
// Both methods record nothing and send nothing.
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;

public final class YandexMetrica {
    private YandexMetrica() {
    }

    public static void activate(Context context, YandexMetricaConfig config) {
    }

    public static void enableActivityAutoTracking(Application application) {
    }
}
