package app.actions

import androidx.compose.runtime.MutableState
import app.results.ResultsScreen
import app.runtime.ComposeOps
import app.runtime.ComposerDefaults
import app.runtime.IntState
import app.runtime.IntStateImpl
import app.runtime.UiComposer
import app.runtime.UiComposerImpl

class CounterRoute(
    val countState: MutableState<Any?>,
    val counter: IntState
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(o1: Any?, o2: Any?, o3: Any?, o4: Any?): Any? {
        val composer = o3 as UiComposer
        val value = countState.value as String?
        val i8 = (counter as IntStateImpl).getIntValue()
        val composer2 = composer as UiComposerImpl
        composer2.startReplaceGroup(1185892546)
        var cVar2 = composer2.rememberedValue()
        // There is no changed check, so this effect block is built once and kept for the life of
        // the slot.
        if (cVar2 === ComposerDefaults.EMPTY) {
            cVar2 = QueryEffect(countState, null)
            composer2.updateRememberedValue(cVar2)
        }
        val cVar1 = cVar2 as (Any?, Any?) -> Any?
        composer2.end(false)
        // Keyed by the counter value, so the effect relaunches each time the counter changes.
        ComposeOps.launchedEffect(composer2, cVar1, i8)
        ResultsScreen.content(
            value,
            i8,
            null,
            composer2,
            0,
        )
        return Unit
    }
}
