package iconpack

import android.content.Context
import android.content.SharedPreferences
import com.cyvinix.iconpack.`R$xml`
import com.cyvinix.iconpack.data.model.Icon
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.xmlpull.v1.XmlPullParser

/** The pack's icons from res/xml/drawable.xml, and the favourites kept in icons_prefs. */
@Singleton
class IconRepository @Inject constructor(@ApplicationContext private val context: Context) {
    private val prefs = context.getSharedPreferences("icons_prefs", Context.MODE_PRIVATE)
    private val loadLock = Mutex()
    private var loaded: List<Icon>? = null

    private val _allIcons = MutableStateFlow<List<Icon>>(emptyList())
    /** Every icon once, in drawable.xml order; empty until loadIcons() has run. */
    val allIcons: StateFlow<List<Icon>> = _allIcons

    /** What an empty search shows: every icon. */
    val defaultSearchResults: StateFlow<List<Icon>> = _allIcons

    /** Each icon with the lowercase text a search matches: its title and drawable name. */
    @Volatile var searchIndex: List<Pair<Icon, String>> = emptyList()
        private set

    /** The favourite drawable names: the current set, then each set written to favorite_drawables. */
    val favorites: Flow<Set<String>> = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { p, key ->
            if (key == FAVORITES) trySend(p.readFavorites())
        }
        prefs.registerOnSharedPreferenceChangeListener(listener)
        send(prefs.readFavorites())
        awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    /**
     * Reads drawable.xml once and returns every item in file order, an icon listed under two
     * categories twice; later calls return the same list.
     */
    suspend fun loadIcons(): List<Icon> = loadLock.withLock {
        loaded ?: withContext(Dispatchers.IO) { parse() }.also { icons ->
            val distinct = icons.distinctBy { it.drawableName }
            searchIndex = distinct.map { it to "${it.title} ${it.drawableName}".lowercase(Locale.ROOT) }
            _allIcons.value = distinct
            loaded = icons
        }
    }

    private fun parse(): List<Icon> {
        val icons = ArrayList<Icon>()
        val parser = context.resources.getXml(`R$xml`.drawable)
        try {
            var category = ""
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.eventType != XmlPullParser.START_TAG) continue
                when (parser.name) {
                    "category" -> category = parser.getAttributeValue(null, "title").orEmpty()
                    "item" -> parser.getAttributeValue(null, "drawable")?.takeIf { it.isNotBlank() }
                        ?.let { icons.add(Icon(it, toTitle(it), category)) }
                }
            }
        } finally {
            parser.close()
        }
        return icons
    }

    /** "google_maps" becomes "Google Maps". */
    private fun toTitle(drawableName: String): String =
        drawableName.split('_').filter { it.isNotEmpty() }
            .joinToString(" ") { it.replaceFirstChar { c -> c.titlecase(Locale.ROOT) } }

    // A copy, since the set SharedPreferences returns must not be modified.
    private fun SharedPreferences.readFavorites(): Set<String> =
        getStringSet(FAVORITES, emptySet())?.toSet() ?: emptySet()

    private companion object {
        const val FAVORITES = "favorite_drawables"
    }
}
