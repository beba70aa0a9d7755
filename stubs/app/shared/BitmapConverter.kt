// Stands for androidx.core 1.13.1 (core-ktx): Drawable.toBitmap(width, height) under a renamed holder.
package app.shared

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap

object BitmapConverter {
    @JvmStatic fun drawableToBitmap(drawable: Drawable, width: Int, height: Int): Bitmap = drawable.toBitmap(width, height)
}
