/*
 * Empties Coil's disk cache if there is one, then deletes every file and folder directly inside
 * the app's cache directory.
 */
package app.settings

import android.app.Application

import coil.ImageLoader

internal suspend fun ImageLoader.clearDiskCache(application: Application) {
    diskCache?.clear()
    val dir = application.cacheDir ?: return
    dir.listFiles()?.forEach { file ->
        file.deleteRecursively()
    }
}
