/*
 * Maps between sp and dp using two paired lookup tables of equal, nonzero length. toDp and toSp
 * call interpolate with the two tables in opposite orders. The constructor stores the arrays it is
 * given without copying them, and equality and hashing follow their contents.
 */
package app.fontscale

import app.math.interpolate

class FontScaleConverter(
    val fromSpValues: FloatArray,
    val toDpValues: FloatArray
) : ScaleConverter {

    init {
        // For example, two arrays of length 3 pass, while two empty arrays or lengths 3 and 4
        // throw IllegalArgumentException.
        require(fromSpValues.size == toDpValues.size && fromSpValues.isNotEmpty()) {
            "Array lengths must match and be nonzero"
        }
    }

    override fun toDp(sp: Float): Float {
        return sp.interpolate(toDpValues, fromSpValues)
    }

    override fun toSp(dp: Float): Float {
        return dp.interpolate(fromSpValues, toDpValues)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null) {
            return false
        }
        // Arrays are compared element by element, so two converters built from separately
        // allocated arrays with equal contents are equal.
        return other is FontScaleConverter && fromSpValues.contentEquals(other.fromSpValues)
                && toDpValues.contentEquals(other.toDpValues)
    }

    override fun hashCode(): Int {
        // The hash uses the same content-based values as equals, so equal converters hash alike.
        // Changing an array afterwards changes the hash.
        return 31 * fromSpValues.contentHashCode() + toDpValues.contentHashCode()
    }

    override fun toString(): String {
        return "FontScaleConverter{fromSpValues=${fromSpValues.contentToString()}, toDpValues=${toDpValues.contentToString()}}"
    }
}
