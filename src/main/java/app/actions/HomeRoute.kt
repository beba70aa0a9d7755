/*
 * Composes the home destination. It builds three callbacks, each inside its own replace group, and
 * passes them to HomeScreen.content. Each callback is kept in the composer's remembered slot and
 * is rebuilt only when navController changes or the slot still holds the EMPTY sentinel. The
 * search callback (MultiLambda mode 0) captures query and counter, but only navController is
 * checked, so new query or counter objects alone do not rebuild it. Every startReplaceGroup call
 * is closed by end(false) before the next group starts, so the groups stay balanced.
 */
package app.actions

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.home.HomeScreen
import app.runtime.ComposerDefaults
import app.runtime.IntState
import app.runtime.UiComposer

class HomeRoute(
    val navController: NavHostController,
    val query: MutableState<Any?>,
    val counter: IntState
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(o1: Any?, o2: Any?, o3: Any?, o4: Any?): Any? {
        // Only the third argument is used; it must be the UiComposer.
        val composer = o3 as UiComposer
        composer.startReplaceGroup(1185852811)
        val navChanged = composer.changed(navController)
        var remembered = composer.rememberedValue()
        val empty = ComposerDefaults.EMPTY
        // EMPTY marks a slot never written, which means this is the first composition of the
        // group.
        if (navChanged || remembered === empty) {
            // No argument here is statically a MutableState, so the primary constructor runs: arg1
            // = navController, arg2 = query, arg3 = counter, which is what mode 0 casts.
            remembered = MultiLambda(navController, query, counter, 0)
            composer.updateRememberedValue(remembered)
        }
        val onSearch = remembered as (Any?) -> Any?
        composer.end(false)
        composer.startReplaceGroup(1185869430)
        val navChanged2 = composer.changed(navController)
        var rememberedFirst = composer.rememberedValue()
        if (navChanged2 || rememberedFirst === empty) {
            // NavAction kind 0 becomes HomeScreen's second argument and kind 1 its third.
            rememberedFirst = NavAction(navController, 0)
            composer.updateRememberedValue(rememberedFirst)
        }
        val firstAction = rememberedFirst as () -> Any?
        composer.end(false)
        composer.startReplaceGroup(1185873763)
        val navChanged3 = composer.changed(navController)
        var rememberedSecond = composer.rememberedValue()
        if (navChanged3 || rememberedSecond === empty) {
            rememberedSecond = NavAction(navController, 1)
            composer.updateRememberedValue(rememberedSecond)
        }
        val secondAction = rememberedSecond as () -> Any?
        composer.end(false)
        HomeScreen.content(onSearch, firstAction, secondAction, null, composer, 0)
        return Unit
    }
}
