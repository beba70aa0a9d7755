package wallpapers

import staggered.HeaderContent

/** The wallpapers grid's header block. */
object WallpaperLambdas {
    @JvmField val header = Y.a_2(657818596, HeaderContent(4), true)
}
