/*
 * A Firebase component factory that fetches an Executor registered under a concurrency qualifier
 * and wraps it as a coroutine dispatcher. There is one instance per qualifier. The companion also
 * holds the range check that Timestamp runs on construction.
 */
package app.util

import com.google.firebase.annotations.concurrent.Background
import com.google.firebase.annotations.concurrent.Blocking
import com.google.firebase.annotations.concurrent.Lightweight
import com.google.firebase.annotations.concurrent.UiThread
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified

import java.util.concurrent.Executor

import kotlinx.coroutines.asCoroutineDispatcher

/**
 * create is typed to return Any, so callers cast the result to a coroutine dispatcher.
 */
class ExecutorFactory(val kind: Int) : ComponentFactory<Any> {

    /**
     * Each kind fetches the Executor registered under its own qualifier class. Any kind outside
     * 0..2 uses UiThread. The cast throws if the container returns something that is not an
     * Executor.
     */
    override fun create(container: ComponentContainer): Any {
        return when (kind) {
            0 -> {
                val raw = container.get(Qualified(Background::class.java, Executor::class.java))
                (raw as Executor).asCoroutineDispatcher()
            }
            1 -> {
                val raw = container.get(Qualified(Lightweight::class.java, Executor::class.java))
                (raw as Executor).asCoroutineDispatcher()
            }
            2 -> {
                val raw = container.get(Qualified(Blocking::class.java, Executor::class.java))
                (raw as Executor).asCoroutineDispatcher()
            }
            else -> {
                val raw = container.get(Qualified(UiThread::class.java, Executor::class.java))
                (raw as Executor).asCoroutineDispatcher()
            }
        }
    }

    companion object {
        /**
         * PRIMARY maps to Background, SECONDARY to Lightweight, TERTIARY to Blocking and
         * QUATERNARY to UiThread.
         */
        @JvmField val PRIMARY = ExecutorFactory(0)
        @JvmField val SECONDARY = ExecutorFactory(1)
        @JvmField val TERTIARY = ExecutorFactory(2)
        @JvmField val QUATERNARY = ExecutorFactory(3)

        @JvmStatic
        fun validateTimestamp(nanoseconds: Int, seconds: Long) {
            require(nanoseconds in 0..999_999_999) { "Timestamp nanoseconds out of range: $nanoseconds" }
            require(seconds in -62_135_596_800..253_402_300_799) { "Timestamp seconds out of range: $seconds" }
        }
    }
}
