package iconpack

import android.graphics.drawable.Drawable

/** A launchable activity of an installed app. componentName reads "ComponentInfo{pkg/activity}". */
data class AppEntry(
    val appName: String,
    val packageName: String,
    val activityName: String,
    val componentName: String,
    val icon: Drawable?
)

/** installedCount counts every launchable activity; missing holds those the pack has no icon for. */
data class AppListResult(val installedCount: Int, val missing: List<AppEntry>)
