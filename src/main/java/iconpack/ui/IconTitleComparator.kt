/*
 * Orders icons by title after lowercasing with Locale.ROOT, so the order ignores case; both values
 * of kind run the same comparison.
 */
package iconpack.ui

import com.cyvinix.iconpack.data.model.Icon
import java.util.Comparator
import java.util.Locale

class IconTitleComparator(private val kind: Int) : Comparator<Icon> {
    override fun compare(o1: Icon, o2: Icon): Int {
        return when(kind) {
            0 -> {
                val first = o1.title.lowercase(Locale.ROOT)
                val second = o2.title.lowercase(Locale.ROOT)
                // compareValues orders the lowercased strings lexicographically, so "apple" sorts
                // before "Banana".
                compareValues(first, second)
            }
            else -> {
                val first = o1.title.lowercase(Locale.ROOT)
                val second = o2.title.lowercase(Locale.ROOT)
                compareValues(first, second)
            }
        }
    }
}
