/*
 * Checks that ItemCollector.collectItems writes what its ItemSource emits into the given state,
 * and that a second call replaces the first call's list rather than extending it.
 */
package app.collect

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ItemCollectorTest {
    @Test
    fun eachCallCollectsIntoAFreshList() {
        val state = mutableStateOf<Any?>(null)
        val collector = ItemCollector(object : ItemSource { override fun items() = flowOf("a", "b") }, state)
        runBlocking { collector.collectItems(); collector.collectItems() }
        assertEquals(listOf("a", "b"), state.value)
    }
}
