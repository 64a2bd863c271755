/*
 * Robolectric tests of the download flow: each test launches MainActivity, opens a file's details,
 * taps download and follows the dialog through the DownloadManager request, a faked completion
 * broadcast and the open step. Helper and DownloadCart are process-wide objects that the flow
 * changes, so @After puts them back to idle. The busy and no-permission cases end in a toast and
 * no dialog.
 */
package com.tallabex.guns

import android.Manifest.permission.READ_EXTERNAL_STORAGE as READ
import android.app.DownloadManager
import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.core.view.*
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.MobileAds
import com.tallabex.guns.ui.DownloadCart
import com.tallabex.guns.ui.fragments.show.*
import com.tallabex.guns.utils.Helper
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast.getTextOfLatestToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h900dp")
class DownloadTest {
    companion object {
        /**
         * Reads FilesApi.server once before the tests run, so its setup is done before any
         * activity launches.
         */
        @BeforeClass @JvmStatic fun server() { FilesApi.server }
    }

    /**
     * Helper and DownloadCart keep their values between tests in one process, so each test ends
     * with page, download id and cart state reset.
     */
    @After fun reset() {
        Helper.setSelectedPage("splash")
        Helper.downloadId = -1
        DownloadCart.setStateDownloadCartTrue()
    }

    /** Taps file 1 on home, then download. */
    private fun clickDownload(): MainActivity {
        val a = launchMain().get()
        val list = a.findViewById<RecyclerView>(R.id.items_rv)
        // A lambda so each call searches the current children again, since the row view may not
        // exist yet on the first try.
        val row = { list.children.find { it.findViewById<TextView>(R.id.file_name).text == "Desert Eagle Gold" } }
        waitUntil { row() != null }
        row()!!.performClick()
        waitUntil { a.downloadBtn() != null }
        a.downloadBtn()!!.performClick()
        idleFor(0)
        return a
    }

    /**
     * Null until the nav host's primary fragment is a ShowFileFragment with a view; the safe cast
     * keeps waitUntil polling instead of throwing.
     */
    private fun MainActivity.downloadBtn() = (binding.navHost.getFragment<Fragment>().childFragmentManager
        .primaryNavigationFragment as? ShowFileFragment)?.view?.findViewById<View>(R.id.download_btn)

    /** Receivers registered for the download-complete broadcast. */
    private fun listening() = shadowOf(getApplication()).getReceiversForIntent(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)).size

    private fun MainActivity.dialog(tag: String) = supportFragmentManager.findFragmentByTag(tag) as DownloadDialogFragment?

    @Test
    fun downloadThenOpen() {
        val app = getApplication()
        shadowOf(app).grantPermissions(READ, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // As on a device: Downloads under the provider's root.
        val root = Environment.getExternalStorageDirectory()
        // Points the public Downloads folder under root, so the destination checked below is
        // root/Download/pack1.zip.
        ShadowEnvironment.setExternalStoragePublicDirectory(root.toPath())
        val a = clickDownload()
        val v = a.dialog("download_dialog")!!.requireView()
        val btn = v.findViewById<TextView>(R.id.download_btn_dialog)
        assertEquals("Desert Eagle Gold", v.findViewById<TextView>(R.id.text).text)
        assertEquals(a.getString(R.string.donwload_file_label), btn.text)
        idleFor(MobileAds.LOAD_MILLIS)
        assertTrue(btn.isVisible) // ad failed
        // Hidden by hand so the next check proves the delayed step shows it again.
        btn.isVisible = false
        idleFor(5000)
        assertTrue(btn.isVisible) // 5 s fallback

        btn.performClick()
        idleFor(0)
        // The click stored the new download's id in Helper.downloadId; the shadow DownloadManager
        // returns the request queued under it.
        val req = shadowOf(shadowOf(app.getSystemService(DownloadManager::class.java)).getRequest(Helper.downloadId))
        val zip = File(root, "Download/pack1.zip")
        // The file URL is the server base with api/ swapped for files/pack1.zip: a base ending in
        // /api/ gives one ending in /files/pack1.zip.
        assertEquals(FilesApi.server.baseUrl().replace("api/", "files/pack1.zip"), req.uri.toString())
        assertEquals("file://$zip", "${req.destination}")
        // While the download runs the cart is busy and the dialog button hidden.
        assertFalse(DownloadCart.stateDownloadCart || btn.isVisible)

        // The host's part: the file, then the broadcast.
        zip.writeText("zip")
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, Helper.downloadId))
        idleFor(0)
        assertTrue(DownloadCart.stateDownloadCart && btn.isVisible)
        val done = a.dialog("message_dialog")!!
        assertEquals("pack1 downloaded", done.requireView().findViewById<TextView>(R.id.text).text)
        done.dismiss()
        idleFor(0)
        // Dismissing the completion message clears both Helper fields back to idle.
        assertTrue(Helper.downloadId == -1L && Helper.pathToFileWhoIsDownloading == null)
        // Still listening: the activity and the open download dialog; the closed one stopped.
        assertEquals(2, listening())

        assertEquals(a.getString(R.string.open_file_label), btn.text)
        btn.performClick()
        // After the open click the zip is gone and a .mcaddon of the same name sits beside it.
        assertTrue(File(zip.parent, "pack1.mcaddon").exists() && !zip.exists())
        val open = shadowOf(a).nextStartedActivity
        assertEquals("${Intent.ACTION_VIEW} com.tallabex.guns.provider", "${open.action} ${open.data!!.authority}")
    }

    @Test
    fun dialogClosedDuringItsDownloadStillFreesTheNext() {
        val app = getApplication()
        shadowOf(app).grantPermissions(READ, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val a = clickDownload()
        idleFor(MobileAds.LOAD_MILLIS)
        val d = a.dialog("download_dialog")!!
        d.requireView().findViewById<View>(R.id.download_btn_dialog).performClick()
        idleFor(0)
        d.dismiss()
        idleFor(0)
        // The cart stays busy after the dialog is gone; only the broadcast frees it.
        assertFalse(DownloadCart.stateDownloadCart)
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, Helper.downloadId))
        idleFor(0)
        assertTrue(DownloadCart.stateDownloadCart)
        // The closed dialog has stopped listening: the activity and its completion message remain.
        assertEquals(2, listening())
    }

    @Test
    fun busyOrWithoutPermissionsNoDialog() {
        // With the cart busy the tap only shows a toast.
        DownloadCart.setStateDownloadCartFalse()
        val a = clickDownload()
        assertEquals("Downloading..., please try again later", getTextOfLatestToast())

        // Cart free but no storage permission granted: only READ is requested, a toast shows and
        // no dialog opens.
        DownloadCart.setStateDownloadCartTrue()
        a.downloadBtn()!!.performClick()
        idleFor(0)
        assertArrayEquals(arrayOf(READ), shadowOf(a).lastRequestedPermission.requestedPermissions)
        assertEquals(a.getString(R.string.permission), getTextOfLatestToast())
        assertNull(a.dialog("download_dialog"))
    }
}
