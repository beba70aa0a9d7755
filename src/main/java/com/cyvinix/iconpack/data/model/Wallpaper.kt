package com.cyvinix.iconpack.data.model

/** A wallpaper of the list the server hands out; pageUrl is the full photo. */
data class Wallpaper(
    val name: String,
    val category: String,
    val pageUrl: String,
    val thumbnailUrl: String,
    val author: String = ""
) {
    /** What a download fetches. */
    val url: String get() = pageUrl
}
