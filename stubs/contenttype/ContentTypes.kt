// Stands for the content-type lambda { i -> contentType(list[i]) } that foundation 1.7.6's inline
// items(list) creates; with the default contentType { null } it gives null.
package contenttype

@Suppress("UNUSED_PARAMETER")
class ContentTypes(kind: Int, list: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
