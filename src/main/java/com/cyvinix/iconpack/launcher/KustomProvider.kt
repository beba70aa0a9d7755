package com.cyvinix.iconpack.launcher

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

/**
 * Kustom integration provider.
 *
 * Files:
 *  - `icons/<name>.png`  — drawable resource of the pack with that name, cached as a file.
 *  - `<file>`            — asset under widgets/, cached as a file.
 *
 * Query:
 *  - `list/<folder>`     — column `filename`. folder=icons → all icon names from drawable.xml
 *                          with .png appended; any other folder (default widgets) → asset file
 *                          names of that folder.
 */
class KustomProvider : ContentProvider() {

    override fun onCreate(): Boolean = true

    /** All icon names available in the pack (lazy-read from drawable.xml assets, then cached). */
    @Volatile private var cachedIconNames: List<String>? = null

    private fun listIconNames(context: Context): List<String> {
        cachedIconNames?.let { return it }
        val names = runCatching {
            context.assets.open(DRAWABLE_XML).bufferedReader().use { br ->
                br.readText().let { text ->
                    ITEM_DRAWABLE_RE.findAll(text).map { it.groupValues[1] }.filter { it.isNotBlank() }.distinct().toList()
                }
            }
        }.getOrDefault(emptyList())
        cachedIconNames = names
        return names
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor {
        val cursor = MatrixCursor(arrayOf("filename"))
        val context = context ?: return cursor
        val path = uri.path ?: return cursor
        // For example, "/list/icons" becomes "list/icons".
        val segments = path.trimStart('/')

        // list/<folder> — QUERY listing. filename gets .png for icons,
        // keeps the real file name for other asset folders.
        if (segments.startsWith("list/")) {
            // A bare "list/" lists the widgets folder.
            val rawFolder = segments.removePrefix("list/").ifEmpty { "widgets" }
            // Any failure returns whatever rows were added before it.
            runCatching {
                when (rawFolder) {
                    "icons" -> {
                        val names = listIconNames(context)
                        for (n in names) cursor.addRow(arrayOf("$n.png"))
                    }
                    else -> context.assets.list(rawFolder)?.forEach { cursor.addRow(arrayOf(it)) }
                }
            }
        }
        return cursor
    }

    override fun getType(uri: Uri): String {
        val path = uri.path?.trimStart('/') ?: ""
        return when {
            // Everything else is reported as generic binary.
            path.startsWith("icons/") || path.endsWith(".png") -> "image/png"
            else -> "application/octet-stream"
        }
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val context = context ?: throw FileNotFoundException("Context unavailable")
        val path = uri.path ?: throw FileNotFoundException("Empty path")

        // Path without leading slashes and with ".." removed: e.g. "icons/app.png" or "widgets/foo.xml"
        val rel = path.trimStart('/').replace("..", "")

        // Icon served from the pack's drawable resources.
        if (rel.startsWith("icons/")) {
            // "icons/app.png" and "icons/app.webp" both give "app", because resource names carry
            // no extension.
            val name = rel
                .removePrefix("icons/")
                .removeSuffix(".png").removeSuffix(".webp")
            return openIcon(context, name)
        }

        // Any other path is an asset under widgets/
        val relPath = if (rel.startsWith("widgets/")) rel else "widgets/$rel"
        val cacheDir = File(context.cacheDir, "kustom")
        cacheDir.mkdirs()
        val outFile = File(cacheDir, rel.replace("/", "_"))

        // An existing cached file is served without rereading the asset. Any failure becomes
        // FileNotFoundException, the error openFile declares.
        if (!outFile.exists()) {
            try {
                context.assets.open(relPath).use { input ->
                    FileOutputStream(outFile).use { output -> input.copyTo(output) }
                }
            } catch (e: Exception) {
                throw FileNotFoundException("Asset not found: $relPath")
            }
        }

        return ParcelFileDescriptor.open(outFile, ParcelFileDescriptor.MODE_READ_ONLY)
    }

    /**
     * Resolve an icon from icon-pack resources by name and cache a copy of it as a file.
     */
    private fun openIcon(context: Context, name: String): ParcelFileDescriptor {
        if (name.isBlank()) throw FileNotFoundException("Empty icon name")
        // 0 means the pack has no drawable with this name.
        val resId = context.resources.getIdentifier(name, "drawable", context.packageName)
        if (resId == 0) throw FileNotFoundException("Icon not found: $name")

        val cacheDir = File(context.cacheDir, "kustom_icons")
        cacheDir.mkdirs()
        val outFile = File(cacheDir, "$name.png")
        // The raw resource bytes are copied unchanged once, then the cached file is reused on
        // later opens.
        if (!outFile.exists()) {
            runCatching {
                context.resources.openRawResource(resId).use { input ->
                    FileOutputStream(outFile).use { output -> input.copyTo(output) }
                }
            }.getOrElse { throw FileNotFoundException("Cannot read icon: $name (${it.message})") }
        }
        return ParcelFileDescriptor.open(outFile, ParcelFileDescriptor.MODE_READ_ONLY)
    }

    companion object {
        private const val ICONS_DIR = "icons"
        private const val WIDGETS_DIR = "widgets"
        private const val DRAWABLE_XML = "drawable.xml"
        private val ITEM_DRAWABLE_RE = Regex("drawable=\"([^\"]+)\"")

        /** Whether a drawable name read from drawable.xml is worth listing: it is not blank. */
        @JvmStatic
        fun formatName(name: String?): Boolean = !name.isNullOrBlank()

        /** The drawable name a drawable.xml item match captured. */
        @JvmStatic
        fun formatMatch(match: MatchResult?): String = match!!.groupValues[1]
    }
}
