// Stands for kotlin-stdlib 2.1.20's kotlin.coroutines.jvm.internal.SuspendLambda (internal there)
// under a renamed name.
package app.coroutines

import kotlin.coroutines.Continuation

/**
 * The base of a suspend block of [arity] parameters started for [completion]: [create] makes the
 * instance for one start and [invokeSuspend] runs it.
 */
abstract class SuspendBlock(@JvmField val arity: Int, @JvmField val completion: Continuation<*>?) {
    abstract fun create(value: Any?, continuation: Continuation<*>): Any

    abstract fun invokeSuspend(result: Any?): Any?
}
