package wallpapers

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import app.actions.ActionHandler
import app.actions.WallpaperActions
import app.lazylist.LazyLists
import app.material.Dialogs
import app.material.TextButtons
import app.runtime.Flows
import com.cyvinix.iconpack.data.model.Wallpaper
import iconpack.ui.PaletteExtractionContent
import layout.Columns

/**
 * The wallpapers destination, selected by [kind]: 0 the grid and the selected wallpaper's sheet,
 * 1 closing the sheet, 3 the sheet's column, 2 its content: name, author and the download button.
 */
class WallpapersScreen(
    @JvmField val kind: Int,
    @JvmField val viewModel: WallpapersViewModel?,
    @JvmField val wallpaper: Wallpaper?
) : (Any?, Any?, Any?, Any?) -> Any?, (Any?, Any?) -> Any?, () -> Any? {

    override fun invoke(): Any? {
        viewModel!!.selectWallpaper(null)
        return Unit
    }

    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Q.s
        val viewModel = ViewModelProvider(c.k(LocalContext) as ComponentActivity)[WallpapersViewModel::class.java]
        val state = Flows.collect(viewModel.state, c)
        LazyLists.staggered(ActionHandler(7, state, viewModel), c)
        val selected = (state.value as WallpapersUiState).selected
        if (selected != null) {
            Dialogs.sheet(WallpapersScreen(1, viewModel, null), Y.b_2.c(-1310386406, WallpapersScreen(3, viewModel, selected), c), c)
        }
        return Unit
    }

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Q.s
        if (kind == 3) {
            Columns.column(null, 8f, Y.b_2.c(-1310386405, WallpapersScreen(2, viewModel, wallpaper), c), c)
            return Unit
        }
        PaletteExtractionContent(wallpaper, 6).invoke(c, 0)
        TextButtons.text(WallpaperActions(c.k(LocalContext) as Context, wallpaper, viewModel, 2), "Download", c)
        return Unit
    }
}
