// Stand-in for the Yandex metrics SDK class com.yandex.metrica.YandexMetricaConfig,
// used because the real metrics SDK can't be used here (it refuses the app's placeholder key).
package com.yandex.metrica;

public class YandexMetricaConfig {
    private final String apiKey;

    private YandexMetricaConfig(String apiKey) {
        this.apiKey = apiKey;
    }

    public static Builder newConfigBuilder(String apiKey) {
        return new Builder(apiKey);
    }

    public static class Builder {
        private final String apiKey;

        private Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        public YandexMetricaConfig build() {
            return new YandexMetricaConfig(apiKey);
        }
    }
}
