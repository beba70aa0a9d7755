package app.dashboard

import app.resources.IconEntry

/**
 * The Home dashboard: coverageCount launchable apps the pack themes, needsRebuild while saved
 * requests can be sent again, and the pack's icons.
 */
data class DashboardState(
    val coverageCount: Int = 0,
    val needsRebuild: Boolean = false,
    val items: List<IconEntry> = emptyList()
)

/** The dashboard's model: Home's view model. */
typealias DashboardModel = home.HomeViewModel
