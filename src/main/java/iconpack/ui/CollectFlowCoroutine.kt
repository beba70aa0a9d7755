package iconpack.ui

/**
 * Suspends until the flow completes, passing each value to FavoritesCollector(this, 2).
 */
internal suspend fun IconsViewModel.collectFlow() {
    iconRepository.favorites.collect(FavoritesCollector(this, 2))
}
