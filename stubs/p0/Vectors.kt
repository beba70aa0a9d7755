// Stands for ui-graphics 1.7.6's ImageVector.Builder (e_2).
package p0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import kotlin.jvm.internal.DefaultConstructorMarker

/** ImageVector.Builder, built through its default-mask constructor so the app's mask holds. */
class e_2(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, default: Int,
) {
    @JvmField
    val builder: ImageVector.Builder = ImageVector.Builder::class.java.getConstructor(
        String::class.java, Float::class.java, Float::class.java, Float::class.java, Float::class.java, Long::class.java,
        Int::class.java, Boolean::class.java, Int::class.java, DefaultConstructorMarker::class.java,
    ).newInstance(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, default, null)

    fun b(): ImageVector = builder.build()

    companion object {
        /** The materialPath expansion: addPath(nodes, fill) with Butt caps, Bevel joins and miter 1. */
        @JvmStatic
        fun a(builder: e_2, nodes: List<PathNode>, fill: Brush) {
            // Unlike material-icons' materialPath, which always fills with solid black, this fills
            // with whatever brush is passed as [fill].
            builder.builder.addPath(
                nodes, DefaultFillType, "", fill, 1f, null, 1f, 1f, StrokeCap.Butt, StrokeJoin.Bevel, 1f,
            )
        }
    }
}
