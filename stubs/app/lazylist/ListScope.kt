// Stands for foundation 1.7.6's LazyListScope under a renamed name.
package app.lazylist

typealias ListScope = lazylist.RowItemsScope
