/*
 * Launches the main activity with two installed apps and checks IconPickerViewModel's progress
 * counts and its suggested icon names, then recomputes the suggestions from a replaced icon list.
 */
package app.icons

import com.cyvinix.iconpack.data.model.Icon
import com.cyvinix.iconpack.installApp
import com.cyvinix.iconpack.launchMain
import com.cyvinix.iconpack.viewModel
import com.cyvinix.iconpack.waitUntil
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IconPickerViewModelTest {
    @Test
    fun countsThemedAppsAndSuggestsTargetAppsInTheirOrder() {
        installApp("com.android.chrome", "com.google.android.apps.chrome.Main", "Chrome")
        installApp("com.example.beta", "com.example.beta.Main", "Beta")
        val vm = launchMain().viewModel<IconPickerViewModel>()
        // Waits for both, since the assertions below need the finished progress and the first
        // suggestions together.
        waitUntil { !vm.progress.value.isLoading && vm.icons.value.isNotEmpty() }
        assertEquals(ProgressState(remaining = 1, total = 2, isLoading = false), vm.progress.value)
        assertEquals(listOf("chrome", "instagram", "whatsapp", "youtube", "spotify"), vm.icons.value)
        // With fewer than five matches, the matches come first and repository order fills the rest.
        (vm.iconRepository.allIcons as MutableStateFlow).value = listOf("a", "b", "c", "d", "e", "spotify").map { Icon(it, it, "") }
        // Runs the suggestion step directly, so the new list is applied before the assertion
        // without any waiting.
        runBlocking { SuggestedIconsCoroutine(vm).invoke(this) }
        assertEquals(listOf("spotify", "a", "b", "c", "d"), vm.icons.value)
    }
}
