package staggered

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import app.actions.AppActions
import app.material.TextButtons

/** The wallpapers grid's full-line header ([kind] 4): the title and the companion-app link. */
class HeaderContent(@JvmField val kind: Int) : (Any?, Any?, Any?, Any?) -> Any?, (Any?, Any?) -> Any? {
    /** The grid's item block: it takes the item scope and the index. */
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        layout.Columns.column(null, 4f, Y.b_2.c(-1949186201, this, composer), composer)
        return Unit
    }

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val composerImpl = composer as Q.s
        N.D2_2.b("Wallpapers", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070)
        TextButtons.text(AppActions(composerImpl.k(LocalContext) as Context, 6), "Get the wallpaper app", composerImpl)
        return Unit
    }
}
