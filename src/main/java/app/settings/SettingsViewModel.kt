package app.settings

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel

import billing.BillingManager

import dagger.hilt.android.lifecycle.HiltViewModel

import iconpack.IconPackManager

import javax.inject.Inject

import l6.O_2
import l6.Z_2

@HiltViewModel
class SettingsViewModel @Inject constructor(
    application: Application,
    val billingManager: BillingManager,
    val requestRepository: IconPackManager
) : AndroidViewModel(application) {

    /**
     * State starts null, meaning no message is shown.
     */
    val _state: Z_2<String?> = O_2.c(null)
    /**
     * Same object as _state, not a copy.
     */
    val state = _state

    init {
        val prefs = application.getSharedPreferences("material_you_prefs", Context.MODE_PRIVATE)
        // auto_refresh_enabled defaults to true when the key is absent.
        O_2.c(prefs.getBoolean("auto_refresh_enabled", true))
    }
}
