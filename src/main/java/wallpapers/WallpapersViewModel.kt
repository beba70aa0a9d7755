package wallpapers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyvinix.iconpack.data.model.Wallpaper
import dagger.hilt.android.lifecycle.HiltViewModel
import iconpack.WallpaperRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** The wallpapers screen over [repository]; the list is fetched once the model is made. */
@HiltViewModel
class WallpapersViewModel @Inject constructor(
    private val repository: WallpaperRepository
) : ViewModel() {
    val state: StateFlow<WallpapersUiState> = combine(
        repository.wallpapersView, repository.selectedView, ::WallpapersUiState
    ).stateIn(viewModelScope, SharingStarted.Eagerly, WallpapersUiState())

    init {
        viewModelScope.launch { repository.fetchWallpapers() }
    }

    /** Shows [wallpaper]'s details; null closes them. */
    fun selectWallpaper(wallpaper: Wallpaper?) = repository.select(wallpaper)
}
