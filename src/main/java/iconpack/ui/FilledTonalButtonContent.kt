/*
 * Provides four fixed button bodies, chosen by kind, that fill a row scope with an optional 18f
 * icon, a 6f gap and a text label. Kind 0 builds and caches an outlined copy icon and shows the
 * literal label "Copy name". Kinds 1 and 3 show only a resource string, and kind 2 shows an icon
 * from T4.u_2.A() before its resource string. The four companion instances are the only objects
 * built here, and IconItemContent passes copyButtonContent to y0.d as its copy-button body.
 */
package iconpack.ui

import N.D2_2
import N.u0_2

import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector

import u.X_2

/**
 * kind is matched against 0, 1 and 2; every other value, including the 3 of textButtonContent,
 * falls into the else branch.
 */
class FilledTonalButtonContent(@JvmField val kind: Int) : Function3<X_2, Q.n_2, Int, Unit> {
    /**
     * These shared instances let callers pass the same object on every composition instead of
     * allocating a new one each time.
     */
    companion object {
        @JvmField
        val copyButtonContent = FilledTonalButtonContent(0)

        @JvmField
        val firstButtonContent = FilledTonalButtonContent(1)

        @JvmField
        val secondButtonContent = FilledTonalButtonContent(2)

        @JvmField
        val textButtonContent = FilledTonalButtonContent(3)
    }

    override fun invoke(
        rowScope: X_2,
        composer: Q.n_2,
        changed: Int,
    ): Unit {
        // The empty modifier c0.l_2.a is the base for the 18f icon sizes in kinds 0 and 2.
        val modifier: c0.l_2 = c0.l_2.a
        when (kind) {
            0 -> {
                // The mask here is 0x11, not 0x3 as in the other content classes: changed = 0x10
                // or 0x12 gives 16 and may exit early, while 0x11 gives 17 and always runs the
                // body.
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as Q.s
                    if (composerImpl.x()) {
                        composerImpl.L()
                        return Unit
                    }
                }
                // Icon is built once and cached in the library's field
                var contentCopyIcon: ImageVector? = C2.v_2.a_3
                if (contentCopyIcon == null) {
                    // Three groups of coordinate calls, each closed by pathBuilder.a(), are
                    // collected and added with a solid fill; builder.b() then creates the vector
                    // that is stored back into C2.v_2.a_3, so later calls skip this block.
                    val builder = p0.e_2("Outlined.ContentCopy", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val defaultFillType = DefaultFillType
                    val fill = SolidColor(j0.u_2.b)
                    val pathBuilder = D5.e_2(1)
                    pathBuilder.h(16.0f, 1.0f)
                    pathBuilder.f(4.0f, 1.0f)
                    pathBuilder.c(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                    pathBuilder.l(14.0f)
                    pathBuilder.e(2.0f)
                    pathBuilder.f(4.0f, 3.0f)
                    pathBuilder.e(12.0f)
                    pathBuilder.f(16.0f, 1.0f)
                    pathBuilder.a()
                    pathBuilder.h(19.0f, 5.0f)
                    pathBuilder.f(8.0f, 5.0f)
                    pathBuilder.c(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                    pathBuilder.l(14.0f)
                    pathBuilder.c(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                    pathBuilder.e(11.0f)
                    pathBuilder.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    pathBuilder.f(21.0f, 7.0f)
                    pathBuilder.c(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                    pathBuilder.a()
                    pathBuilder.h(19.0f, 21.0f)
                    pathBuilder.f(8.0f, 21.0f)
                    pathBuilder.f(8.0f, 7.0f)
                    pathBuilder.e(11.0f)
                    pathBuilder.l(14.0f)
                    pathBuilder.a()
                    p0.e_2.a(builder, pathBuilder.a, fill)
                    contentCopyIcon = builder.b()
                    C2.v_2.a_3 = contentCopyIcon
                }
                // The icon is sized 18f with no description, and 0L is passed as the fourth
                // argument, the slot where FavoriteToggleContent passes its tint.
                u0_2.b(
                    contentCopyIcon,
                    null,
                    androidx.compose.foundation.layout.d_2.f(modifier, 18f),
                    0L,
                    composer,
                    432,
                    8,
                )
                // A 6f gap separates the icon from the label; kind 2 uses the same width, so the
                // two icon buttons line up.
                u.c_2.b(composer, androidx.compose.foundation.layout.d_2.i(6f))
                // This label is a literal string, unlike the other kinds, which load theirs from
                // resources by id.
                D2_2.b(
                    "Copy name",
                    null,
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    6,
                    0,
                    131070,
                )
                return Unit
            }

            1 -> {
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as Q.s
                    if (composerImpl.x()) {
                        composerImpl.L()
                        return Unit
                    }
                }
                // This body shows text only: the resource string is passed, and every other
                // parameter is left at 0, null or false.
                D2_2.b(
                    androidx.work.E_2.F(2131820660, composer),
                    null,
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    0,
                    0,
                    131070,
                )
                return Unit
            }

            2 -> {
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as Q.s
                    if (composerImpl.x()) {
                        composerImpl.L()
                        return Unit
                    }
                }
                // The layout matches kind 0, but the icon comes ready-made from T4.u_2.A() instead
                // of the local cache.
                u0_2.b(
                    T4.u_2.A(),
                    null,
                    androidx.compose.foundation.layout.d_2.f(modifier, 18f),
                    0L,
                    composer,
                    432,
                    8,
                )
                u.c_2.b(composer, androidx.compose.foundation.layout.d_2.i(6f))
                D2_2.b(
                    androidx.work.E_2.F(2131820661, composer),
                    null,
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    0,
                    0,
                    131070,
                )
                return Unit
            }

            else -> {
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as Q.s
                    if (composerImpl.x()) {
                        composerImpl.L()
                        return Unit
                    }
                }
                // This body shows text only, like kind 1, and differs from it only in the resource
                // id.
                D2_2.b(
                    androidx.work.E_2.F(2131820667, composer),
                    null,
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    0,
                    0,
                    131070,
                )
                return Unit
            }
        }
    }
}
