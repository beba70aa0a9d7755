// Stands for kotlin-stdlib 2.1.20 kotlin.text: StringsKt.isBlank and MatchResult under renamed names.
package app.text

typealias TextMatch = MatchResult

object TextChecks {
    @JvmStatic fun isBlank(s: CharSequence): Boolean = s.isBlank()
}
