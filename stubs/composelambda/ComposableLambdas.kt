// Stands for Compose runtime 1.7.6's rememberComposableLambda under a renamed name.
package composelambda

object ComposableLambdas {
    @JvmStatic
    fun rememberLambda(key: Int, block: Any?, composer: Any?): Y.a_2 = Y.b_2.c(key, block, composer)
}
