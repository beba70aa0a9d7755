package graphics.colorspace

/**
 * An RGB color space with its transfer functions: [encoder] and [decoder] take and give values
 * meant to lie between [minValue] and [maxValue].
 */
abstract class RgbColorSpace(
    name: String,
    id: Int,
    val encoder: (Double) -> Double,
    val decoder: (Double) -> Double,
    val minValue: Float,
    val maxValue: Float
) : ColorSpace(name, ColorModel.Rgb, id)
