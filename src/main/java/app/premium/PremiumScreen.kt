/*
 * Composes the premium screen. content hands a PremiumScreen to Columns.column with spacing 8.
 * invoke reads PremiumViewModel's isPremium and products flows. It draws a status line, the
 * onAction button, one button per offered product, and then the palette row built on the
 * SettingsViewModel.
 */
package app.premium

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import app.actions.ActionHandler
import app.actions.ActionRunner
import app.material.TextButtons
import app.runtime.Flows
import app.settings.SettingsViewModel
import iconpack.ui.PaletteExtractionContent
import layout.Columns
import premium.PremiumProduct
import premium.PremiumViewModel

/** The Premium screen's column: status, [onAction], one buy button per product, the restore row. */
class PremiumScreen(@JvmField val onAction: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val composerImpl = composer as Q.s
        val context = composerImpl.k(LocalContext) as Context
        // The context must be a ComponentActivity, so view models come from the activity's store
        // and are shared with other screens that use it.
        val provider = ViewModelProvider(context as ComponentActivity)
        val viewModel = provider[PremiumViewModel::class.java]
        // Comparing with true makes a null value read as locked.
        val premium = Flows.collect(viewModel.isPremium, composerImpl).value == true
        N.D2_2.b(if (premium) "Premium is unlocked" else "Premium is locked", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070)
        TextButtons.text(onAction, "Premium status", composerImpl)
        // A purchase runs only from an Activity context (ActionHandler 6).
        val onSelect = ActionHandler(6, context, viewModel)
        // Until products arrive the list is empty, and no buy buttons appear.
        for (product in Flows.collect(viewModel.products, composerImpl).value as List<*>) {
            product as PremiumProduct
            TextButtons.text(ActionRunner(7, onSelect, product), product.title + " · " + product.price, composerImpl)
        }
        // The provider is the same, so this is the SettingsViewModel instance the settings screen
        // also obtains.
        PaletteExtractionContent(provider[SettingsViewModel::class.java], 5).invoke(composerImpl, 0)
        return Unit
    }

    companion object {
        @JvmStatic
        fun content(onAction: Any?, modifier: Modifier?, composer: Any?, changed: Int) =
            Columns.column(modifier, 8f, Y.b_2.c(-1052446331, PremiumScreen(onAction), composer), composer)
    }
}
