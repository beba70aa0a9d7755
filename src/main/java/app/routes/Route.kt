package app.routes

/** The app's destinations; [label] names the bottom-bar tab of those that have one. */
enum class Route(val route: String, val label: String) {
    HOME("home", "Home"),
    RESULTS("results", "Icons"),
    PREMIUM("premium", "Premium"),
    INFO("info", "About"),
    DETAILS("details", "Details"),
    WALLPAPERS("wallpapers", "Wallpapers");

    companion object {
        /** The start destination. */
        val start = HOME

        /** The bottom bar's tabs, in order. */
        val tabs = listOf(HOME, RESULTS, WALLPAPERS, PREMIUM, DETAILS)
    }
}
