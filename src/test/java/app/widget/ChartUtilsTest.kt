/*
 * Checks fitPolynomial's least-squares fits and its argument errors, and how appendSamples fills
 * and clears two VelocityTracker1D instances from pointer events. It also checks that
 * SaveableStateRegistryProvider keeps rememberSaveable state when the activity is recreated.
 */
package app.widget

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import r1.VelocityTracker1D
import v0.HistoricalChange
import v0.q_2

@RunWith(RobolectricTestRunner::class)
class ChartUtilsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun leastSquaresUpToDegreeTwo() {
        val c = FloatArray(3)
        // Five points and three coefficients give a degree-two fit, written lowest order first:
        // 0.885714 - 0.571429x + 0.142857x².
        fitPolynomial(floatArrayOf(0f, 1f, 2f, 3f, 4f), floatArrayOf(1f, 0f, 1f, 0f, 1f), 5, c)
        assertArrayEquals(floatArrayOf(0.885714f, -0.571429f, 0.142857f), c, 1e-4f)
        val line = floatArrayOf(0f, 0f, 9f)
        fitPolynomial(floatArrayOf(1f, 3f), floatArrayOf(5f, 9f), 2, line)
        assertArrayEquals(floatArrayOf(3f, 2f, 9f), line, 1e-4f)
        fitPolynomial(floatArrayOf(2f), floatArrayOf(7f), 1, line)
        // One point gives the constant 7.
        assertEquals(7f, line[0], 1e-5f)
        assertEquals("At least one point must be provided",
            assertThrows(IllegalArgumentException::class.java) { fitPolynomial(FloatArray(0), FloatArray(0), 0, c) }.message)
        // Two points at one x give no line.
        assertThrows(IllegalArgumentException::class.java) { fitPolynomial(floatArrayOf(1f, 1f), floatArrayOf(2f, 4f), 2, c) }
    }

    /**
     * Packs the bits of x into the upper 32 bits and the bits of y into the lower 32; the mask
     * stops a negative y's sign extension from overwriting x.
     */
    private fun at(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    /**
     * Reads entries 1 through t.b of t.c as time and value pairs, and a null entry in that range
     * fails at !!.
     */
    private fun points(t: VelocityTracker1D) = (1..t.b).map { t.c[it]!!.let { p -> p.time to p.dataPoint } }

    @Test
    fun samplesAndResets() {
        val state = r1.b_2()
        appendSamples(state, q_2(100, at(1f, 2f), pressed = true, previousPressed = false))
        // The expected lists below put the historical change at 110 between the two events, with
        // the x values expected in state.b and the y values in state.c.
        appendSamples(state, q_2(120, at(5f, 6f), true, true, listOf(HistoricalChange(110, at(3f, 4f)))))
        assertEquals(listOf(100L to 1f, 110L to 3f, 120L to 5f), points(state.b))
        assertEquals(listOf(100L to 2f, 110L to 4f, 120L to 6f), points(state.c))
        // An up 40 ms after the last sample keeps the samples and adds none.
        appendSamples(state, q_2(160, at(0f, 0f), false, true))
        assertEquals(3, points(state.b).size)
        assertEquals(160L, state.a)
        // A down starts over.
        appendSamples(state, q_2(300, at(9f, 8f), true, false))
        assertEquals(listOf(300L to 9f), points(state.b))
        // An up after more than 40 ms clears both trackers.
        appendSamples(state, q_2(341, at(0f, 0f), false, true))
        assertTrue(state.b.b == 0 && state.c.b == 0 && state.b.c.all { it == null } && state.c.c.all { it == null })
        assertEquals(341L, state.a)
    }

    private val counter = Y.a_2(7, { holder: Any?, composer: Any?, _: Any? ->
        val body: @Composable () -> Unit = {
            (holder as SaveableStateHolder).SaveableStateProvider("counter") {
                // rememberSaveable inside SaveableStateProvider stores n under the "counter" key,
                // so it survives only if the provided registry saves and restores it.
                var n by rememberSaveable { mutableIntStateOf(0) }
                BasicText("count $n", Modifier.clickable { n++ })
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Any?, Any?) -> Any?)(Q.s.real(composer), 0)
    }, true)

    @Test
    fun providedContentShowsAndKeepsItsSavedStateThroughRecreation() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        // controller.get() returns the current activity, so after recreate the content is set on
        // the new instance.
        val show = { controller.get().setContent { SaveableStateRegistryProvider(counter, Q.s.wrap(currentComposer), 0) } }
        show()
        compose.onNodeWithText("count 0").performClick()
        compose.onNodeWithText("count 1").assertExists()
        controller.recreate()
        show()
        // A count of 1 after recreation shows that the saved state reached the new activity.
        compose.onNodeWithText("count 1").assertExists()
    }
}
