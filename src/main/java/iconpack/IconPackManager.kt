/*
 * Shares the context, app-filter parser and icon database with the exporter, zip writer and app
 * loader, and gives them helpers to rasterize a Drawable and to derive a resource name. Because
 * appfilter.xml and the icons/ file names both come from toResourceName, the two always match.
 */
package iconpack

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import appfilter.AppFilterParser
import com.cyvinix.iconpack.data.model.IconRequest
import database.IconDatabase

class IconPackManager(
    internal val context: Context,
    internal val appFilterParser: AppFilterParser,
    private val iconDatabase: IconDatabase
) {
    /** The icon-request DAO. */
    val requestDao: IconDatabase get() = iconDatabase

    /** Convert a Drawable to a Bitmap for zip writing. Internal so sub-components can use it. */
    internal fun toBitmap(drawable: Drawable): android.graphics.Bitmap {
        if (drawable is BitmapDrawable && drawable.bitmap != null) return drawable.bitmap
        // Drawables that report no size of their own (-1 or 0) are drawn at 192 by 192.
        val w = if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else 192
        val h = if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else 192
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = android.graphics.Canvas(bmp)
        // The bounds stay set on the drawable after this call, not just while drawing.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bmp
    }

    /**
     * E.g. "Photo Editor-Pro!" becomes "photo editor-pro!", then "photo_editor_pro_", then
     * "photo_editor_pro". Letters outside a-z, such as "é", also become '_'.
     */
    internal fun toResourceName(appName: String): String {
        return appName.lowercase()
            .replace(Regex("[^a-z0-9]"), "_")
            .replace(Regex("_+"), "_")
            .trim('_')
    }

    /**
     * All entries share one premium flag and status, and they go to the database in a single
     * insertAll call.
     */
    suspend fun saveRequests(entries: List<AppEntry>, premium: Boolean, status: String?) {
        val requests = entries.map { e ->
            IconRequest(
                componentName = e.componentName,
                appName = e.appName,
                packageName = e.packageName,
                activityName = e.activityName,
                isPremium = premium,
                status = status
            )
        }
        iconDatabase.insertAll(requests)
    }
}
