package app.fontscale

/** Converts between font sizes in sp and their sizes in dp. */
interface ScaleConverter {
    fun toDp(sp: Float): Float

    fun toSp(dp: Float): Float
}
