// Stands for androidx.compose.runtime.internal's composable lambdas (Compose runtime 1.7.6):
// ComposableLambdaImpl (composableLambdaInstance) and rememberComposableLambda.
package Y

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * A composable lambda over an app block that takes the wrapper composer. Real Compose invokes it
 * with the real composer (and real scopes); app code may invoke it with the wrapper.
 */
class a_2(@JvmField val lambda: ComposableLambda) :
    () -> Any?, (Any?, Any?) -> Any?, (Any?, Any?, Any?) -> Any?, (Any?, Any?, Any?, Any?) -> Any?,
    (Any?, Any?, Any?, Any?, Any?) -> Any? {

    constructor(key: Int, block: Any?, tracked: Boolean) : this(composableLambdaInstance(key, tracked, Adapter(block)))

    override fun invoke(): Any? = Unit
    override fun invoke(composer: Any?, changed: Any?): Any? = lambda.invoke(Q.s.real(composer), changed as Int)
    override fun invoke(p1: Any?, composer: Any?, changed: Any?): Any? = lambda.invoke(p1, Q.s.real(composer), changed as Int)
    override fun invoke(p1: Any?, p2: Any?, composer: Any?, changed: Any?): Any? =
        lambda.invoke(p1, p2, Q.s.real(composer), changed as Int)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, composer: Any?, changed: Any?): Any? =
        lambda.invoke(p1, p2, p3, Q.s.real(composer), changed as Int)

    companion object {
        /**
         * What a real composable takes for [content]: the real lambda behind a wrapper, an app
         * block (which takes the wrapper composer) adapted, a real lambda as it is.
         */
        @JvmStatic
        fun real(content: Any?): Any? = when (content) {
            null, is ComposableLambda, is Adapter -> content
            is a_2 -> content.lambda
            else -> Adapter(content)
        }
    }
}

/** Hands the real composer on as the wrapper, and a real RowScope as the app's row scope. */
@Suppress("UNCHECKED_CAST")
class Adapter(private val block: Any?) :
    (Any?, Any?) -> Any?, (Any?, Any?, Any?) -> Any?, (Any?, Any?, Any?, Any?) -> Any?,
    (Any?, Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        (block as (Any?, Any?) -> Any?)(Q.s.wrap(composer), changed)
    override fun invoke(p1: Any?, composer: Any?, changed: Any?): Any? =
        (block as (Any?, Any?, Any?) -> Any?)(scope(p1), Q.s.wrap(composer), changed)
    override fun invoke(p1: Any?, p2: Any?, composer: Any?, changed: Any?): Any? =
        (block as (Any?, Any?, Any?, Any?) -> Any?)(p1, p2, Q.s.wrap(composer), changed)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, composer: Any?, changed: Any?): Any? =
        (block as (Any?, Any?, Any?, Any?, Any?) -> Any?)(p1, p2, p3, Q.s.wrap(composer), changed)

    override fun equals(other: Any?) = other is Adapter && other.block === block
    override fun hashCode() = System.identityHashCode(block)

    private fun scope(p1: Any?): Any? = if (p1 is RowScope && p1 !is u.X_2) u.X_2(p1) else p1
}

object b_2 {
    /** rememberComposableLambda: the remembered lambda, updated to [block]. */
    @JvmStatic
    fun c(key: Int, block: Any?, composer: Any?): a_2 = a_2(composableLambda(Q.s.real(composer), key, true, Adapter(block)))
}
