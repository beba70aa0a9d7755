// Stands for kotlin-stdlib's StringsKt (equals with ignoreCase, isBlank) under minified names.
package f6

object p_2 {
    @JvmStatic
    fun P(a: String?, b: String?, ignoreCase: Boolean): Boolean = a.equals(b, ignoreCase)
}

object i_2 {
    @JvmStatic
    fun g0(text: CharSequence?): Boolean = text.isNullOrBlank()
}
