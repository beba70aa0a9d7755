package iconpack.ui

import com.cyvinix.iconpack.data.model.Icon
import com.cyvinix.iconpack.data.model.IconCategory

object IconData {
    /** The icons grouped by category in drawable.xml order; icons outside any category are left out. */
    fun getCategories(icons: List<Icon>): List<IconCategory> =
        icons.filter { it.category.isNotBlank() }
            .groupBy { it.category }
            .map { (title, members) -> IconCategory(title, members) }
}
