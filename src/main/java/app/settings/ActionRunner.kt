/*
 * Runs one of several settings actions, chosen by kind, when the object is invoked as a function.
 * Kind 0 launches a settings screen, kind 1 restores purchases, and any other kind clears the
 * image cache. The two coroutine actions run in the view model's scope, so they are cancelled
 * along with it.
 */
package app.settings

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings

import androidx.lifecycle.viewModelScope


import kotlinx.coroutines.launch

class ActionRunner(val viewModel: SettingsViewModel, val kind: Int) : () -> Any? {

    override fun invoke() {
        when (kind) {
            // Open the wallpaper settings, falling back to the system settings
            0 -> {
                val context: Context = viewModel.getApplication<Application>()
                val intents = ArrayList<Intent>()
                // On samsung devices (matched case-insensitively) the wallpaper intent is left
                // out, so only the general settings intent is tried.
                if (!Build.MANUFACTURER.equals("samsung", true)) {
                    intents.add(Intent("android.settings.WALLPAPER_SETTINGS").apply {
                        // The new-task flag is needed because the activity is started from the
                        // Application context, not from an Activity.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    })
                }
                intents.add(Intent(Settings.ACTION_SETTINGS).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                })
                // Intents are tried in list order, and the first startActivity that does not throw
                // returns from invoke. If every one throws, nothing happens.
                intents.forEach { intent ->
                    runCatching {
                        context.startActivity(intent)
                    }.onSuccess { return }
                }
            }
            1 -> {
                // A failed restore ends here, without its message; let out, it would crash the app.
                viewModel.viewModelScope.launch { runCatching { viewModel.restorePurchases() } }
            }
            else -> {
                viewModel.viewModelScope.launch { viewModel.clearImageCache() }
            }
        }
    }
}
