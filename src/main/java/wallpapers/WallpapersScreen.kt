/*
 * Draws the wallpapers destination from the activity's WallpapersViewModel: the staggered grid,
 * plus a bottom sheet while a wallpaper is selected. The sheet is built from further instances of
 * this class. Kind 1 clears the selection, kind 3 lays out a column, and kind 2 fills it with the
 * wallpaper's details and a Download button that gets the context, wallpaper and view model.
 */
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

    /**
     * The sheet's dismiss callback selects null, which removes the sheet on the next
     * recomposition.
     */
    override fun invoke(): Any? {
        viewModel!!.selectWallpaper(null)
        return Unit
    }

    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
        val composerImpl = composer as Q.s
        // Taken from the hosting ComponentActivity rather than the viewModel field, so the context
        // must be a ComponentActivity, and the grid and sheet share one instance.
        val viewModel = ViewModelProvider(composerImpl.k(LocalContext) as ComponentActivity)[WallpapersViewModel::class.java]
        // Reading the collected state here makes a change of selection recompose this block.
        val state = Flows.collect(viewModel.state, composerImpl)
        LazyLists.staggered(ActionHandler(7, state, viewModel), composerImpl)
        val selected = (state.value as WallpapersUiState).selected
        // The sheet exists only while selected is non-null, so closing it through kind 1 takes it
        // away.
        if (selected != null) {
            Dialogs.sheet(WallpapersScreen(1, viewModel, null), Y.b_2.c(-1310386406, WallpapersScreen(3, viewModel, selected), composerImpl), composerImpl)
        }
        return Unit
    }

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val composerImpl = composer as Q.s
        if (kind == 3) {
            // The column's content is a kind 2 instance carrying the same view model and
            // wallpaper.
            Columns.column(null, 8f, Y.b_2.c(-1310386405, WallpapersScreen(2, viewModel, wallpaper), composerImpl), composerImpl)
            return Unit
        }
        // PaletteExtractionContent kind 6 draws the wallpaper, the same content the Home row's
        // wallpaper card uses.
        PaletteExtractionContent(wallpaper, 6).invoke(composerImpl, 0)
        TextButtons.text(WallpaperActions(composerImpl.k(LocalContext) as Context, wallpaper, viewModel, 2), "Download", composerImpl)
        return Unit
    }
}
