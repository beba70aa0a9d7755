/*
 * Lists launcher activities and drops the app's own package and any activity whose
 * "ComponentInfo{package/class}" string the app-filter parser already reports. The rest are
 * returned as AppEntry values sorted by label, with a null icon where loading fails. It runs on
 * the caller's dispatcher.
 */
package iconpack

import android.content.Intent

/** Loads the device's launchable apps and filters out those already in the icon pack. */
class InstalledAppsLoader(private val manager: IconPackManager) {

    suspend fun load(): AppListResult {
        val pm = manager.context.packageManager
        val existingComponents = manager.appFilterParser.loadComponentNames()

        val intent = Intent(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) }
        val allApps = pm.queryIntentActivities(intent, 0)
            .filter { it.activityInfo.packageName != manager.context.packageName }
        val missing = allApps.filter {
            val pkg = it.activityInfo.packageName; val name = it.activityInfo.name
            "ComponentInfo{$pkg/$name}" !in existingComponents
        }

        val list = missing.map {
            val ai = it.activityInfo
            AppEntry(it.loadLabel(pm).toString(), ai.packageName, ai.name,
                "ComponentInfo{${ai.packageName}/${ai.name}}",
                try { it.loadIcon(pm) } catch (_: Exception) { null })
        }.sortedBy { it.appName }

        // installedCount counts launcher activities rather than packages, so an app with two
        // launcher activities counts twice.
        return AppListResult(installedCount = allApps.size, missing = list)
    }
}
