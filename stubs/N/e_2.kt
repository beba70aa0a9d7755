// Stands for compose runtime 1.7.6: the restart lambda of a restartable composable (an R8 lambda
// group in N); kind 1 restarts ChartUtils.SaveableStateRegistryProvider with its arguments.
package N

class e_2(private val content: Y.a_2, private val changed: Int, kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        app.widget.SaveableStateRegistryProvider(content, composer as Q.s, changed or 1)
        return Unit
    }
}
