package iconpack.ui

/** The icons' order, kept by name under icons_prefs/icon_sort: drawable.xml order, or titles A-Z. */
enum class SortKind { DEFAULT, NAME_AZ }
