package iconpack.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * The app's flow collector over [owner], selected by [kind]. Kind 2 (the only one) hands each set
 * of repository favourites to an IconsViewModel's state.
 */
class FavoritesCollector(private val owner: Any?, private val kind: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        val viewModel = owner as IconsViewModel
        viewModel.mutableState.value = viewModel.mutableState.value.copy(favorites = value as Set<String>)
    }
}
