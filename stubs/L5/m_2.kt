// Stands for kotlin-stdlib 2.1.20: ArraysKt.fill over the whole array, under its minified name.
package L5

object m_2 {
    @JvmStatic fun <T> U(array: Array<T>, value: T) = array.fill(value)
}
