// Stands for kotlin-stdlib 2.1.20 kotlin.text: Regex seen through its native pattern, MatcherMatchResult
// (private there, reached through Regex.find), under renamed names.
package text

import java.util.regex.Matcher
import java.util.regex.Pattern

/** A Regex, read by its Java [pattern]. */
class TextRegex(@JvmField val regex: Regex) {
    val pattern: Pattern get() = regex.toPattern()
}

/** The match [matcher] has just found in [input]. */
fun RegexMatch(matcher: Matcher, input: CharSequence): MatchResult? = matcher.pattern().toRegex().find(input, matcher.start())
