/*
 * Exercises the shared rules of RgbColorSpace through a minimal subclass whose two transfer
 * functions both double their input, with a range of 0 to 1. It checks name and id validation, and
 * that equality and hash codes follow the name, the id and the concrete class. It also checks the
 * toString format and the clamping ConversionFunction applies.
 */
package graphics.colorspace

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ColorSpaceTest {
    /**
     * Both lambdas double, so with a range of 0 to 1 clamping shows plainly; the overrides return
     * constants, since only naming, equality and conversion are tested.
     */
    private open class Space(name: String, id: Int) : RgbColorSpace(name, id, { it * 2 }, { it * 2 }, 0f, 1f) {
        override fun getMinValue(component: Int) = minValue
        override fun getMaxValue(component: Int) = maxValue
        override fun pack(r: Float, g: Float, b: Float) = 0L
        override fun getLuminance(r: Float, g: Float, b: Float) = 0f
        override fun transform(r: Float, g: Float, b: Float, a: Float, destination: ColorSpace) = 0L
    }

    /**
     * Same fields, different class: shows that equality also compares the runtime class.
     */
    private class Other(name: String, id: Int) : Space(name, id)

    @Test
    fun namesIdsEqualityAndToString() {
        assertEquals("The name of a color space cannot be null and must contain at least 1 character",
            assertThrows(IllegalArgumentException::class.java) { Space("", 0) }.message)
        /**
         * Ids must lie in -1..63: -2 and 64 throw, and both bounds are accepted.
         */
        assertThrows(IllegalArgumentException::class.java) { Space("x", -2) }
        assertThrows(IllegalArgumentException::class.java) { Space("x", 64) }
        Space("x", -1); Space("x", 63)
        assertEquals(Space("sRGB", 0), Space("sRGB", 0))
        assertEquals(Space("sRGB", 0).hashCode(), Space("sRGB", 0).hashCode())
        assertNotEquals(Space("sRGB", 0), Space("sRGB", 1))
        assertNotEquals(Space("sRGB", 0), Other("sRGB", 0))
        assertEquals("sRGB (id=0, model=Rgb)", Space("sRGB", 0).toString())
    }

    @Test
    fun encodeClampsItsInputAndDecodeItsOutput() {
        val space = Space("s", 1)
        // Index 0 clamps before doubling: 1.5 becomes 1, then 2.0, and -3 becomes 0. Index 1
        // doubles and then clamps: 0.75 gives 1.5, clamped to 1.0, while 0.25 stays in range at
        // 0.5.
        assertEquals(2.0, ConversionFunction(space, 0).invoke(1.5))
        assertEquals(0.0, ConversionFunction(space, 0).invoke(-3f))
        assertEquals(1.0, ConversionFunction(space, 1).invoke(0.75))
        assertEquals(0.5, ConversionFunction(space, 1).invoke(0.25))
    }
}
