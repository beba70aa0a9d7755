// Stands for kotlin-stdlib 2.1.20: kotlin.io.CloseableKt.closeFinally (@PublishedApi internal there).
package Z5

import java.io.Closeable

object a_2 {
    /** Closes [closeable]; a failure to close is added to [cause] as suppressed. */
    @JvmStatic
    fun n(closeable: Closeable?, cause: Throwable?) = when {
        closeable == null -> Unit
        cause == null -> closeable.close()
        else -> try { closeable.close() } catch (e: Throwable) { cause.addSuppressed(e) }
    }
}
