// Stands for androidx.compose.runtime.internal's composable lambdas (Compose runtime 1.7.6):
// ComposableLambdaImpl (composableLambdaInstance) and rememberComposableLambda.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Y

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * A composable lambda over an app block that takes the wrapper composer. Real Compose invokes it
 * with the real composer (and real scopes); app code may invoke it with the wrapper. Each arity it
 * is invoked with has its own real ComposableLambdaImpl, made on first use: the runtime casts a
 * lambda's block to the arity invoked, and an app block may have several (SharedContent).
 */
class a_2(@JvmField val key: Int, block: Any?, @JvmField val tracked: Boolean) :
    (Any?, Any?) -> Any?, (Any?, Any?, Any?) -> Any?, (Any?, Any?, Any?, Any?) -> Any?,
    (Any?, Any?, Any?, Any?, Any?) -> Any? {

    private var adapter = Adapter(block)
    private val lambdas = arrayOfNulls<ComposableLambdaImpl>(4)

    private fun lambda(arity: Int): ComposableLambda =
        lambdas[arity - 2] ?: ComposableLambdaImpl(key, tracked, adapter.of(arity)).also { lambdas[arity - 2] = it }

    /** Takes a new block, as rememberComposableLambda does: a different one invalidates the users. */
    fun update(block: Any?) {
        if (block === adapter.block) return
        adapter = Adapter(block)
        lambdas.forEachIndexed { i, lambda -> lambda?.update(adapter.of(i + 2)) }
    }

    override fun invoke(composer: Any?, changed: Any?): Any? = lambda(2).invoke(Q.s.real(composer), changed as Int)
    override fun invoke(p1: Any?, composer: Any?, changed: Any?): Any? =
        lambda(3).invoke(p1, Q.s.real(composer), changed as Int)
    override fun invoke(p1: Any?, p2: Any?, composer: Any?, changed: Any?): Any? =
        lambda(4).invoke(p1, p2, Q.s.real(composer), changed as Int)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, composer: Any?, changed: Any?): Any? =
        lambda(5).invoke(p1, p2, p3, Q.s.real(composer), changed as Int)

    companion object {
        /**
         * What a real composable takes for [content], typed as the parameter expects it: a
         * wrapper or a real lambda as it is, an app block (which takes the wrapper composer)
         * adapted.
         */
        @JvmStatic
        fun <T> real(content: Any?): T =
            fn(if (content == null || content is ComposableLambda || content is a_2 || content is Adapter) content else Adapter(content))

        /**
         * [f] as the function type T. Kotlin's `as (…) -> …` checks the arity of the first FunctionN
         * an object implements, so it rejects objects implementing several (ComposableLambda, these
         * wrappers, SharedContent); this cast does not check.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> fn(f: Any?): T = f as T
    }
}

/** Hands the real composer on as the wrapper, and a real RowScope as the app's row scope. */
class Adapter(@JvmField val block: Any?) :
    (Any?, Any?) -> Any?, (Any?, Any?, Any?) -> Any?, (Any?, Any?, Any?, Any?) -> Any?,
    (Any?, Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        a_2.fn<(Any?, Any?) -> Any?>(block)(Q.s.wrap(composer), changed)
    override fun invoke(p1: Any?, composer: Any?, changed: Any?): Any? =
        a_2.fn<(Any?, Any?, Any?) -> Any?>(block)(scope(p1), Q.s.wrap(composer), changed)
    override fun invoke(p1: Any?, p2: Any?, composer: Any?, changed: Any?): Any? =
        a_2.fn<(Any?, Any?, Any?, Any?) -> Any?>(block)(p1, p2, Q.s.wrap(composer), changed)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, composer: Any?, changed: Any?): Any? =
        a_2.fn<(Any?, Any?, Any?, Any?, Any?) -> Any?>(block)(p1, p2, p3, Q.s.wrap(composer), changed)

    private fun scope(p1: Any?): Any? = if (p1 is RowScope && p1 !is u.X_2) u.X_2(p1) else p1

    /** This adapter as a function of that one [arity] only, as a ComposableLambdaImpl's block. */
    fun of(arity: Int): Any = when (arity) {
        2 -> object : (Any?, Any?) -> Any? by this {}
        3 -> object : (Any?, Any?, Any?) -> Any? by this {}
        4 -> object : (Any?, Any?, Any?, Any?) -> Any? by this {}
        else -> object : (Any?, Any?, Any?, Any?, Any?) -> Any? by this {}
    }
}

object b_2 {
    /** rememberComposableLambda: the remembered lambda, updated to [block]. */
    @JvmStatic
    fun c(key: Int, block: Any?, composer: Any?): a_2 {
        val c = Q.s.real(composer)
        val slot = c.rememberedValue()
        if (slot === Composer.Empty) return a_2(key, block, true).also(c::updateRememberedValue)
        return (slot as a_2).also { it.update(block) }
    }
}
