package graphics.colorspace

/**
 * A color space, identified by its name and id and described with a
 * color model.
 */
abstract class ColorSpace(

    /**
     * The name of the color space.
     */
    val name: String,

    /**
     * The model this color space applies to.
     */
    val modelId: ColorModel,

    /**
     * An identifier for this color space, between -1 and 63.
     */
    val colorId: Int
) {
    init {
        // The non-null type already rules out null, so only an empty name needs rejecting.
        if (name.isEmpty()) {
            throw IllegalArgumentException(
                "The name of a color space cannot be null and must contain at least 1 character"
            )
        }
        // Both ends are inclusive: -1 and 63 pass, while -2 and 64 throw.
        if (colorId < -1 || colorId > 63) {
            throw IllegalArgumentException("The id must be between -1 and 63")
        }
    }

    abstract fun getMinValue(component: Int): Float

    abstract fun getMaxValue(component: Int): Float

    open fun isWideGamut(): Boolean {
        return false
    }

    abstract fun pack(r: Float, g: Float, b: Float): Long

    abstract fun getLuminance(r: Float, g: Float, b: Float): Float

    /**
     * Requires the same runtime class, so two different subclasses are never equal even when their
     * id, name and model match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        other as ColorSpace
        if (colorId != other.colorId) {
            return false
        }
        if (name != other.name) {
            return false
        }
        return modelId == other.modelId
    }

    abstract fun transform(r: Float, g: Float, b: Float, a: Float, destination: ColorSpace): Long

    /**
     * Uses the same three fields that equals compares, so equal spaces always hash alike.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + modelId.hashCode()
        result = 31 * result + colorId
        return result
    }

    /**
     * Final, so every subclass prints the same "name (id=…, model=…)" form.
     */
    final override fun toString(): String {
        return "$name (id=$colorId, model=$modelId)"
    }
}
