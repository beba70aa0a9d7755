package app.iconpicker

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.home.HomeScreen
import app.actions.MultiLambda
import app.lazylist.LazyLists
import app.material.TextFields
import app.material.Themes
import com.cyvinix.iconpack.launcher.IconPickerActivity
import iconpack.IconRepository
import java.util.Locale
import kotlinx.coroutines.runBlocking
import layout.Columns

/**
 * The pack's icon picker, selected by [kind]: 1 the theme around 2, the search field over the grid
 * of the pack's icons; 4 a pick, which answers the caller with the icon
 * (an image where the request asks for one, else a shortcut icon) and closes the picker.
 */
class IconPickerContent(
    @JvmField val activity: IconPickerActivity,
    @JvmField val kind: Int,
    @JvmField val state: Any?
) : (Any?, Any?) -> Any? {

    constructor(activity: IconPickerActivity, kind: Int) : this(activity, kind, null)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            1 -> Themes.theme(Y.b_2.c(152561412, IconPickerContent(activity, 2, null), p1), p1)
            2 -> {
                val composerImpl = p1 as Q.s
                composerImpl.R(-1799436540)
                var held = composerImpl.G()
                if (held === Q.m_2.a) {
                    held = arrayOf(mutableStateOf<Any?>(""), loadIcons())
                    composerImpl.b0(held)
                }
                composerImpl.p(false)
                held as Array<*>
                val query = held[0] as MutableState<Any?>
                val text = query.value as String
                val icons = (held[1] as List<PickerIcon>).filter { it.searchText.contains(text.lowercase(Locale.ROOT)) }
                val grid = IconPickerContent(activity, 5, arrayOf(query, icons, text))
                Columns.column(null, 0f, Y.b_2.c(-1799436541, grid, composerImpl), composerImpl)
            }
            5 -> {
                val parts = state as Array<*>
                // The grid filters as the query is typed, so the search key has nothing more to do.
                TextFields.search(parts[2] as String, HomeScreen(2, parts[0], null, null), "Search icons", null, p1)
                LazyLists.grid(MultiLambda(parts[1], IconPickerContent(activity, 4, null), parts[2], 3), p1)
            }
            else -> {
                val name = p1 as String
                val resId = p2 as Int
                val result = if (activity.intent?.type?.startsWith("image/") == true) {
                    activity.buildImageResult(name, resId)
                } else {
                    activity.buildShortcutResult(name, resId)
                }
                activity.setResult(Activity.RESULT_OK, result)
                activity.finish()
            }
        }
        return Unit
    }

    /** The pack's icons as the icon repository reads them, each with its drawable's resource id. */
    private fun loadIcons(): List<PickerIcon> {
        val repository = IconRepository(activity.applicationContext)
        runBlocking { repository.loadIcons() }
        return repository.allIcons.value.mapNotNull { icon ->
            val resId = activity.resources.getIdentifier(icon.drawableName, "drawable", activity.packageName)
            if (resId != 0) PickerIcon(resId, icon.drawableName, icon.title) else null
        }
    }
}
