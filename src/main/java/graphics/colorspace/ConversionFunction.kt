/*
 * Wraps an RgbColorSpace's encoder and decoder as a one-argument function: branch 0 clamps the
 * input to the space's min–max range before encoding, and any other branch decodes first and
 * clamps the result.
 */
package graphics.colorspace

import kotlin.jvm.internal.Lambda

class ConversionFunction(
    val temporary: RgbColorSpace,
    val branchIndex: Int
) :
    Lambda<Any?>(1),
    (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when(branchIndex) {
        0 -> temporary.encoder(
            (p1 as Number).toDouble().coerceIn(
                temporary.minValue.toDouble(), temporary.maxValue.toDouble()
            )
        )
        else -> temporary.decoder((p1 as Number).toDouble()).coerceIn(
            temporary.minValue.toDouble(), temporary.maxValue.toDouble()
        ) }
}
