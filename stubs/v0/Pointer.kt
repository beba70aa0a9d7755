// Stands for compose-ui 1.7.6 PointerInputChange, HistoricalChange and PointerEventKt
// (androidx.compose.ui.input.pointer) as ChartUtils.appendSamples reads them: the fields it reads
// (_historical, originalEventPosition) are internal there.
package v0

/**
 * PointerInputChange: [b] uptimeMillis, [l] originalEventPosition (a packed Offset), [k] the
 * historical changes, [pressed] and [previousPressed].
 */
class q_2(
    @JvmField val b: Long,
    @JvmField val l: Long,
    @JvmField val pressed: Boolean,
    @JvmField val previousPressed: Boolean,
    @JvmField val k: List<HistoricalChange>? = null
)

/** HistoricalChange: [a] uptimeMillis, [c] originalEventPosition. */
class HistoricalChange(@JvmField val a: Long, @JvmField val c: Long)

object o_2 {
    /** changedToDownIgnoreConsumed. */
    @JvmStatic fun a(change: q_2): Boolean = !change.previousPressed && change.pressed

    /** changedToUpIgnoreConsumed. */
    @JvmStatic fun c(change: q_2): Boolean = change.previousPressed && !change.pressed
}
