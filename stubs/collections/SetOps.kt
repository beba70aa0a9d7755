// Stands for kotlin-stdlib 2.1.20: SetsKt.plus / SetsKt.minus (Set, element) under a renamed holder.
package collections

object SetOps {
    @JvmStatic fun <T> plus(set: Set<T>, element: T): Set<T> = set + element
    @JvmStatic fun <T> minus(set: Set<T>, element: T): Set<T> = set - element
}
