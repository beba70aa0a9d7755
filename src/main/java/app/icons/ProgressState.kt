package app.icons

/**
 * How many launchable apps the pack themes. remaining counts the themed ones, total every one;
 * isLoading stays true until the apps have been read.
 */
data class ProgressState(val remaining: Int = 0, val total: Int = 0, val isLoading: Boolean = true) {
    /** remaining, as the coverage card reads it. */
    val current: Int get() = remaining
    /** isLoading, as the coverage card reads it. */
    val isIndeterminate: Boolean get() = isLoading
}

/** The icons screen's state, as the icon grid reads it. */
typealias IconListState = iconpack.ui.IconsUiState
