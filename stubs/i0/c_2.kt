// Stands for compose ui-geometry 1.7.6: Offset.getX-impl / getY-impl on a packed Offset (x in the
// high 32 bits, y in the low ones), which no Kotlin source can call by those names.
package i0

object c_2 {
    @JvmStatic fun d(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
    @JvmStatic fun e(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
}
