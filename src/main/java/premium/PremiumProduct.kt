package premium

/** A product on the Premium screen: the same as the Home card's option. */
typealias PremiumProduct = home.ProductOption
