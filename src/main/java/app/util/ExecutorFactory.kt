package app.util

import i6.a0_2

import java.util.concurrent.Executor

import s4.q_2

class ExecutorFactory(val kind: Int) : s4.d_2 {

    /**
     * Each kind fetches the Executor registered under its own qualifier class. Any kind outside
     * 0..2 uses o4.d_2. The cast throws if the container returns something that is not an
     * Executor.
     */
    override fun d(container: f4.n_2): Any {
        return when (kind) {
            0 -> {
                val raw = container.f(q_2(o4.a_2::class.java, Executor::class.java))
                a0_2(raw as Executor)
            }
            1 -> {
                val raw = container.f(q_2(o4.c_2::class.java, Executor::class.java))
                a0_2(raw as Executor)
            }
            2 -> {
                val raw = container.f(q_2(o4.b_2::class.java, Executor::class.java))
                a0_2(raw as Executor)
            }
            else -> {
                val raw = container.f(q_2(o4.d_2::class.java, Executor::class.java))
                a0_2(raw as Executor)
            }
        }
    }

    companion object {
        @JvmField val PRIMARY = ExecutorFactory(0)
        @JvmField val SECONDARY = ExecutorFactory(1)
        @JvmField val TERTIARY = ExecutorFactory(2)
        @JvmField val QUATERNARY = ExecutorFactory(3)

        @JvmStatic
        fun validateTimestamp(nanoseconds: Int, seconds: Long) {
            // Both bounds are inclusive. Out-of-range values throw IllegalArgumentException.
            require(nanoseconds in 0..999_999_999) { "Timestamp nanoseconds out of range: $nanoseconds" }
            require(seconds in -62_135_596_800..253_402_300_799) { "Timestamp seconds out of range: $seconds" }
        }
    }
}
