/*
 * Composes the premium destination. It remembers a PremiumAction built from premiumState, context
 * and isPremium, and passes it to PremiumScreen.content. The action is rebuilt only when context
 * changes or the slot is still EMPTY, so a different isPremium with the same context keeps the
 * earlier action.
 */
package app.actions

import android.content.Context
import androidx.compose.runtime.MutableState
import app.premium.PremiumScreen
import app.runtime.ComposerDefaults
import app.runtime.UiComposer

class PremiumRoute(
    val premiumState: MutableState<Any?>,
    val context: Context,
    val isPremium: Boolean
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(o1: Any?, o2: Any?, o3: Any?, o4: Any?): Any? {
        // Only the third argument is used; it is taken as the UiComposer.
        val composer = o3 as UiComposer
        composer.startReplaceGroup(1185903746)
        val contextChanged = composer.changed(context)
        var remembered = composer.rememberedValue()
        if (contextChanged || remembered === ComposerDefaults.EMPTY) {
            remembered = PremiumAction(premiumState, context, isPremium)
            composer.updateRememberedValue(remembered)
        }
        val premiumAction = remembered as () -> Any?
        composer.end(false)
        PremiumScreen.content(premiumAction, null, composer, 0)
        return Unit
    }
}
