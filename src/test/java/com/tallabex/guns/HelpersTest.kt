/*
 * Robolectric tests of shared helpers: FileDownloader against the stub server, the file-name
 * string extensions, image loading into an ImageView, the home pager adapter and the generated
 * navigation directions.
 */
package com.tallabex.guns

import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.tallabex.guns.data.model.FileItem
import com.tallabex.guns.extensions.*
import com.tallabex.guns.ui.fragments.home.HomeFragmentDirections
import com.tallabex.guns.ui.fragments.home.HomeViewModel
import com.tallabex.guns.ui.fragments.home.HomeViewPagerAdapter
import com.tallabex.guns.ui.fragments.show.ShowFileFragmentDirections
import com.tallabex.guns.utils.FileDownloader
import org.junit.Assert.*
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class HelpersTest {

    companion object {
        @BeforeClass @JvmStatic fun server() { FilesApi.server }
    }

    /**
     * Turns the API base into the files base: a base ending in /api/ becomes one ending in
     * /files/.
     */
    private val files = FilesApi.server.baseUrl().removeSuffix("api/") + "files/"

    @Test
    fun downloadFileCopiesUrlOrGivesNull() {
        val dir = RuntimeEnvironment.getApplication().cacheDir
        // Saves the URL's bytes under the given name in dir and returns that file.
        val got = FileDownloader.downloadFile(files + "pack1.zip", "p.zip", dir)
        assertEquals(File(dir, "p.zip"), got)
        // Bytes must equal the stub file stubs/filesapi/files/pack1.zip.
        assertArrayEquals(File("stubs/filesapi/files/pack1.zip").readBytes(), got.readBytes())
        // A URL the server lacks gives null instead of a file.
        assertNull(FileDownloader.downloadFile(files + "none.zip", "n.zip", dir))
    }

    @Test
    fun stringExtensions() {
        // For a name with several dots the extension is taken after the last dot and the bare name
        // before the first: pack.v2.zip gives zip and pack. With no dot the extension is empty and
        // both names are the whole string.
        val url = "http://h.com/a/pack.v2.zip"
        assertEquals("zip", url.getExtensionOfFile())
        assertEquals("pack", url.getFilenameWithoutExtension())
        assertEquals("pack.v2.zip", url.getFileNameWithExtensionOfFile())
        assertEquals("", "readme".getExtensionOfFile())
        assertEquals("readme", "readme".getFilenameWithoutExtension())
        assertEquals("readme", "readme".getFileNameWithExtensionOfFile())
    }

    @Test
    fun downloadAndSetImage() {
        val view = ImageView(RuntimeEnvironment.getApplication())
        val before = ColorDrawable()
        view.setImageDrawable(before)
        view.layout(0, 0, 10, 10)
        // An empty URL leaves the current drawable in place.
        view.downloadAndSetImage("")
        assertSame(before, view.drawable)
        view.downloadAndSetImage(files + "none.png")
        // A failed load ends with the no_image placeholder.
        waitUntil { view.drawable?.let { shadowOf(it).createdFromResId } == R.drawable.no_image }
    }

    @Test
    fun pagerAdapterAndDirections() {
        val a = launchMain().get()
        val pages = HomeViewPagerAdapter(a.supportFragmentManager)
        assertEquals(3, pages.count)
        // Each page is built with a type argument, and the titles come in the same order.
        assertEquals(listOf("all", "certain", "favorites"), (0..2).map { pages.getItem(it).requireArguments().getString("type") })
        assertEquals(listOf("файлы", "Рекомендаций", "Избранные"), (0..2).map { pages.getPageTitle(it) })

        ViewModelProvider(a)[HomeViewModel::class.java].setSelectedFileItemLiveData(FileItem())
        a.nav.navigate(HomeFragmentDirections.actionHomeFragmentToShowFileFragment())
        assertEquals(R.id.showFileFragment, a.nav.currentDestination!!.id)
        a.nav.navigate(ShowFileFragmentDirections.actionShowFileFragmentToBlankFragment())
        assertEquals(R.id.blankFragment, a.nav.currentDestination!!.id)
        // Back to home, so the home-to-blank action starts from its own destination.
        a.nav.popBackStack(R.id.homeFragment, false)
        a.nav.navigate(HomeFragmentDirections.actionHomeFragmentToBlankFragment())
        assertEquals(R.id.blankFragment, a.nav.currentDestination!!.id)
    }
}
