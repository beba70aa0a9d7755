package header

/** A section title; null shows the default one. */
data class HeaderState(val title: String?)
