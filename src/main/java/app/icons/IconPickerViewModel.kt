/*
 * Holds the icon picker's data as two read-only state flows: a ProgressState that starts with its
 * defaults, and a list of suggested drawable names that starts empty. Creating the view model
 * launches two concurrent coroutines on its scope, which write into the mutable backing flows.
 */
package app.icons

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import iconpack.IconPackManager
import iconpack.IconRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class IconPickerViewModel @Inject constructor(
    val requestRepository: IconPackManager, val iconRepository: IconRepository
) : ViewModel() {
    val progressState = MutableStateFlow(ProgressState())
    val progress = progressState.asStateFlow()
    val iconsState = MutableStateFlow<List<String>>(emptyList())
    val icons = iconsState.asStateFlow()

    init {
        viewModelScope.launch(block = LoadIconsCoroutine(this))
        viewModelScope.launch(block = SuggestedIconsCoroutine(this))
    }
    companion object {
        /**
         * These are preferred drawable names in priority order. SuggestedIconsCoroutine matches
         * them first when it picks up to five suggestions.
         */
        val TARGET_APPS = listOf(
            "chrome", "instagram", "whatsapp", "youtube",
            "spotify", "gmail", "telegram", "netflix",
            "x", "facebook", "google_maps", "maps",
            "gboard", "tiktok", "messenger", "play_store"
        )
    }

}
