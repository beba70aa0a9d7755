// Stands for the constant lambda { _ -> value } that foundation 1.7.6's inline item(...) creates
// (a span or a content type).
package lambdas

@Suppress("UNUSED_PARAMETER")
class ValueLambda(@JvmField val value: Any?, kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = value
}
