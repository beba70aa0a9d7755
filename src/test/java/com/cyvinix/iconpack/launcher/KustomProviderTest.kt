/*
 * Checks KustomProvider, which serves icons and widget files through content URIs. A list query
 * returns one file name per row. list/icons gives ten icon names ending in .png, while
 * list/widgets and the bare list/ path both give the widget asset. Opening a URI returns the raw
 * bytes of the matching drawable or asset, and a missing or nameless file throws
 * FileNotFoundException. getType picks image/png or application/octet-stream from the path alone.
 */
package com.cyvinix.iconpack.launcher

import android.content.Context
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import java.io.FileNotFoundException
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KustomProviderTest {
    private val authority = "com.cyvinix.iconpack.kustom.provider"
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(KustomProvider::class.java, authority)
    }

    /**
     * The first column of every row, in cursor order; !! fails the test if the provider returns no
     * cursor.
     */
    private fun names(path: String): List<String> =
        context.contentResolver.query(Uri.parse("content://$authority/$path"), null, null, null, null)!!.use { c ->
            List(c.count) { c.moveToPosition(it); c.getString(0) }
        }

    /**
     * The stream comes from the provider's file opening and is read to the end and closed.
     */
    private fun read(path: String): ByteArray =
        context.contentResolver.openInputStream(Uri.parse("content://$authority/$path"))!!.use { it.readBytes() }

    @Test
    fun listsIconsFromDrawableXmlAndAssetFolders() {
        val icons = names("list/icons")
        assertEquals(10, icons.size)
        assertEquals("instagram.png", icons[0])
        assertEquals(listOf("clock.kwgt"), names("list/widgets"))
        assertEquals(listOf("clock.kwgt"), names("list/"))
    }

    @Test
    fun opensIconsAndWidgetAssets() {
        // The expected bytes come straight from the drawable resource found by name, so the
        // provider must pass the file on unchanged.
        val raw = context.resources.openRawResource(
            context.resources.getIdentifier("chrome", "drawable", context.packageName)).use { it.readBytes() }
        assertArrayEquals(raw, read("icons/chrome.png"))
        val asset = context.assets.open("widgets/clock.kwgt").use { it.readBytes() }
        // A bare .kwgt name and the widgets/ path open the same asset.
        assertArrayEquals(asset, read("clock.kwgt"))
        assertArrayEquals(asset, read("widgets/clock.kwgt"))
    }

    @Test
    fun missingFilesThrowFileNotFound() {
        assertThrows(FileNotFoundException::class.java) { read("icons/nothing.png") }
        // icons/.png has an empty name and is rejected like an unknown one.
        assertThrows(FileNotFoundException::class.java) { read("icons/.png") }
        assertThrows(FileNotFoundException::class.java) { read("missing.kwgt") }
    }

    @Test
    fun typesFollowThePath() {
        val provider = KustomProvider()
        // icons/ paths and names ending in .png get image/png even without an extension, as
        // icons/chrome shows; other names get application/octet-stream.
        assertEquals("image/png", provider.getType(Uri.parse("content://$authority/icons/chrome")))
        assertEquals("image/png", provider.getType(Uri.parse("content://$authority/preview.png")))
        assertEquals("application/octet-stream", provider.getType(Uri.parse("content://$authority/clock.kwgt")))
    }
}
