/*
 * Clears Coil's memory and disk caches, then shows a confirmation in the view model's state for
 * three seconds before resetting it to null.
 */
package app.settings

import android.app.Application

import coil.Coil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun SettingsViewModel.clearImageCache() {
    val context = getApplication<Application>()
    // Failures in here are caught and dropped, so the message below is set either way.
    runCatching {
        val imageLoader = Coil.imageLoader(context)
        imageLoader.memoryCache?.clear()
        // Deleting files blocks, so it runs on the IO dispatcher.
        withContext(Dispatchers.IO) { imageLoader.clearDiskCache(context) }
    }
    _state.value = "Cache cleared"
    delay(3000); _state.value = null
}
