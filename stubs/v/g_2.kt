// Stands for foundation 1.7.6's LazyListScope under its minified name.
package v

typealias g_2 = lazylist.RowItemsScope
