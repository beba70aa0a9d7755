package app.math

import kotlin.math.abs
import kotlin.math.sign

/**
 * Maps this value from [sourceValues] onto [targetValues] (both ascending, same length): an exact
 * entry maps to its partner, a value between two entries is interpolated linearly, one below the
 * first entry is interpolated from 0, and one past the last entry is scaled by the last pair's
 * ratio. Negative values map like their magnitude, with the sign kept.
 */
fun Float.interpolate(targetValues: FloatArray, sourceValues: FloatArray): Float {
    val magnitude = abs(this)
    val index = sourceValues.binarySearch(magnitude)
    if (index >= 0) return sign(this) * targetValues[index]
    val lower = -(index + 1) - 1
    if (lower >= sourceValues.size - 1) {
        val lastSource = sourceValues.last()
        return if (lastSource == 0f) 0f else this * (targetValues.last() / lastSource)
    }
    val startSource = if (lower == -1) 0f else sourceValues[lower]
    val startTarget = if (lower == -1) 0f else targetValues[lower]
    val endSource = sourceValues[lower + 1]
    val endTarget = targetValues[lower + 1]
    val fraction = if (startSource != endSource) ((magnitude - startSource) / (endSource - startSource)).coerceIn(0f, 1f) else 0f
    return sign(this) * (startTarget + (endTarget - startTarget) * fraction)
}
