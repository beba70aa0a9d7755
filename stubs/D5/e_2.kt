// Stands for ui-graphics 1.7.6's PathBuilder under its minified name.
package D5

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

@Suppress("UNUSED_PARAMETER")
class e_2(mask: Int) {
    private val path = PathBuilder()

    /** The nodes built so far. */
    val a: List<PathNode> get() = path.nodes

    fun a() { path.close() }
    fun h(x: Float, y: Float) { path.moveTo(x, y) }
    fun f(x: Float, y: Float) { path.lineTo(x, y) }
    fun g(dx: Float, dy: Float) { path.lineToRelative(dx, dy) }
    fun e(dx: Float) { path.horizontalLineToRelative(dx) }
    fun l(dy: Float) { path.verticalLineToRelative(dy) }
    fun b(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { path.curveTo(x1, y1, x2, y2, x3, y3) }
    fun c(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) {
        path.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
    }
}
