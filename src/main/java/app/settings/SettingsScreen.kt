/*
 * Composes the settings screen. content keeps one array holding a snackbar host and two flags that
 * start false, one per dialog. It also collects the view model's state and launches MessageEffect
 * keyed on that value's hash. SettingsScreen plays two parts: kind 0 draws the button rows and any
 * open dialog, and kind 1 lays those rows in a column, which content passes to the scaffold with
 * the host. A row's StateAction(4) sets a flag true, so the next composition shows its dialog, and
 * the dialog's StateAction(3) sets it false again.
 */
package app.settings

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import app.actions.AppActions
import app.iconpicker.StateAction
import app.material.Dialogs
import app.material.Scaffolds
import app.material.TextButtons
import app.runtime.ComposeOps
import app.runtime.Flows
import iconpack.ui.PaletteExtractionContent
import kotlinx.coroutines.CoroutineScope
import layout.Columns

/** Shows the view model's message in the snackbar [host], then clears it. */
class MessageEffect(
    @JvmField val viewModel: SettingsViewModel,
    @JvmField val message: MutableState<Any?>,
    @JvmField val host: N.a2_2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.valueUpdater(message, host)
}

/**
 * The settings screen, selected by [kind]: 0 the rows, 1 their column. [viewModel] is the view
 * model, [second] the back action (rows) or the rows (column), [dialogStates] the two dialog states.
 */
class SettingsScreen(
    @JvmField val kind: Int,
    @JvmField val viewModel: SettingsViewModel,
    @JvmField val second: Any?,
    @JvmField val dialogStates: Any?
) : (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // In kind 1, second holds the rows lambda and dialogStates is unused.
        if (kind == 1) {
            Columns.column(null, 0f, second, composer)
            return Unit
        }
        val composerImpl = composer as Q.s
        val context = composerImpl.k(LocalContext) as Context
        // Index 0 is the palette dialog's flag and index 1 the history dialog's, in the order
        // content packs them.
        val dialogs = dialogStates as Array<*>
        val palette = dialogs[0] as MutableState<Any?>
        val history = dialogs[1] as MutableState<Any?>
        TextButtons.text(second, "Back", composer)
        TextButtons.text(StateAction(4, palette), "Wallpaper settings", composer)
        TextButtons.text(ActionRunner(viewModel, 2), "Clear image cache", composer)
        TextButtons.text(StateAction(4, history), "Clear request history", composer)
        PaletteExtractionContent(viewModel, 5).invoke(composer, 0)
        TextButtons.text(AppActions(context, 3), "Rate the app", composer)
        TextButtons.text(AppActions(context, 4), "Send feedback", composer)
        TextButtons.text(AppActions(context, 5), "Privacy policy", composer)
        // The states hold Any?, so only an explicit true opens the dialog; the initial false keeps
        // it closed.
        if (palette.value == true) {
            Dialogs.alert(
                StateAction(3, palette), ActionRunner(viewModel, 0), DialogButtonContent.OPEN_SETTINGS_BUTTON,
                DialogButtonContent.CLOSE_BUTTON, PaletteExtractionContent(STEPS, 3), composer
            )
        }
        if (history.value == true) {
            // Confirming hands the history flag itself to the action, along with the view model.
            Dialogs.alert(
                StateAction(3, history), app.actions.ActionRunner(9, viewModel, history), DialogButtonContent.RESET_BUTTON,
                DialogButtonContent.CANCEL_BUTTON, PaletteExtractionContent("Clear every saved icon request?", 0), composer
            )
        }
        return Unit
    }

    companion object {
        /** Where the wallpaper colours that tint the icons are picked (Samsung keeps them in its own settings). */
        private val STEPS = listOf(
            "Open the wallpaper settings",
            "Pick a colour palette from your wallpaper",
            "Come back and re-apply the icons"
        )

        /** Settings, with a snackbar for the view model's messages; [onBack] leaves the screen. */
        @JvmStatic
        fun content(onBack: Any?, composer: Any?) {
            val composerImpl = composer as Q.s
            val viewModel = ViewModelProvider(composerImpl.k(LocalContext) as ComponentActivity)[SettingsViewModel::class.java]
            composerImpl.R(-1993102455)
            var held = composerImpl.G()
            // The array is built only when the slot holds Q.m_2.a; otherwise the stored array is
            // reused.
            if (held === Q.m_2.a) {
                held = arrayOf(N.a2_2(), mutableStateOf<Any?>(false), mutableStateOf<Any?>(false))
                composerImpl.b0(held)
            }
            composerImpl.p(false)
            held as Array<*>
            val host = held[0] as N.a2_2
            val message = Flows.collect(viewModel.state, composerImpl)
            // The effect is keyed on the hash of the current state value, so a change to a value
            // with a different hash gives it a new key.
            ComposeOps.launchedEffect(composerImpl, MessageEffect(viewModel, message, host), message.value.hashCode())
            // held[1] and held[2] are repacked into a two-element array for the rows, which moves
            // the palette flag to index 0 and the history flag to index 1.
            val rows = Y.b_2.c(-1993102456, SettingsScreen(0, viewModel, onBack, arrayOf(held[1], held[2])), composerImpl)
            Scaffolds.scaffold(null, PaletteExtractionContent(host, 4), Y.b_2.c(-1993102457, SettingsScreen(1, viewModel, rows, null), composerImpl), composerImpl)
        }
    }
}
