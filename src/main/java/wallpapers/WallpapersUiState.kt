package wallpapers

import com.cyvinix.iconpack.data.model.Wallpaper

/** The wallpapers screen: the list, the one selected, and whether the list is still loading. */
data class WallpapersUiState(
    val wallpapers: List<Wallpaper> = emptyList(),
    val selected: Wallpaper? = null,
    val isPremium: Boolean = false,
    val isLoading: Boolean = true
)
