/*
 * Hilt-injected view model that holds the billing manager, the icon-pack manager and a nullable
 * status message. The package's extension functions set and clear that message, and null means
 * there is nothing to show.
 */
package app.settings

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel

import billing.BillingManager

import dagger.hilt.android.lifecycle.HiltViewModel

import iconpack.IconPackManager

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class SettingsViewModel @Inject constructor(
    application: Application,
    val billingManager: BillingManager,
    val requestRepository: IconPackManager
) : AndroidViewModel(application) {

    /**
     * Extension functions set a message here and reset it to null after three seconds. state is
     * this same mutable flow, not a read-only view.
     */
    val _state: MutableStateFlow<String?> = MutableStateFlow(null)
    val state = _state

    init {
        val prefs = application.getSharedPreferences("material_you_prefs", Context.MODE_PRIVATE)
        MutableStateFlow(prefs.getBoolean("auto_refresh_enabled", true))
    }
}
