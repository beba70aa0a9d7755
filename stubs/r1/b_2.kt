// Stands for compose-ui 1.7.6 VelocityTracker and VelocityTracker1D (androidx.compose.ui.input.pointer.util)
// with the private and internal fields ChartUtils.appendSamples touches, which no source can reach there,
// and DataPointAtTime (internal there).
package r1

/** VelocityTracker: [a] lastMoveEventTimeStamp, [b] and [c] the x and y trackers. */
class b_2 {
    @JvmField var a: Long = 0L
    @JvmField val b = VelocityTracker1D()
    @JvmField val c = VelocityTracker1D()
}

/** VelocityTracker1D: [a] addDataPoint, [b] index, [c] the ring of the last 20 samples. */
class VelocityTracker1D {
    @JvmField var b = 0
    @JvmField val c = arrayOfNulls<DataPointAtTime>(20)

    fun a(timeMillis: Long, dataPoint: Float) {
        b = (b + 1) % c.size
        val point = c[b]
        if (point == null) c[b] = DataPointAtTime(timeMillis, dataPoint)
        else { point.time = timeMillis; point.dataPoint = dataPoint }
    }
}

/** DataPointAtTime: one sample. */
class DataPointAtTime(@JvmField var time: Long, @JvmField var dataPoint: Float)
