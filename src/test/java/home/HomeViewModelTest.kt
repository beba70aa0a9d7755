/*
 * Runs HomeViewModel with two installed apps, one with an icon in the pack and one without, and
 * checks its dashboard and item state. After the uncovered app is saved as a request through the
 * settings repository, the dashboard flags a rebuild. writeRebuildZip then produces a zip holding
 * appfilter.xml and that app's icon.
 */
package home

import com.cyvinix.iconpack.installApp
import com.cyvinix.iconpack.launchMain
import com.cyvinix.iconpack.viewModel
import com.cyvinix.iconpack.waitUntil
import iconpack.InstalledAppsLoader
import java.util.zip.ZipFile
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    @Test
    fun dashboardCountsThemedAppsAndAsksForARebuildOnceRequestsAreSaved() {
        installApp("com.android.chrome", "com.google.android.apps.chrome.Main", "Chrome")
        installApp("com.example.beta", "com.example.beta.Main", "Beta")
        val vm = launchMain().viewModel<HomeViewModel>()
        // Waits for both the coverage count and the item list, which fill in separately.
        waitUntil { vm.dashboard.value.coverageCount == 1 && vm.state.value.items.isNotEmpty() }
        // state holds these five items in this order, while the dashboard keeps all ten.
        assertEquals(listOf("youtube", "camera", "calculator", "clock", "spotify"), vm.state.value.items.map { it.drawableName })
        assertEquals(10, vm.dashboard.value.items.size)
        assertFalse(vm.dashboard.value.needsRebuild)

        // The request is saved through a second activity's SettingsViewModel; the first view
        // model's dashboard must still notice it.
        val manager = launchMain().viewModel<app.settings.SettingsViewModel>().requestRepository
        runBlocking { manager.saveRequests(InstalledAppsLoader(manager).load().missing, false, null) }
        waitUntil { vm.dashboard.value.needsRebuild }
        val zip = runBlocking { vm.writeRebuildZip() }!!
        // Only the saved request's app gets an icon entry.
        assertEquals(setOf("appfilter.xml", "icons/beta.png"), ZipFile(zip).use { z -> z.entries().toList().map { it.name }.toSet() })
    }
}
