package app.actions

import android.content.Context
import androidx.compose.runtime.MutableState
import app.premium.PremiumScreen
import app.runtime.ComposerDefaults
import app.runtime.UiComposer
import app.runtime.UiComposerImpl

class PremiumRoute(
    val premiumState: MutableState<Any?>,
    val context: Context,
    val isPremium: Boolean
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(o1: Any?, o2: Any?, o3: Any?, o4: Any?): Any? {
        val composer = o3 as UiComposer
        val composer2 = composer as UiComposerImpl
        composer2.startReplaceGroup(1185903746)
        // Only context is checked, so a changed isPremium or premiumState keeps the old action
        // until context changes.
        val rememberedValue3 = composer2.changed(context)
        var cVar2 = composer2.rememberedValue()
        // Built when the slot still holds EMPTY or when context changes.
        if (rememberedValue3 || cVar2 === ComposerDefaults.EMPTY) {
            cVar2 = PremiumAction(premiumState, context, isPremium)
            composer2.updateRememberedValue(cVar2)
        }
        val cVar = cVar2 as () -> Any?
        composer2.end(false)
        PremiumScreen.content(cVar, null, composer2, 0)
        return Unit
    }
}
