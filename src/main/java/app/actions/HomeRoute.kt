package app.actions

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.home.HomeScreen
import app.runtime.ComposerDefaults
import app.runtime.IntState
import app.runtime.UiComposer
import app.runtime.UiComposerImpl

class HomeRoute(
    val navController: NavHostController,
    val query: MutableState<Any?>,
    val counter: IntState
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(o1: Any?, o2: Any?, o3: Any?, o4: Any?): Any? {
        val composer = o3 as UiComposer
        val composer2 = composer as UiComposerImpl
        // Each remembered lambda sits in its own replace group with a distinct key, and each start
        // is closed by end(false).
        composer2.startReplaceGroup(1185852811)
        // Only navController is checked, so the remembered lambda keeps the query and counter it
        // was first built with.
        val rememberedValue = composer2.changed(navController)
        var cVar2 = composer2.rememberedValue()
        val empty = ComposerDefaults.EMPTY
        // Built on the first composition, when the slot still holds EMPTY, or when navController
        // changes.
        if (rememberedValue || cVar2 === empty) {
            cVar2 = MultiLambda(navController, query, counter, 0)
            composer2.updateRememberedValue(cVar2)
        }
        val cVar1 = cVar2 as (Any?) -> Any?
        composer2.end(false)
        composer2.startReplaceGroup(1185869430)
        val rememberedValue2 = composer2.changed(navController)
        var cVar3 = composer2.rememberedValue()
        if (rememberedValue2 || cVar3 === empty) {
            cVar3 = NavAction(navController, 0)
            composer2.updateRememberedValue(cVar3)
        }
        val firstAction = cVar3 as () -> Any?
        composer2.end(false)
        composer2.startReplaceGroup(1185873763)
        val rememberedValue3 = composer2.changed(navController)
        var cVar4 = composer2.rememberedValue()
        if (rememberedValue3 || cVar4 === empty) {
            cVar4 = NavAction(navController, 1)
            composer2.updateRememberedValue(cVar4)
        }
        val secondAction = cVar4 as () -> Any?
        composer2.end(false)
        // The search callback comes first, then the NavAction kinds 0 and 1.
        HomeScreen.content(cVar1, firstAction, secondAction, null, composer2, 0)
        return Unit
    }
}
