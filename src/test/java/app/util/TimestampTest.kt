/*
 * Checks Timestamp's conversion from Date, its ordering, equality, hashing and parceling, and its
 * accepted range. It also checks that each ExecutorFactory constant, registered in a Firebase
 * ComponentRuntime, builds a dispatcher that runs on the executor of its own qualifier.
 */
package app.util

import android.os.Parcel
import com.google.firebase.annotations.concurrent.Background
import com.google.firebase.annotations.concurrent.Blocking
import com.google.firebase.annotations.concurrent.Lightweight
import com.google.firebase.annotations.concurrent.UiThread
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.ComponentRuntime
import com.google.firebase.components.Dependency
import com.google.firebase.components.Qualified.qualified
import java.util.Date
import java.util.concurrent.Executor
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TimestampTest {
    @Test
    fun fromDateCompareEqualsAndParcel() {
        // -1500 ms is -2 s plus 500 ms, so the seconds round down and the nanoseconds stay between
        // 0 and 999_999_999.
        val t = Timestamp(Date(-1500))
        assertEquals(-2L to 500_000_000, t.seconds to t.nanoseconds)
        assertEquals(Timestamp(-2, 500_000_000), t)
        assertEquals(Timestamp(-2, 500_000_000).hashCode(), t.hashCode())
        // 1L shl 32 truncates to 0 as an Int, so equal hashes here would mean the upper bits of
        // the seconds were dropped.
        assertNotEquals(Timestamp(1L shl 32, 0).hashCode(), Timestamp(0, 0).hashCode())
        assertTrue(Timestamp(1, 5) < Timestamp(1, 6) && Timestamp(1, 999_999_999) < Timestamp(2, 0))
        val parcel = Parcel.obtain()
        Timestamp(1_700_000_000, 42).writeToParcel(parcel, 0)
        // Rewinding is needed because writing leaves the position at the end of the data.
        parcel.setDataPosition(0)
        assertEquals(Timestamp(1_700_000_000, 42), Timestamp.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }

    @Test
    fun rangeChecks() {
        // These are the lowest and highest accepted values; each rejected case below is one step
        // past a bound.
        Timestamp(-62_135_596_800, 0)
        Timestamp(253_402_300_799, 999_999_999)
        assertThrows(IllegalArgumentException::class.java) { Timestamp(0, -1) }
        assertThrows(IllegalArgumentException::class.java) { Timestamp(0, 1_000_000_000) }
        assertThrows(IllegalArgumentException::class.java) { Timestamp(253_402_300_800, 0) }
        // -62_135_596_801_000 ms is one second below the lowest accepted seconds value.
        assertThrows(IllegalArgumentException::class.java) { Timestamp(Date(-62_135_596_801_000)) }
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun eachKindDispatchesOnItsQualifiedExecutor() {
        val ran = mutableListOf<String>()
        val kinds = listOf(Background::class.java to ExecutorFactory.PRIMARY, Lightweight::class.java to ExecutorFactory.SECONDARY,
            Blocking::class.java to ExecutorFactory.TERTIARY, UiThread::class.java to ExecutorFactory.QUATERNARY)
        // Runnable::run makes the runtime's own executor run work on the calling thread.
        val builder = ComponentRuntime.builder(Runnable::run)
        for ((annotation, factory) in kinds) {
            // Each executor records its annotation and runs the task inline, so ran is filled
            // before the assertion.
            val executor = Executor { ran += annotation.simpleName; it.run() }
            builder.addComponent(Component.of(executor, qualified(annotation, Executor::class.java)))
            // As the registrar declares it: the dispatcher depends on the executor of the same qualifier.
            builder.addComponent(Component.builder(qualified(annotation, CoroutineDispatcher::class.java))
                .add(Dependency.required(qualified(annotation, Executor::class.java)))
                .factory(factory as ComponentFactory<CoroutineDispatcher>).build())
        }
        val runtime = builder.build()
        for ((annotation, _) in kinds) {
            runtime.get(qualified(annotation, CoroutineDispatcher::class.java)).dispatch(EmptyCoroutineContext) {}
        }
        // Each name arrives once, in list order, so the check fails if a dispatcher ran on another
        // qualifier's executor.
        assertEquals(listOf("Background", "Lightweight", "Blocking", "UiThread"), ran)
    }
}
