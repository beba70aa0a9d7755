// Stands for androidx.compose.runtime (Compose runtime 1.7.6) under renamed names.
package runtime

typealias ComposerState = Q.s
typealias ComposerApi = Q.s

/** Updater.set under its renamed name. */
object NodeUpdater {
    @JvmStatic
    fun update(composer: Any?, setter: Any?, value: Any?) = Q.e_2.T(composer, setter, value)
}
