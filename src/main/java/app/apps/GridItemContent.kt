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
 * Grid cells, selected by [kind]: 0 a picker icon of [a] whose click hands its name and resource
 * id to the callback [b]; 1 an icon of [a] whose click puts it in the selected-icon state [c]; 3 a
 * dashboard icon of [a]. Kinds 2 and 4 are those clicks, for the first entry of [a].
 */
class GridItemContent(
    @JvmField val a: List<*>,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val kind: Int
) : (Any?, Any?, Any?, Any?) -> Any?, () -> Any? {

    /** The icon grid's cell: [icons], the search [query] and the selected-icon state. */
    constructor(icons: List<*>, query: Any?, selected: Any?) : this(icons, query, selected, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        if (kind == 2) {
            val icon = a[0] as AppInfo
            (b as (Any?, Any?) -> Any?).invoke(icon.drawableName, icon.resourceId)
        } else {
            (c as MutableState<Any?>).value = a[0]
        }
        return Unit
    }

    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val composerImpl = composer as Q.s
        val item = a[index as Int]
        val model: Any
        val title: String
        var click: GridItemContent? = null
        when (kind) {
            0 -> {
                val icon = item as AppInfo
                model = icon.resourceId
                title = icon.title
                click = GridItemContent(listOf(icon), b, null, 2)
            }
            1 -> {
                val icon = item as Icon
                val context = composerImpl.k(LocalContext) as Context
                model = "android.resource://" + context.packageName + "/drawable/" + icon.drawableName
                title = icon.title
                click = GridItemContent(listOf(icon), null, c, 4)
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
