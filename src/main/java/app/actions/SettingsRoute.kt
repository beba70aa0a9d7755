package app.actions

import androidx.navigation.NavHostController
import app.common.Helpers
import app.runtime.ComposerDefaults
import app.runtime.UiComposer
import app.runtime.UiComposerImpl

class SettingsRoute(val navController: NavHostController) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(o1: Any?, o2: Any?, o3: Any?, o4: Any?): Any? {
        val composer = o3 as UiComposer
        val composer2 = composer as UiComposerImpl
        composer2.startReplaceGroup(1185920804)
        // The NavAction of kind 2 is rebuilt only when navController changes or on first
        // composition.
        val rememberedValue = composer2.changed(navController)
        var cVar3 = composer2.rememberedValue()
        if (rememberedValue || cVar3 === ComposerDefaults.EMPTY) {
            cVar3 = NavAction(navController, 2)
            composer2.updateRememberedValue(cVar3)
        }
        val cVar2 = cVar3 as () -> Any?
        composer2.end(false)
        // The settings screen receives the same remembered action across recompositions.
        Helpers.settingsScreen(cVar2, null, composer2, 0)
        return Unit
    }
}
