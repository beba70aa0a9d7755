// Stands for Compose runtime 1.7.6's composableLambdaInstance and rememberComposableLambda under
// renamed names.
package app.composable

typealias ComposableBlock = Y.a_2

object ComposableBlocks {
    @JvmStatic
    fun remember(key: Int, block: Any?, composer: Any?): Y.a_2 = Y.b_2.c(key, block, composer)
}
