package iconpack.ui


import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.layout.MeasurePolicy
import u.X_2

/**
 * One entry of IconRowContent's list: row index of a chunked list. items[index] holds the row's
 * cells; the row has span equal-width slots, and each cell is drawn by the composable content that
 * itemContent gives for it. Slots past the row's last cell stay empty.
 */
class IconRowItemContent(
    @JvmField val items: List<*>,
    @JvmField val keys: List<*>,
    @JvmField val span: Int,
    @JvmField val contentTypes: List<*>,
    @JvmField val itemContent: Function1<*, *>,
) : Function4<Any?, Int, Q.n_2, Int, Unit> {
    override fun invoke(itemScope: Any?, index: Int, composer: Q.n_2, changed: Int) {
        val composerImpl = composer as Q.s
        val cells = items[index] as List<*>
        val rowPolicy: MeasurePolicy = u.V_2.a(u.j_2.a, c0.b_2.t, composer, 48)
        val rowKey = composerImpl.P
        val rowLocals: CompositionLocalMap = composerImpl.m()
        val rowMaterialized = c0.a_2.c(composer, androidx.compose.foundation.layout.d_2.a)
        composerImpl.V()
        if (composerImpl.O) {
            composerImpl.l(B0.j_2.b)
        } else {
            composerImpl.e0()
        }
        Q.e_2.T(composer, B0.j_2.e, rowPolicy)
        Q.e_2.T(composer, B0.j_2.d, rowLocals)
        if (composerImpl.O || composerImpl.G() != rowKey) {
            com.google.android.gms.internal.measurement.a_2.s(rowKey, composerImpl, rowKey, B0.j_2.f)
        }
        Q.e_2.T(composer, B0.j_2.c, rowMaterialized)
        val slotPolicy: MeasurePolicy = u.o_2.e(c0.b_2.e, false)
        for (slot in 0 until span) {
            val slotKey = composerImpl.P
            val slotLocals: CompositionLocalMap = composerImpl.m()
            val slotMaterialized = c0.a_2.c(composer, X_2.a(X_2.a, c0.l_2.a))
            composerImpl.V()
            if (composerImpl.O) {
                composerImpl.l(B0.j_2.b)
            } else {
                composerImpl.e0()
            }
            Q.e_2.T(composer, B0.j_2.e, slotPolicy)
            Q.e_2.T(composer, B0.j_2.d, slotLocals)
            if (composerImpl.O || composerImpl.G() != slotKey) {
                com.google.android.gms.internal.measurement.a_2.s(slotKey, composerImpl, slotKey, B0.j_2.f)
            }
            Q.e_2.T(composer, B0.j_2.c, slotMaterialized)
            // The cell's content sits in its own group, so a row with fewer cells keeps the slots in step.
            composerImpl.R(-1184602101)
            if (slot < cells.size) {
                val content = (itemContent as (Any?) -> Any?)(cells[slot]) as (Any?, Any?) -> Any?
                content(composer, 0)
            }
            composerImpl.p(false)
            composerImpl.p(true)
        }
        composerImpl.p(true)
    }
}
