/*
 * Compares FontScaleConverter with Compose's FontScaleConverterTable built from the same sp and dp
 * lookup arrays, then checks content equality and the constructor's argument checks.
 */
package app.fontscale

import androidx.compose.ui.unit.fontscaling.FontScaleConverterTable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class FontScaleConverterTest {
    private val sp = floatArrayOf(8f, 10f, 12f, 14f, 18f, 20f, 24f, 30f, 100f)
    /**
     * Every dp entry is 1.3 times its sp entry, so 11 sp, halfway between 10 and 12, interpolates
     * to halfway between 13 and 15.6, which is 14.3.
     */
    private val dp = floatArrayOf(10.4f, 13f, 15.6f, 18.2f, 23.4f, 26f, 31.2f, 39f, 130f)

    @Test
    fun convertsAsComposesTable() {
        val converter = FontScaleConverter(sp, dp)
        val table = FontScaleConverterTable(sp, dp)
        for (v in floatArrayOf(0f, 4f, 8f, 11f, 13.5f, 50f, 100f, 150f, -11f, -200f)) {
            assertEquals(table.convertSpToDp(v), converter.toDp(v), 1e-4f)
            assertEquals(table.convertDpToSp(v), converter.toSp(v), 1e-4f)
        }
        assertEquals(14.3f, converter.toDp(11f), 1e-4f)
        // Negative input mirrors the positive case: -14.3 dp maps back to -11 sp.
        assertEquals(-11f, converter.toSp(-14.3f), 1e-4f)
    }

    @Test
    fun equalityByContents() {
        val converter = FontScaleConverter(sp, dp)
        // The copies are equal, so equals and hashCode go by array contents, not identity.
        assertEquals(FontScaleConverter(sp.copyOf(), dp.copyOf()), converter)
        assertEquals(FontScaleConverter(sp.copyOf(), dp.copyOf()).hashCode(), converter.hashCode())
        assertNotEquals(FontScaleConverter(sp, sp), converter)
        assertThrows(IllegalArgumentException::class.java) { FontScaleConverter(sp, floatArrayOf(1f)) }
        assertThrows(IllegalArgumentException::class.java) { FontScaleConverter(FloatArray(0), FloatArray(0)) }
    }
}
