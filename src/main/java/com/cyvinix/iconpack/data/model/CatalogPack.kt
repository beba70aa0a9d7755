package com.cyvinix.iconpack.data.model

/** Another pack by the developer; a blank playStoreUrl means its store page is built from packageName. */
data class CatalogPack(val name: String, val packageName: String, val playStoreUrl: String)
