/*
 * Keeps the wallpaper list and the selected wallpaper in StateFlows that callers see read-only.
 * fetchWallpapers downloads a JSON array on the IO dispatcher and replaces the list with what
 * parseWallpapers returns. select only sets the selection.
 */
package iconpack

import android.content.Context
import com.cyvinix.iconpack.data.model.Wallpaper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray

class WallpaperRepository(
    context: Context,
    private val httpClient: OkHttpClient
) {
    private val _wallpapers = MutableStateFlow<List<Wallpaper>>(emptyList())
    val wallpapersView: StateFlow<List<Wallpaper>> = _wallpapers

    private val _isPremium = MutableStateFlow(false)
    val premiumView: StateFlow<Boolean> = _isPremium

    private val _selectedWallpaper = MutableStateFlow<Wallpaper?>(null)
    val selectedView: StateFlow<Wallpaper?> = _selectedWallpaper

    private val prefs = context.getSharedPreferences("wallpaper_prefs", Context.MODE_PRIVATE)

    /**
     * Reads the list from the address in wallpaper_prefs/list_url (DEFAULT_LIST_URL when unset).
     * A failed request or an error status keeps the current list.
     */
    suspend fun fetchWallpapers() {
        // The URL is read from preferences on each call, so a changed value takes effect at the
        // next fetch.
        val url = prefs.getString(KEY_LIST_URL, null) ?: DEFAULT_LIST_URL
        val body = withContext(Dispatchers.IO) {
            // runCatching turns a thrown network error into null. Like an error status or a
            // missing body, that returns early and keeps the old list.
            runCatching {
                httpClient.newCall(Request.Builder().url(url).build()).execute()
                    .use { if (it.isSuccessful) it.body?.string() else null }
            }.getOrNull()
        } ?: return
        // A successful response with invalid JSON still replaces the list, leaving only the items
        // parsed before the error, or none.
        _wallpapers.value = parseWallpapers(body)
    }

    /** The wallpaper whose details show; null for none. */
    fun select(wallpaper: Wallpaper?) {
        _selectedWallpaper.value = wallpaper
    }

    internal fun formatTimestamp(): String {
        // Current instant in UTC, with milliseconds and a literal Z suffix.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        return sdf.format(Date())
    }

    internal fun parseWallpapers(jsonStr: String): java.util.ArrayList<Wallpaper> {
        val out = java.util.ArrayList<Wallpaper>()
        try {
            val array = JSONArray(jsonStr)
            for (i in 0 until array.length()) {
                val obj = array.getJSONObject(i)
                val photo = obj.optString("u", "")
                // A missing thumbnail key falls back to the photo path. A missing name at index 0
                // becomes "Wallpaper 1".
                val thumb = obj.optString("t", photo)
                val name = obj.optString("n", "Wallpaper ${i + 1}")
                // An empty path yields an empty URL instead of a bare host.
                val pageUrl = if (photo.isNotEmpty()) "https://cdn.media.example/$photo" else ""
                val thumbUrl = if (thumb.isNotEmpty()) "https://cdn.media.example/$thumb" else ""
                out.add(Wallpaper(name = name, category = "", pageUrl = pageUrl, thumbnailUrl = thumbUrl))
            }
        } catch (e: Exception) { e.printStackTrace() }
        return out
    }

    companion object {
        const val KEY_LIST_URL = "list_url"
        const val DEFAULT_LIST_URL = "https://cdn.media.example/wallpapers.json"
    }
}
