package iconpack.ui

/**
 * Whole state of the icons screen; change single fields through copy().
 */
data class IconsUiState(
    val categories: List<IconCategory>,
    val selectedCategory: Int,
    val displayedIcons: List<IconUi>,
    val searchQuery: String,
    val isSearchActive: Boolean,
    val favorites: Set<String>,
    val recentSearches: List<String>,
    val sort: IconSort,
    val isLoading: Boolean
)
