/*
 * On process start, activates Yandex Metrica with activity auto-tracking and creates the
 * notification channel used for the notifications. It also builds the Retrofit client behind
 * apiService. onCreate runs before any activity, so apiService is ready by the time screens use
 * it.
 */
package com.tallabex.guns.api

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import com.tallabex.guns.R
import com.tallabex.guns.workmanagers.NOTIFICATION_CHANNEL_ID
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class App : Application() {

    /**
     * Only this class assigns it, in onCreate.
     */
    lateinit var apiService: ApiService
        private set
    private lateinit var retrofit: Retrofit

    override fun onCreate() {
        super.onCreate()

        //Инициализация Yandex Metrica
        val appMetricaConfig: YandexMetricaConfig = YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY").build()
        YandexMetrica.activate(applicationContext, appMetricaConfig)
        YandexMetrica.enableActivityAutoTracking(this)

        // Channels exist only from API 26; creating one again with the same ID on later starts
        // does not add a duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(NOTIFICATION_CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
            getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
        }

        //Инициализация Retrofit
        val logging = HttpLoggingInterceptor()
        // BODY logs full request and response bodies, including headers.
        logging.level = HttpLoggingInterceptor.Level.BODY
        val okhttp = OkHttpClient.Builder()
            .addInterceptor(logging)
            .callTimeout(60000, TimeUnit.SECONDS)
            .writeTimeout(60000, TimeUnit.SECONDS)
        retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("files.api.url", "https://files-api.example/api/"))
            .client(okhttp.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        // Created once per process and shared through the apiService property.
        apiService = retrofit.create(ApiService::class.java)

    }

}
