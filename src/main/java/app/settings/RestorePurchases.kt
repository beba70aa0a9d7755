/*
 * Restores purchases through the billing manager, then shows a success message for three seconds.
 */
package app.settings

import kotlinx.coroutines.delay

internal suspend fun SettingsViewModel.restorePurchases() {
    billingManager.restorePurchases()
    _state.value = "Purchases restored"
    delay(3000); _state.value = null
}
