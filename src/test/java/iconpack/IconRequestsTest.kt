/*
 * Follows icon requests from the installed-app scan to the zip files. InstalledAppsLoader counts
 * launchable apps and lists the ones the pack lacks, sorted by name, and saveRequests stores them
 * with the premium flag and status. IconPackZipExporter writes appfilter.xml and one PNG per
 * drawable name from the live icons, returning null if drawing fails. IconRequestZipWriter builds
 * a zip from saved rows and keeps appfilter items even for apps no longer installed.
 */
package iconpack

import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import app.settings.SettingsViewModel
import com.cyvinix.iconpack.installApp
import com.cyvinix.iconpack.launchMain
import com.cyvinix.iconpack.viewModel
import java.io.File
import java.util.zip.ZipFile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IconRequestsTest {
    /**
     * Maps each entry name to its content decoded as text; PNG content is garbled but only the
     * keys are compared for it.
     */
    private fun entries(zip: File) = ZipFile(zip).use { z -> z.entries().toList().associate { it.name to String(z.getInputStream(it).readBytes()) } }

    @Test
    fun missingAppsAreListedSavedExportedAndRebuilt() = runBlocking {
        // Installed out of order, so the loader's sorting shows.
        installApp("com.example.beta", "com.example.beta.Main", "Beta")
        installApp("com.android.chrome", "com.google.android.apps.chrome.Main", "Chrome")
        installApp("com.example.alpha", "com.example.alpha.Main", "Alpha")
        val manager = launchMain().viewModel<SettingsViewModel>().requestRepository

        val apps = InstalledAppsLoader(manager).load()
        // All three count as installed; the one the pack covers is left out of missing.
        assertEquals(3, apps.installedCount)
        assertEquals(listOf("Alpha", "Beta"), apps.missing.map { it.appName })
        assertEquals("ComponentInfo{com.example.alpha/com.example.alpha.Main}", apps.missing[0].componentName)

        manager.saveRequests(apps.missing, premium = true, status = "sent")
        val rows = manager.requestDao.observeAll().first()
        assertEquals(listOf("com.example.alpha", "com.example.beta"), rows.map { it.packageName })
        assertTrue(rows.all { it.isPremium && it.status == "sent" })

        val export = IconPackZipExporter(manager, true, apps.missing).export()!!
        // The true flag picks the premium file name.
        assertEquals("icon_request_premium.zip", export.name)
        val exported = entries(export)
        assertEquals(setOf("appfilter.xml", "icons/alpha.png", "icons/beta.png"), exported.keys)
        assertTrue(exported.getValue("appfilter.xml").contains(
            "<item component=\"ComponentInfo{com.example.beta/com.example.beta.Main}\" drawable=\"beta\" />"))
        // A second app with the same resource name shares the first one's icon.
        assertEquals(exported.keys, entries(IconPackZipExporter(manager, false, apps.missing + apps.missing[0]).export()!!).keys)
        val broken = object : ColorDrawable() { override fun draw(canvas: Canvas) = error("cannot draw") }
        // A drawable whose draw throws makes the whole export return null rather than a partial
        // zip.
        assertNull(IconPackZipExporter(manager, false, listOf(apps.missing[0].copy(icon = broken))).export())

        // A saved row for an app that is not installed.
        val gone = rows[0].copy(appName = "Gone", packageName = "com.example.gone", componentName = "ComponentInfo{com.example.gone/.Main}")
        val rebuilt = entries(IconRequestZipWriter(manager, rows + gone).write()!!)
        assertEquals(setOf("appfilter.xml", "icons/alpha.png", "icons/beta.png"), rebuilt.keys)
        // The missing app still gets an appfilter item with drawable gone, but no icon file.
        assertTrue(rebuilt.getValue("appfilter.xml").contains("drawable=\"gone\""))
    }
}
