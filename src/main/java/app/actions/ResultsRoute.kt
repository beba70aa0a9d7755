/*
 * Composes the results destination. It reads the current query and count on each composition. It
 * remembers a single QueryEffect, which is created only while the slot is EMPTY and is never
 * rebuilt after that. Then it passes the effect and the count to ComposeOps.launchedEffect and
 * renders ResultsScreen with both values.
 */
package app.actions

import androidx.compose.runtime.MutableState
import app.results.ResultsScreen
import app.runtime.ComposeOps
import app.runtime.ComposerDefaults
import app.runtime.IntState
import app.runtime.IntStateImpl
import app.runtime.UiComposer

class ResultsRoute(
    val query: MutableState<Any?>,
    val counter: IntState
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(o1: Any?, o2: Any?, o3: Any?, o4: Any?): Any? {
        val composer = o3 as UiComposer
        // The query can be null, which is the case before any search has been submitted.
        val value = query.value as String?
        val count = (counter as IntStateImpl).getIntValue()
        composer.startReplaceGroup(1185892546)
        var remembered = composer.rememberedValue()
        if (remembered === ComposerDefaults.EMPTY) {
            remembered = QueryEffect(query, null)
            composer.updateRememberedValue(remembered)
        }
        val effect = remembered as (Any?, Any?) -> Any?
        composer.end(false)
        ComposeOps.launchedEffect(composer, effect, count)
        ResultsScreen.content(
            value,
            count,
            null,
            composer,
            0,
        )
        return Unit
    }
}
