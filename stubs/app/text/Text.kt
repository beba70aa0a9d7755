// Stands for kotlin-stdlib 2.1.20 kotlin.text: StringsKt.isBlank under a renamed name.
package app.text

object TextChecks {
    @JvmStatic fun isBlank(s: CharSequence): Boolean = s.isBlank()
}
