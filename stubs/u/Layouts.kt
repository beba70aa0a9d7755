// Stands for compose foundation-layout 1.7.6: the Column, Row and Box measure policies, Arrangement
// and Spacer under minified names.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package u

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

/** columnMeasurePolicy (ColumnKt), remembered in the caller's composition. */
object t_2 {
    /**
     * The changed bitmask is ignored in this stub, whereas a compiled Compose function reads that
     * argument to learn which of its parameters are already known to be unchanged.
     */
    @JvmStatic
    fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Any?, changed: Int): MeasurePolicy =
        Q.s.call(composer) { columnMeasurePolicy(arrangement, alignment) }

    @JvmStatic
    fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Any?, changed: Int) =
        a(arrangement, alignment, composer, changed)

    @JvmStatic
    fun create(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Any?, changed: Int) =
        a(arrangement, alignment, composer, changed)
}

/** rowMeasurePolicy (RowKt), remembered in the caller's composition. */
object V_2 {
    @JvmStatic
    fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Any?, changed: Int): MeasurePolicy =
        Q.s.call(composer) { rowMeasurePolicy(arrangement, alignment) }

    @JvmStatic
    fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Any?, changed: Int) =
        a(arrangement, alignment, composer, changed)
}

/** BoxKt. */
object o_2 {
    @JvmStatic
    fun e(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}

/** Arrangement: Start, End, Top. */
object j_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val b: Arrangement.Horizontal = Arrangement.End
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val top = c
}

/** Arrangement.spacedBy([space] dp), for rows and columns alike. */
fun g_2(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

/** SpacerKt. */
object c_2 {
    @JvmStatic
    fun b(composer: Any?, modifier: Modifier) = Q.s.call(composer) { Spacer(modifier) }
}
