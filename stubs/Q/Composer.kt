// Stands for androidx.compose.runtime (Compose runtime 1.7.6): the Composer under its minified
// names, the Composer.Empty sentinel, Updater.set, mutableStateOf and the state types.
@file:OptIn(InternalComposeApi::class)

package Q

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy

/**
 * The one wrapper around the real [Composer] that the app's explicit-composer code casts to. Its
 * members carry every spelling the code uses: the minified one (x, L, R…), the ComposerState one
 * (isSkipping, skipRest, startGroup…) and the UiComposerImpl one (skipToGroupEnd, useNode…).
 */
class s(@JvmField val composer: Composer) {
    fun x(): Boolean = composer.skipping
    fun isSkipping(): Boolean = composer.skipping

    fun L() = composer.skipToGroupEnd()
    fun skipRest() = composer.skipToGroupEnd()
    fun skipToGroupEnd() = composer.skipToGroupEnd()

    fun R(key: Int) = composer.startReplaceGroup(key)
    fun startGroup(key: Int) = composer.startReplaceGroup(key)
    fun startReplaceGroup(key: Int) = composer.startReplaceGroup(key)

    /** Closes a node started by [V] when [isNode], else a replace group. */
    fun p(isNode: Boolean) = if (isNode) composer.endNode() else composer.endReplaceGroup()
    fun end(isNode: Boolean) = p(isNode)

    fun V() = composer.startReusableNode()
    fun startNode() = composer.startReusableNode()
    fun startReusableNode() = composer.startReusableNode()

    val O: Boolean get() = composer.inserting
    val inserting: Boolean get() = composer.inserting

    val P: Int get() = composer.compoundKeyHash
    val compoundKey: Int get() = composer.compoundKeyHash
    val compoundKeyHash: Int get() = composer.compoundKeyHash

    fun m(): CompositionLocalMap = composer.currentCompositionLocalMap
    fun currentLocals(): CompositionLocalMap = composer.currentCompositionLocalMap
    fun currentLocalMap(): CompositionLocalMap = composer.currentCompositionLocalMap

    fun l(factory: Any?) = composer.createNode(Y.a_2.fn<() -> Any?>(factory))
    fun createNode(factory: Any?) = l(factory)

    fun e0() = composer.useNode()
    fun reuseNode() = composer.useNode()
    fun useNode() = composer.useNode()

    /** The real Composer.Empty comes back as the app's sentinel [m_2.a]. */
    fun G(): Any? = composer.rememberedValue().let { if (it === Composer.Empty) m_2.a else it }
    fun rememberedValue(): Any? = G()

    fun b0(value: Any?) = composer.updateRememberedValue(value)
    fun updateRememberedValue(value: Any?) = composer.updateRememberedValue(value)

    fun f(value: Any?): Boolean = composer.changed(value)
    fun changed(value: Any?): Boolean = composer.changed(value)
    fun h(value: Any?): Boolean = composer.changedInstance(value)

    /** Reads a composition local; a [W0_2] key gives the app's view of the value. */
    fun k(local: Any?): Any? = when (local) {
        is W0_2 -> local.view(composer.consume(local.local))
        else -> composer.consume(local as CompositionLocal<*>)
    }
    fun consume(local: Any?): Any? = k(local)

    fun T(key: Int): s { composer.startRestartGroup(key); return this }

    fun r(): Restart? = composer.endRestartGroup()?.let(::Restart)

    /** The restart scope; setting [d] re-runs that block with the wrapped composer. */
    class Restart(private val scope: ScopeUpdateScope) {
        var d: Any?
            get() = null
            set(block) = scope.updateScope { c, changed -> Y.a_2.fn<(Any?, Any?) -> Any?>(block)(wrap(c), changed) }
    }

    companion object {
        /** The wrapper for a real composer, or the wrapper itself. */
        @JvmStatic
        fun wrap(composer: Any?): s = composer as? s ?: s(composer as Composer)

        /** The real composer behind a wrapper, or the composer itself. */
        @JvmStatic
        fun real(composer: Any?): Composer = (composer as? s)?.composer ?: composer as Composer

        /**
         * Runs the real composable [body] with the real composer behind [composer] and returns its
         * value; how a shim calls into real Compose. A value-returning body gets no restart scope
         * of its own, so its reads belong to the caller's scope, as the inlined call's did.
         */
        @JvmStatic
        fun <R> call(composer: Any?, body: @Composable () -> R): R = Y.a_2.fn<(Composer, Int) -> R>(body)(real(composer), 0)
    }
}

typealias n_2 = s

/** Holder of the Composer.Empty sentinel as the app compares it. */
object m_2 {
    @JvmField val a = U_2()
}

/** The type of the Composer.Empty sentinel; its companion holds the never-equal policy. */
class U_2 {
    companion object {
        @JvmField val c: SnapshotMutationPolicy<Any?> = neverEqualPolicy()
    }
}

object e_2 {
    /** Updater.set: writes [value] to the node through [setter] on insert or when it changed. */
    @JvmStatic
    fun T(composer: Any?, setter: Any?, value: Any?) {
        val c = s.real(composer)
        if (c.inserting || c.rememberedValue() != value) {
            c.updateRememberedValue(value)
            c.apply(value, Y.a_2.fn<Any?.(Any?) -> Unit>(setter))
        }
    }

    @JvmStatic
    fun <T> L(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> = mutableStateOf(value, policy)

    /** CompositionLocalProvider(value) { content }. */
    @JvmStatic
    fun a(value: ProvidedValue<*>, content: Any?, composer: Any?, changed: Int) =
        s.call(composer) { CompositionLocalProvider(value, Y.a_2.real(content)) }
}

/** A composition-local key as the app reads it: [view] turns the real value into the app's view. */
open class W0_2(@JvmField val local: CompositionLocal<*>, @JvmField val view: (Any?) -> Any? = { it }) {
    @Suppress("UNCHECKED_CAST")
    fun a(value: Any?): ProvidedValue<*> =
        (local as androidx.compose.runtime.ProvidableCompositionLocal<Any?>) provides value
}
