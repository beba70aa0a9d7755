// Stands for the key lambda { i -> key(list[i]) } that foundation 1.7.6's inline items(list, key)
// creates.
package keys

@Suppress("UNUSED_PARAMETER")
class IndexedKey(kind: Int, @JvmField val key: (Any?) -> Any?, @JvmField val list: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(list[index])!!
}
