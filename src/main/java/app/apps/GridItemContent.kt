package app.apps

import android.content.Context
import androidx.compose.foundation.layout.size
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.Clicks
import coil.compose.SingletonAsyncImageKt
import com.cyvinix.iconpack.data.model.Icon
import app.resources.IconEntry

/**
 * Grid cells, selected by [kind]: 0 a picker icon of [items] whose click hands its name and
 * resource id to the callback [second]; 1 an icon of [items] whose click puts it in the
 * selected-icon state [third]; 3 a dashboard icon of [items]. Kinds 2 and 4 are those clicks, for
 * the first entry of [items].
 */
class GridItemContent(
    @JvmField val items: List<*>,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int
) : (Any?, Any?, Any?, Any?) -> Any?, () -> Any? {

    /** The icon grid's cell: [icons], the search [query] and the selected-icon state. */
    constructor(icons: List<*>, query: Any?, selected: Any?) : this(icons, query, selected, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        if (kind == 2) {
            val icon = items[0] as AppInfo
            (second as (Any?, Any?) -> Any?).invoke(icon.drawableName, icon.resourceId)
        } else {
            (third as MutableState<Any?>).value = items[0]
        }
        return Unit
    }

    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val composerImpl = composer as Q.s
        val item = items[index as Int]
        val model: Any
        val title: String
        var click: GridItemContent? = null
        when (kind) {
            0 -> {
                val icon = item as AppInfo
                model = icon.resourceId
                title = icon.title
                click = GridItemContent(listOf(icon), second, null, 2)
            }
            1 -> {
                val icon = item as Icon
                val context = composerImpl.k(LocalContext) as Context
                model = "android.resource://" + context.packageName + "/drawable/" + icon.drawableName
                title = icon.title
                click = GridItemContent(listOf(icon), null, third, 4)
            }
            else -> {
                val entry = item as IconEntry
                model = entry.resourceId
                title = entry.drawableName
            }
        }
        val modifier = if (click == null) Modifier.size(64.dp) else Clicks.clickable(Modifier.size(64.dp), click)
        SingletonAsyncImageKt.AsyncImage_gl8XCv8(model, title, modifier, null, null, null, null, 0f, null, 0, false, null, composerImpl, 0, 0, 4088)
        return Unit
    }
}
