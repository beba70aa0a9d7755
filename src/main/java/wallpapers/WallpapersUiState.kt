package wallpapers

import com.cyvinix.iconpack.data.model.Wallpaper

/** The wallpapers screen: the list and the one selected. */
data class WallpapersUiState(
    val wallpapers: List<Wallpaper> = emptyList(),
    val selected: Wallpaper? = null
)
