/*
 * Queries IconPackProvider through the content resolver under its authority and copies each cursor
 * into lists of strings. The appfilter path gives a component and a drawable per row, the drawable
 * path a category and a drawable name, and iconback the names of the back and mask images. An
 * unknown path yields a null cursor, and getType returns one fixed directory type.
 */
package com.cyvinix.iconpack.launcher

import android.database.Cursor
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IconPackProviderTest {
    private val authority = "com.cyvinix.iconpack.iconpack.provider"

    @Before
    fun setUp() {
        // Registers and creates the provider for this authority, so resolver queries reach it.
        Robolectric.setupContentProvider(IconPackProvider::class.java, authority)
    }

    /**
     * Null when the provider returns no cursor; otherwise every row in order, with each column
     * read by getString.
     */
    private fun rows(path: String): List<List<String>>? {
        val resolver = ApplicationProvider.getApplicationContext<android.content.Context>().contentResolver
        val cursor: Cursor = resolver.query(Uri.parse("content://$authority/$path"), null, null, null, null) ?: return null
        return cursor.use { c -> List(c.count) { i -> c.moveToPosition(i); List(c.columnCount) { c.getString(it) } } }
    }

    @Test
    fun appfilterListsEveryItemWithComponentAndDrawable() {
        val appfilter = rows("appfilter")!!
        assertEquals(10, appfilter.size)
        // Ten rows; the first pairs a ComponentInfo string with its drawable name.
        assertEquals(listOf("ComponentInfo{com.android.chrome/com.google.android.apps.chrome.Main}", "chrome"), appfilter[0])
    }

    @Test
    fun drawableRowsCarryTheirCategory() {
        val drawable = rows("drawable")!!
        assertEquals(10, drawable.size)
        // Drawable rows follow their own order: the first is a different icon from appfilter's
        // first.
        assertEquals(listOf("Social", "instagram"), drawable[0])
        assertEquals(listOf("Tools", "spotify"), drawable.last())
    }

    @Test
    fun iconbackListsTheImagesOfIconbackAndIconmask() {
        assertEquals(listOf(listOf("iconback"), listOf("iconmask")), rows("iconback"))
    }

    @Test
    fun unknownPathGivesNoCursorAndTypeIsFixed() {
        assertNull(rows("unknown"))
        // A provider made with its constructor and never attached still answers getType.
        val provider = IconPackProvider()
        assertEquals("vnd.android.cursor.dir/vnd.iconpack", provider.getType(Uri.parse("content://$authority/x")))
    }
}
