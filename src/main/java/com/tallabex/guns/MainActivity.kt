/*
 * Hosts the app's navigation graph and wires it up on each start. onCreate counts visits in
 * SharedManager, offers a rating dialog on the third visit, configures ads and asks for storage
 * permissions. onStart picks the screen to show from Helper.selectedPage, registers a receiver for
 * finished downloads and schedules the daily notification work. The receiver is registered in
 * onStart and removed in onStop, so only downloads that complete while the activity is started
 * produce a dialog. That dialog appears only when the finished download's id equals
 * Helper.downloadId.
 */
package com.tallabex.guns

import android.Manifest
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.tallabex.guns.databinding.ActivityMainBinding
import com.tallabex.guns.extensions.getFilenameWithoutExtension
import com.tallabex.guns.ui.fragments.home.RateAppDialog
import com.tallabex.guns.ui.fragments.show.DownloadDialogFragment
import com.tallabex.guns.utils.Helper
import com.tallabex.guns.utils.SharedManager
import com.tallabex.guns.workmanagers.NotifierWorkManager
import java.util.concurrent.TimeUnit

class MainActivity : AppCompatActivity() {

    lateinit var binding: ActivityMainBinding
    private lateinit var navController: NavController

    private lateinit var sharedManager: SharedManager
    /**
     * Loaded in onCreate; the receiver replaces each "*" in it with the file name, so a text like
     * "* saved" becomes "skin saved" when the name is "skin".
     */
    private var downloadedFileText = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        sharedManager = SharedManager(this)
        downloadedFileText = getString(R.string.downloaded_file_text)

        val testDeviceIds = listOf("FCF2EB09F54EE145BB281A929E1473FA")
        val configuration =
            RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build()
        MobileAds.setRequestConfiguration(configuration)
        MobileAds.initialize(this) {}

        setSupportActionBar(binding.toolbar)
        supportActionBar?.hide()

        // onCreate also runs when the activity is recreated after a configuration change, so the
        // counter grows on each creation, not only on each launch.
        sharedManager.putInt("count_of_visits", sharedManager.getInt("count_of_visits") + 1)

        //Предложение оценить приложение на третьем посещении
        if (!sharedManager.getBoolean("is_app_rated")) {
            // Exact equality means the dialog is offered on the third visit only; on the fourth
            // and later visits it is skipped even if the app was never rated.
            if (sharedManager.getInt("count_of_visits") == 3) {
                val rateAppDialog = RateAppDialog()
                rateAppDialog.show(supportFragmentManager, "rate_app_dialog")
            }

        }

        /*Выдача разрешений*/
        Helper.checkPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE, 234)
        Helper.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, 233)

    }

    override fun onStart() {
        super.onStart()

        // Looked up again on every start; onSupportNavigateUp depends on it having been set here
        // first.
        navController = binding.navHost.findNavController()

        val selectedPage = Helper.selectedPage
        // Reassigning the graph rebuilds the back stack from the start destination, so after this
        // branch home is the root and Back does not return to the splash screen.
        if (selectedPage == "home") {
            navController.navigate(R.id.action_splashFragment_to_homeFragment)
            val graph = navController.graph
            graph.setStartDestination(R.id.homeFragment)
            navController.graph = graph
        } else if (selectedPage == "show") {
            val graph = navController.graph
            graph.setStartDestination(R.id.homeFragment)
            navController.graph = graph
            navController.navigate(R.id.action_homeFragment_to_showFileFragment)
        }

        // No branch hides the bar again, so once home has been reached the bar stays visible on
        // later screens.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.homeFragment) {
                supportActionBar?.show()
            }
        }

        // Paired with unregisterReceiver in onStop; registering without that pairing would leak
        // the receiver.
        registerReceiver(
            downloadBroadcastReceiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        )

        //Ежедневные уведомления
        setDailyNotifier()

    }

    override fun onStop() {
        super.onStop()

        unregisterReceiver(downloadBroadcastReceiver)

    }

    //Обрабатывает нажатие кнопки "Назад" в toolbar
    override fun onSupportNavigateUp(): Boolean {
        // Returns false when there is nothing to navigate up to.
        return navController.navigateUp()

    }

    //Позволяет узнать завершена ли загрузка файла
    private val downloadBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // id is null when the intent is null and -1 when the extra is absent; completions of
            // other downloads fail the comparison and are ignored.
            val id = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            if (id == Helper.downloadId) {
                val path = Helper.pathToFileWhoIsDownloading
                val file = path?.getFilenameWithoutExtension()

                val downloadDialog = DownloadDialogFragment()
                val bundle = Bundle()
                bundle.putString("title", downloadedFileText.replace("*", "$file"))
                // false tells the dialog it reports a finished file instead of offering a
                // download.
                bundle.putBoolean("isForDownload", false)

                downloadDialog.arguments = bundle
                downloadDialog.show(supportFragmentManager, "message_dialog")
            }
        }
    }

    private fun setDailyNotifier() {
        // The two builders differ only by setRequiresDeviceIdle, which is available from API 23
        // (M) onward.
        val constraints = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Constraints.Builder()
                .setRequiresBatteryNotLow(false)
                .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                .setRequiresCharging(false)
                .setRequiresDeviceIdle(false)
                .build()
        } else {
            Constraints.Builder()
                .setRequiresBatteryNotLow(false)
                .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                .setRequiresCharging(false)
                .build()
        }

        // Runs NotifierWorkManager about once per day with no battery, network or charging
        // requirement.
        val dailyWorkRequest = PeriodicWorkRequestBuilder<NotifierWorkManager>(
            1, TimeUnit.DAYS
        )
            .setConstraints(constraints)
            .build()

        // Unique by name, so a later start keeps the work already enqueued.
        WorkManager.getInstance(this)
            .enqueueUniquePeriodicWork("daily_notifier", ExistingPeriodicWorkPolicy.KEEP, dailyWorkRequest)

    }

}
