package com.cyvinix.iconpack.data.model

/** One icon of the pack: a drawable of this app, its shown title and its drawable.xml category. */
data class Icon(val drawableName: String, val title: String, val category: String)

/** A drawable.xml category with its icons, in file order. */
data class IconCategory(val title: String, val icons: List<Icon>)
