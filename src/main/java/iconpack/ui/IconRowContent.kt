/*
 * Passes items to lazyRow.m as one block of items.size entries, each drawn by an
 * IconRowItemContent built from the same lists, span and itemContent.
 */
package iconpack.ui

class IconRowContent(
    @JvmField val items: List<*>,
    @JvmField val keys: List<*>,
    @JvmField val span: Int,
    @JvmField val contentTypes: List<*>,
    @JvmField val itemContent: Function1<*, *>,
) : Function1<v.g_2, Unit> {
    override fun invoke(
        lazyRow: v.g_2,
    ): Unit {
        val size = items.size
        val contentTypeFactory = a0.a_2(5, items)
        val icon = Y.a_2(-1091073711,
            IconRowItemContent(items, keys, span, contentTypes, itemContent),
            true)
        // null is passed as the second argument, so keys and contentTypes reach m only through
        // IconRowItemContent; an empty list gives a count of 0.
        lazyRow.m(
            size,
            null,
            contentTypeFactory,
            icon,
        )
        return Unit
    }
}
