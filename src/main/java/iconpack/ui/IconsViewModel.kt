/*
 * Holds the icon screen state in a MutableStateFlow, seeded from SharedPreferences with favorites,
 * sort and up to eight recent searches. Three coroutines then fill it: one loads icons and builds
 * categories, one mirrors repository favorites, and one runs a debounced search. Category
 * selection and search results pass through sortIcons before they are shown. setSearchQuery feeds
 * both the visible query and the search pipeline.
 */
package iconpack.ui

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.cyvinix.iconpack.data.model.Icon
import com.cyvinix.iconpack.data.model.IconCategory
import dagger.hilt.android.lifecycle.HiltViewModel
import iconpack.IconRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class IconsViewModel @Inject constructor(
    application: Application,
    internal val iconRepository: IconRepository
) : AndroidViewModel(application) {

    /**
     * One preferences file holds the three keys read in init: favorite_drawables, icon_sort and
     * recent_searches.
     */
    val prefs = application.getSharedPreferences("icons_prefs", Context.MODE_PRIVATE)
    val state: StateFlow<IconsUiState>
    val mutableState: MutableStateFlow<IconsUiState>
    private val searchQuery = MutableStateFlow("")

    init {
        val initialFavorites =
            prefs.getStringSet("favorite_drawables", emptySet())
            ?.toSet()
            ?: emptySet()

        // An unrecognised stored name makes valueOf throw, and runCatching then falls back to
        // DEFAULT.
        val initialSort = runCatching {
            SortKind.valueOf(prefs.getString("icon_sort", SortKind.DEFAULT.name)!!)
        }.getOrDefault(SortKind.DEFAULT)

        // Recent searches are stored as one newline-joined string; blank entries are dropped and
        // the first 8 kept, so "a\n\nb" gives [a, b].
        val persistedRecent = prefs.getString("recent_searches", null)
            ?.split("\n")?.filter { it.isNotBlank() }?.take(8) ?: emptyList()

        mutableState =
            MutableStateFlow(
                IconsUiState(
                    categories = emptyList(),
                    selectedCategory = 0,
                    displayedIcons = emptyList(),
                    searchQuery = "",
                    isSearchActive = false,
                    favorites = initialFavorites,
                    recentSearches = persistedRecent,
                    sort = initialSort,
                    isLoading = true
                )
            )
        state = mutableState.asStateFlow()

        // Loading sets the categories and the list for whichever category is selected by then;
        // this list is not passed through sortIcons.
        viewModelScope.launch {
            val loaded = iconRepository.loadIcons()
            val categories = IconData.getCategories(loaded)
            mutableState.value = mutableState.value.copy(
                categories = categories,
                displayedIcons = filterIcons(mutableState.value.selectedCategory, categories),
                isLoading = false
            )
        }


        viewModelScope.launch {
            iconRepository.favorites.collect { favorites ->
                mutableState.value = mutableState.value.copy(favorites = favorites)
                // The Favourites category shows the new set, unless a search result is shown.
                val s = mutableState.value
                // selectCategory(-1) reads favorites from the state, so the copy above must run
                // first.
                if (s.selectedCategory == -1 && s.searchQuery.isBlank()) selectCategory(-1)
            }
        }

        viewModelScope.launch {
            // debounce waits for 100 ms without a new query, and collectLatest cancels an
            // unfinished search when a newer query arrives; typing "ca" and then "t" within 100 ms
            // searches only "cat".
            searchQuery
                .debounce(100)
                .collectLatest { query ->
                    val s = mutableState.value
                    // Any failure while searching shows an empty result; a cancelled search
                    // writes nothing.
                    val base: List<Icon> = try {
                        // A blank query restores the selected category's list instead of
                        // searching.
                        if (query.isBlank()) {
                            filterIcons(s.selectedCategory, s.categories)
                        } else {
                            // Matching runs on the default dispatcher: an entry matches when its
                            // second value contains the lowercased query, and its first value is
                            // returned, so "Cam" matches "camera".
                            withContext(Dispatchers.Default) {
                                if (query.isBlank()) {
                                    iconRepository.defaultSearchResults.value
                                } else {
                                    try {
                                        val lowerQuery = query.lowercase(Locale.ROOT)
                                        iconRepository.searchIndex
                                            .filter { it.second.contains(lowerQuery) }
                                            .map { it.first }
                                    } catch (e: Throwable) {
                                        emptyList()
                                    }
                                }
                            }
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        emptyList()
                    }
                    // Reads the state again rather than s, so fields changed during the search,
                    // such as favorites, are kept.
                    mutableState.value = mutableState.value.copy(
                        displayedIcons = sortIcons(base)
                    )
                }
        }
    }

    /**
     * Returns favorites for -1, every icon for 0 or any other negative index, and for n ≥ 1 the
     * icons of categories[n - 1] with duplicate drawable names removed; an index past the end
     * gives an empty list.
     */
    fun filterIcons(categoryIndex: Int, categories: List<IconCategory>): List<Icon> =
        when {
            categoryIndex == -1 -> {
                val s = mutableState.value
                val favs = s.favorites
                iconRepository.allIcons.value.filter { it.drawableName in favs }
            }
            categoryIndex <= 0 -> iconRepository.allIcons.value
            else -> categories.getOrNull(categoryIndex - 1)
                ?.icons
                ?.distinctBy { it.drawableName }
                ?: emptyList()
        }

    /**
     * DEFAULT keeps the incoming order; NAME_AZ returns a new list sorted by lowercased title.
     */
    fun sortIcons(list: List<Icon>): List<Icon> = when (mutableState.value.sort) {
        SortKind.DEFAULT -> list
        SortKind.NAME_AZ -> list.sortedWith(IconTitleComparator(0))
    }

    /**
     * Uses the categories held in state, so before loading ends any n ≥ 1 gives an empty list; it
     * also replaces any shown search results.
     */
    fun selectCategory(index: Int) {
        val s = mutableState.value
        mutableState.value = s.copy(
            selectedCategory = index,
            displayedIcons = sortIcons(filterIcons(index, s.categories))
        )
    }

    /**
     * Both writes are needed: the state field updates the visible query at once, while the private
     * flow drives the debounced search.
     */
    fun setSearchQuery(query: String) {
        mutableState.value = mutableState.value.copy(searchQuery = query)
        searchQuery.value = query
    }
}
