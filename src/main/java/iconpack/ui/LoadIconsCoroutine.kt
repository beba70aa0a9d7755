package iconpack.ui

/**
 * Suspends until iconRepository.load() returns; its exceptions reach the caller.
 */
internal suspend fun IconsViewModel.loadIcons() {
    iconRepository.load()
}
