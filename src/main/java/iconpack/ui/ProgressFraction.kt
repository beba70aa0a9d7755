package iconpack.ui


import androidx.compose.runtime.State
import extraction.ExtractionProgress

/** The determinate bar's progress: current over total of the state's ExtractionProgress, 0 while total is 0. */
class ProgressFraction(val state: State<*>, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val progress = state.value as ExtractionProgress
        return if (progress.total <= 0) 0f else (progress.current.toFloat() / progress.total).coerceIn(0f, 1f)
    }
}
