/*
 * Supplies the text content of a button as a row-scoped composable lambda. The variant picks the
 * label: 0 shows the walpaper_apply_all string and every other value shows icon_picker_close, both
 * in medium weight.
 */
package app.icons

import androidx.work.E_2
import com.cyvinix.iconpack.R
import font.FontWeights
import layout.RowScopeImpl
import material.Texts
import runtime.ComposerApi
import runtime.ComposerState

class ButtonContent(val variant: Int) : Function3<RowScopeImpl, ComposerApi, Int, Unit> {
    companion object {
        /**
         * These are shared instances, so callers reuse one object per variant. IconPickerContent
         * passes secondInstance as its button label.
         */
        val firstInstance = ButtonContent(0)
        val secondInstance = ButtonContent(1)
    }

    override fun invoke(scope: RowScopeImpl, composer: ComposerApi, changed: Int) {
when(variant)
{
// When the changed flags masked with 0x11 equal 16 and the composer is skipping, the text is not
// emitted again.
0->if ((changed and 0x11) == 16 && (composer as ComposerState).isSkipping()) {
            composer.skipRest()
        } else {
            Texts.text(
                E_2.F(R.string.walpaper_apply_all, composer),
                null,
                0L, 0L,
                FontWeights.mediumWeight,
                0L, null, 0L, 0, false, 0, 0,
                null,
                composer,
                196608, 0, 131038
            )
        }
else->if ((changed and 0x11) == 16 && (composer as ComposerState).isSkipping()) {
            composer.skipRest()
        } else {
            Texts.text(
                E_2.F(R.string.icon_picker_close, composer),
                null,
                0L, 0L,
                FontWeights.mediumWeight,
                0L, null, 0L, 0, false, 0, 0,
                null,
                composer,
                196608, 0, 131038
            )
        }
}
    }
}
