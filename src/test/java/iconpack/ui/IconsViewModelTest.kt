/*
 * Drives IconsViewModel through the launched main activity and waits until loading ends, then
 * checks category browsing, debounced search, favourites read live from the icons_prefs
 * preferences, and a stored sort order. Each test gets a fresh view model from loaded().
 */
package iconpack.ui

import android.os.Looper
import com.cyvinix.iconpack.app
import com.cyvinix.iconpack.launchMain
import com.cyvinix.iconpack.viewModel
import com.cyvinix.iconpack.waitUntil
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IconsViewModelTest {
    private val prefs = app.getSharedPreferences("icons_prefs", 0)

    private fun loaded(): IconsViewModel =
        launchMain().viewModel<IconsViewModel>().also { vm -> waitUntil { !vm.state.value.isLoading } }

    private val IconsViewModel.shown get() = state.value.displayedIcons.map { it.drawableName }

    @Test
    fun browsesCategoriesAndSearchesAfterTheDebounce() {
        val vm = loaded()
        assertEquals(listOf("Social", "Google", "Tools"), vm.state.value.categories.map { it.title })
        assertEquals(10, vm.state.value.displayedIcons.size)
        vm.selectCategory(2)
        assertEquals(listOf("chrome", "gmail", "youtube"), vm.shown)

        vm.setSearchQuery("TUBE")
        assertEquals("TUBE", vm.state.value.searchQuery)
        // After 50 ms on the main looper the list is still unfiltered while searchQuery already
        // holds TUBE, so filtering waits for a longer debounce; TUBE then matches youtube
        // regardless of case.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertEquals(listOf("chrome", "gmail", "youtube"), vm.shown)
        waitUntil { vm.shown == listOf("youtube") }

        // A whitespace-only query counts as no search and restores the whole category.
        vm.setSearchQuery(" ")
        waitUntil { vm.shown == listOf("chrome", "gmail", "youtube") }
    }

    @Test
    fun favouritesFollowThePrefsAndFillTheirCategory() {
        val vm = loaded()
        prefs.edit().putStringSet("favorite_drawables", setOf("youtube", "camera")).apply()
        waitUntil { vm.state.value.favorites == setOf("youtube", "camera") }
        // Category -1 lists the favourites and follows later preference edits.
        vm.selectCategory(-1)
        assertEquals(listOf("youtube", "camera"), vm.shown)
        prefs.edit().putStringSet("favorite_drawables", setOf("camera")).apply()
        waitUntil { vm.shown == listOf("camera") }
    }

    @Test
    fun sortsByTitleWhenTheStoredSortSaysSo() {
        // commit writes synchronously, so the sort is stored before the view model reads it at
        // launch.
        prefs.edit().putString("icon_sort", "NAME_AZ").commit()
        val vm = loaded()
        vm.selectCategory(1)
        assertEquals(listOf("instagram", "telegram", "whatsapp"), vm.shown)
    }
}
