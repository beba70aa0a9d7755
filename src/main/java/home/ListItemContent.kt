package home

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.actions.ActionRunner
import app.ui.Clicks
import coil.compose.SingletonAsyncImageKt
import com.cyvinix.iconpack.data.model.Icon
import com.cyvinix.iconpack.data.model.IconCategory
import com.cyvinix.iconpack.data.model.Wallpaper
import iconpack.ui.PaletteExtractionContent
import wallpapers.WallpapersViewModel

/**
 * Row items, selected by [kind]: 0 a new icon of [list] (captured: the context), 1 a category chip
 * whose click hands its title to the captured callback, 2 a wallpaper card whose click selects it in the
 * captured view model. Kind 3 is that click: it selects the first wallpaper of [list].
 */
class ListItemContent(
    @JvmField val list: List<*>,
    @JvmField val captured: Any?,
    @JvmField val kind: Int
) : (Any?, Any?, Any?, Any?) -> Any?, () -> Any? {

    override fun invoke(): Any? {
        (captured as WallpapersViewModel).selectWallpaper(list[0] as Wallpaper)
        return Unit
    }

    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val composerImpl = composer as Q.s
        val item = list[index as Int]
        when (kind) {
            0 -> {
                val icon = item as Icon
                val context = captured as android.content.Context
                // The same resource URI the detail sheet loads.
                val uri = "android.resource://" + context.packageName + "/drawable/" + icon.drawableName
                SingletonAsyncImageKt.AsyncImage_gl8XCv8(
                    uri, icon.title, Modifier.size(56.dp), null, null, null, null, 0f, null, 0, false, null, composerImpl, 0, 0, 4088
                )
            }
            1 -> {
                // A category chip hands its title on through ActionRunner 3.
                val category = item as IconCategory
                composerImpl.R(-1431244063)
                var onClick = composerImpl.G()
                if (composerImpl.f(category) || onClick === Q.m_2.a) {
                    onClick = ActionRunner(3, captured, category)
                    composerImpl.b0(onClick)
                }
                composerImpl.p(false)
                N.U_2.b(false, onClick, Y.b_2.c(-1085321930, PaletteExtractionContent(category.title, 0), composerImpl), null, false, null, null, null, null, null, composerImpl, 0)
            }
            else -> {
                val wallpaper = item as Wallpaper
                material.Surfaces.surface(
                    Clicks.clickable(Modifier, ListItemContent(listOf(wallpaper), captured, 3)), null, 0L, 0L, 0f, 0f,
                    Y.b_2.c(1730962290, PaletteExtractionContent(wallpaper, 6), composerImpl), composerImpl, 0, 126
                )
            }
        }
        return Unit
    }
}
