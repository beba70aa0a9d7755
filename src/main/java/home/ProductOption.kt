package home

/** A product the pack sells through Play, with its store title and formatted price. */
data class ProductOption(val productId: String, val title: String, val price: String)
