/*
 * Composes the settings destination by remembering a NavAction of kind 2, rebuilt only when
 * navController changes or the slot is still EMPTY, and passing it as the first argument of
 * Helpers.settingsScreen.
 */
package app.actions

import androidx.navigation.NavHostController
import app.common.Helpers
import app.runtime.ComposerDefaults
import app.runtime.UiComposer

class SettingsRoute(val navController: NavHostController) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(o1: Any?, o2: Any?, o3: Any?, o4: Any?): Any? {
        val composer = o3 as UiComposer
        composer.startReplaceGroup(1185920804)
        val navChanged = composer.changed(navController)
        var remembered = composer.rememberedValue()
        if (navChanged || remembered === ComposerDefaults.EMPTY) {
            remembered = NavAction(navController, 2)
            composer.updateRememberedValue(remembered)
        }
        val onBack = remembered as () -> Any?
        composer.end(false)
        Helpers.settingsScreen(onBack, null, composer, 0)
        return Unit
    }
}
