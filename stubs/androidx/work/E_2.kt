// Stands for two pieces R8 placed in one class of this package: compose ui 1.7.6's
// stringResource and navigation-compose 2.8.5's NavGraphBuilder.composable.
package androidx.work

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

object E_2 {
    /** stringResource(id). */
    @JvmStatic
    fun F(id: Int, composer: Any?): String = Q.s.call(composer) { stringResource(id) }

    /** stringResource(id, *args). */
    @JvmStatic
    fun G(id: Int, args: Array<*>, composer: Any?): String =
        Q.s.call(composer) { stringResource(id, *(args as Array<out Any>)) }

    /** builder.composable(route) { content }: [content] takes (scope, entry, composer, changed). */
    @JvmStatic
    fun n(builder: NavGraphBuilder, route: String, content: Any?) =
        builder.composable(route, content = Y.a_2.real<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>(content))
}
