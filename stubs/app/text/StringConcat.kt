// Stands for the JVM's string concatenation (java.lang.invoke.StringConcatFactory) as MainActivity
// names it.
package app.text

object StringConcat {
    @JvmStatic
    fun concat(vararg parts: String?): String = parts.joinToString("")
}
