// Stands for Compose runtime 1.7.6's composableLambdaInstance under a renamed name.
package composable

typealias ComposableBlock = Y.a_2
