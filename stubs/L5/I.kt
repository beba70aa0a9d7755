// Stands for kotlin-stdlib's ArraysKt.asList under its minified name.
package L5

object I {
    @JvmStatic
    fun <T> Q(elements: Array<out T>): List<T> = elements.asList()
}
