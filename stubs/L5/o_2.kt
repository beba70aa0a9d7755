// Stands for kotlin-stdlib's CollectionsKt.contains(Iterable, element) under its minified name.
package L5

object o_2 {
    @JvmStatic
    fun b0(iterable: Iterable<*>, element: Any?): Boolean = iterable.contains(element)
}
