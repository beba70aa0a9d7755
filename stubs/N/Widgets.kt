// Stands for material3 1.3.1's composables under their minified names: Text (D2_2), Icon (u0_2),
// IconButton/FilledTonalButton/SnackbarHost (y0), the progress indicators (x1) and FilterChip (U_2).
package N

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

private const val M3 = "androidx.compose.material3."

/** Text(String): R8 dropped fontStyle, fontFamily, textDecoration and onTextLayout (always in the mask). */
object D2_2 {
    @JvmStatic
    fun b(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: TextStyle?, composer: Any?, changed: Int, changed1: Int, default: Int,
    ) {
        // fontStyle, fontFamily, textDecoration and onTextLayout always reach the real Text as
        // null here, while the caller's changed and default values pass through unchanged.
        RealCalls.call(
            M3 + "TextKt", "Text--4IGK_g", text, modifier, color, fontSize, null, fontWeight, null, letterSpacing, null,
            textAlign, lineHeight, overflow, softWrap, maxLines, minLines, null, style, Q.s.real(composer), changed,
            changed1, default,
        )
    }

    @JvmStatic
    fun text(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: TextStyle?, composer: Any?, changed: Int, changed1: Int, default: Int,
    ) = b(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
        maxLines, minLines, style, composer, changed, changed1, default)
}

/** Icon(ImageVector). */
object u0_2 {
    @JvmStatic
    fun b(icon: ImageVector?, description: String?, modifier: Modifier?, tint: Long, composer: Any?, changed: Int, default: Int) {
        RealCalls.call(M3 + "IconKt", "Icon-ww6aTOc", icon, description, modifier, tint, Q.s.real(composer), changed, default)
    }
}

/** IconButton (f), FilledTonalButton (d) and SnackbarHost (i); R8 dropped the interaction sources. */
object y0 {
    @JvmStatic
    fun f(onClick: Any?, modifier: Modifier?, enabled: Boolean, colors: Any?, content: Any?, composer: Any?, changed: Int, default: Int) {
        RealCalls.call(
            M3 + "IconButtonKt", "IconButton", onClick, modifier, enabled, colors, null, Y.a_2.real(content),
            Q.s.real(composer), changed, default,
        )
    }

    @JvmStatic
    fun d(
        onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: Any?, elevation: Any?, border: Any?,
        content: Any?, composer: Any?, changed: Int, default: Int,
    ) {
        RealCalls.call(
            M3 + "ButtonKt", "FilledTonalButton", onClick, modifier, enabled, shape, colors, elevation, border, null, null,
            Y.a_2.real(content), Q.s.real(composer), changed, default,
        )
    }

    @JvmStatic
    fun i(host: a2_2, modifier: Modifier?, snackbar: Any?, composer: Any?, changed: Int, default: Int) {
        RealCalls.call(
            M3 + "SnackbarHostKt", "SnackbarHost", host.state, modifier, Y.a_2.real(snackbar), Q.s.real(composer),
            changed, default,
        )
    }
}

/** CircularProgressIndicator (a) and the determinate LinearProgressIndicator (b, mask 124 implied). */
object x1 {
    @JvmStatic
    fun a(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Any?, changed: Int, default: Int) {
        RealCalls.call(
            M3 + "ProgressIndicatorKt", "CircularProgressIndicator-LxG7B9w", modifier, color, strokeWidth, trackColor,
            strokeCap, Q.s.real(composer), changed, default,
        )
    }

    @JvmStatic
    fun b(
        progress: () -> Any?, modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float,
        drawStopIndicator: Any?, composer: Any?, changed: Int,
    ) {
        // The caller gives no default bits, and 124 is always sent, so the set of parameters the
        // real LinearProgressIndicator fills with its own defaults never changes here.
        RealCalls.call(
            M3 + "ProgressIndicatorKt", "LinearProgressIndicator-GJbTh5U", progress, modifier, color, trackColor, strokeCap,
            gapSize, drawStopIndicator, Q.s.real(composer), changed, 124,
        )
    }
}

/** FilterChip; R8 dropped border and interaction source and folded the mask (4056). */
object U_2 {
    @JvmStatic
    fun b(
        selected: Boolean, onClick: Any?, label: Any?, modifier: Modifier?, enabled: Boolean, leadingIcon: Any?,
        trailingIcon: Any?, shape: Shape?, colors: Any?, elevation: Any?, composer: Any?, changed: Int,
    ) {
        // Unlike the real FilterChip, whose callers supply them, border and interactionSource
        // always go as null, changed1 is always 0 and the default bits are always 4056, whatever
        // the caller wants.
        RealCalls.call(
            M3 + "ChipKt", "FilterChip", selected, onClick, Y.a_2.real(label), modifier, enabled,
            Y.a_2.real(leadingIcon), Y.a_2.real(trailingIcon), shape, colors, elevation, null, null,
            Q.s.real(composer), changed, 0, 4056,
        )
    }
}
