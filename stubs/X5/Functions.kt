// Stands for kotlin-stdlib's kotlin.jvm.functions.Function0 and Function3 under minified names.
package X5

typealias a_2 = () -> Any?
typealias f_2<A, B, C, R> = (A, B, C) -> R
