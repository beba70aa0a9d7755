package iconpack.ui

import com.cyvinix.iconpack.data.model.Icon
import com.cyvinix.iconpack.data.model.IconCategory

/**
 * Whole state of the icons screen; change single fields through copy().
 *
 * selectedCategory is -1 for favorites, 0 for all icons, and n for categories[n - 1].
 */
data class IconsUiState(
    val categories: List<IconCategory>,
    val selectedCategory: Int,
    val displayedIcons: kotlin.collections.List<com.cyvinix.iconpack.data.model.Icon>,
    val searchQuery: String,
    val isSearchActive: Boolean,
    val favorites: Set<String>,
    val recentSearches: kotlin.collections.List<String>,
    val sort: SortKind,
    val isLoading: Boolean
) {
    /** displayedIcons, as the icon grid reads them. */
    val icons: List<Icon> get() = displayedIcons
}
