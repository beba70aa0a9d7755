package iconpack.ui

/**
 * Suspends until iconRepository.loadIcons() returns; its exceptions reach the caller.
 */
internal suspend fun IconsViewModel.loadIcons() {
    iconRepository.loadIcons()
}
