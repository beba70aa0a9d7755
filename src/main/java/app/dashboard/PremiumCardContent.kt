package app.dashboard

import android.content.Context
import androidx.compose.runtime.State
import app.actions.ActionHandler
import app.actions.ActionRunner
import app.material.TextButtons
import app.runtime.Flows
import iconpack.ui.FilledTonalButtonContent
import layout.Columns

/**
 * The dashboard's premium card: a column with one buy button per product of the model's billing,
 * and the icon request (premium once bought).
 */
class PremiumCardContent(
    @JvmField val model: DashboardModel,
    @JvmField val context: Context,
    @JvmField val state: State<*>
) : (Any?, Any?, Any?) -> Any?, (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        Columns.column(null, 8f, Y.b_2.c(1288151350, this, composer), composer)
        return Unit
    }

    override fun invoke(composer: Any?, changed: Any?): Any? {
        N.D2_2.b("Premium", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        // A purchase runs only from an Activity context (ActionHandler 2).
        val onSelect = ActionHandler(2, context, model)
        for (option in Flows.collect(model.billing.products, composer).value as List<*>) {
            option as home.ProductOption
            TextButtons.text(ActionRunner(4, onSelect, option), option.title + " · " + option.price, composer)
        }
        N.y0.d(SharedContent(4, model, null), null, false, null, null, null, null, FilledTonalButtonContent(1), composer, 0, 510)
        return Unit
    }
}
