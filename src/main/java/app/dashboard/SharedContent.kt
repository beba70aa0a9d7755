package app.dashboard

import android.content.Intent
import androidx.core.content.FileProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.actions.WallpaperActions
import app.composable.ComposableBlocks
import app.material.NavigationBars
import iconpack.ui.FilledTonalButtonContent
import app.routes.Route
import app.runtime.UiComposer
import app.runtime.UiComposerImpl
import kotlinx.coroutines.launch
import layout.Columns
import layout.RowScopeImpl

/**
 * Content shared by the dashboard screens, chosen by [kind]. Kind 2 is the bottom bar: [first] is
 * the current route and [second] the nav controller. As a plain block it draws the bar, and as a
 * row-scoped block the bar's items. Kind 0 is the Home rebuild card over the model [first]: as an
 * item, a column of kind 3, its text and button; the button is kind 1, which writes the rebuild
 * zip of the saved requests and shares it. Kind 4 saves the missing apps as new requests and
 * shares their zip.
 */
class SharedContent(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : (Any?, Any?) -> Any?, (Any?, Any?, Any?) -> Any?, () -> Any? {

    override fun invoke(): Any? {
        val model = first as DashboardModel
        model.viewModelScope.launch {
            val zip = (if (kind == 4) model.writeRequestZip() else model.writeRebuildZip()) ?: return@launch
            val context = model.getApplication<android.app.Application>()
            val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", zip)
            val send = Intent(Intent.ACTION_SEND).setType("application/zip").putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(Intent.createChooser(send, "Send icon request").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        return Unit
    }

    override fun invoke(o1: Any?, o2: Any?): Any? {
        val composer = o1 as UiComposer
        if ((o2 as Number).toInt() and 3 == 2 && (composer as UiComposerImpl).isSkipping()) {
            (composer as UiComposerImpl).skipToGroupEnd()
        } else if (kind == 2) {
            // The bar is transparent (packed 0), so the surface around it gives the colour. Its
            // row holds this same content, called with the row scope.
            NavigationBars.bar(0L, ComposableBlocks.remember(-1306450012, this, composer), composer, 0)
        } else if (kind == 3) {
            N.D2_2.b("Your icon requests can be sent again", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            N.y0.d(SharedContent(1, first, null), null, false, null, null, null, null, FilledTonalButtonContent(2), composer, 0, 510)
        }
        return Unit
    }

    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        val composer = o2 as UiComposer
        if (kind == 0) {
            Columns.column(null, 4f, ComposableBlocks.remember(-2003014271, SharedContent(3, first, second), composer), composer)
            return Unit
        }
        val scope = o1 as RowScopeImpl
        val currentRoute = first as String?
        val navController = second as NavHostController
        // One item per tab, in the tabs' order; the tab whose route is current is selected.
        for (tab in Route.tabs) {
            NavigationBars.item(scope, currentRoute == tab.route, WallpaperActions(currentRoute, tab, navController, 1), tab.label, composer, 0)
        }
        return Unit
    }
}
