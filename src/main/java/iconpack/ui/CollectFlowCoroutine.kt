package iconpack.ui

import C0.s1_2

/**
 * Suspends until the flow completes, passing each value to s1_2(this, 2).
 */
internal suspend fun IconsViewModel.collectFlow() {
    iconRepository.favorites.collect(s1_2(this, 2))
}
