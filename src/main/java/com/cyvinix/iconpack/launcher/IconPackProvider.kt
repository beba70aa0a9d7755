/*
 * Serves icon pack data from bundled XML files to other apps as read-only cursors. onCreate builds
 * a UriMatcher for three paths under a package-specific authority. query sends each matched path
 * to a private reader, which parses an XML file with a pull parser and fills a new MatrixCursor.
 * The matcher is the only state shared between queries, so onCreate must run before query. Insert,
 * delete and update change nothing and report no change.
 */
package com.cyvinix.iconpack.launcher

import android.content.ContentProvider
import android.content.ContentValues
import android.content.UriMatcher
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory
import java.io.InputStream
import java.io.InputStreamReader

/**
 * ContentProvider exposing icon pack data to launchers as cursors.
 * 
 * Authority: `${packageName}.iconpack.provider`
 * 
 * Usage:
 * - path appfilter -> rows of component and drawable read from appfilter.xml
 * - path drawable -> rows of category and drawable read from drawable.xml (assets, else res/xml)
 * - path iconback -> img values of the iconback, iconmask and iconbelow tags in appfilter.xml
 */
class IconPackProvider : ContentProvider() {
    
    /**
     * Match codes returned by uriMatcher; they only need to differ from each other and from
     * UriMatcher.NO_MATCH, which is -1.
     */
    companion object {
        private const val APPFILTER = 1
        private const val DRAWABLE = 2
        private const val ICONBACK = 3
    }
    
    /**
     * Set in onCreate and read by query, so query relies on onCreate having returned true first.
     */
    private lateinit var uriMatcher: UriMatcher
    
    override fun onCreate(): Boolean {
        // Without a context there is no package name to build the authority from, so creation is
        // reported as failed.
        val ctx = context ?: return false
        // For package com.example the authority is com.example.iconpack.provider, and a URI must
        // use exactly this authority to match.
        val authority = "${ctx.packageName}.iconpack.provider"
        
        uriMatcher = UriMatcher(UriMatcher.NO_MATCH).apply {
            addURI(authority, "appfilter", APPFILTER)
            addURI(authority, "drawable", DRAWABLE)
            addURI(authority, "iconback", ICONBACK)
        }
        return true
    }
    
    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? {
        // Only the path is matched, so projection, selection, selectionArgs and sortOrder have no
        // effect; an unknown path gets null rather than an empty cursor.
        return when (uriMatcher.match(uri)) {
            APPFILTER -> queryAppFilter()
            DRAWABLE -> queryDrawable()
            ICONBACK -> queryIconBack()
            else -> null
        }
    }
    
    override fun getType(uri: Uri): String {
        // Every URI, matched or not, reports the same directory MIME type.
        return "vnd.android.cursor.dir/vnd.iconpack"
    }
    
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int = 0
    
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int = 0
    
    /**
     * Query appfilter.xml and return as MatrixCursor with component and drawable columns
     */
    private fun queryAppFilter(): Cursor {
        val cursor = MatrixCursor(arrayOf("component", "drawable"))
        // Without a context there are no assets, so the caller gets an empty cursor with the
        // columns set.
        val ctx = context ?: return cursor
        
        try {
            ctx.assets.open("appfilter.xml").use { inputStream ->
                val parser = XmlPullParserFactory.newInstance().newPullParser()
                // No charset is given, so the reader decodes with the platform default.
                parser.setInput(InputStreamReader(inputStream))
                
                var eventType = parser.eventType
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    // Only item tags become rows here; iconback and similar tags are skipped and
                    // read by queryIconBack instead.
                    if (eventType == XmlPullParser.START_TAG && parser.name == "item") {
                        val component = parser.getAttributeValue(null, "component")
                        val drawable = parser.getAttributeValue(null, "drawable")
                        // An item missing either attribute, or with one blank, is dropped; for
                        // example, an item with component="x" and drawable="" adds no row.
                        if (!component.isNullOrBlank() && !drawable.isNullOrBlank()) {
                            cursor.addRow(arrayOf(component, drawable))
                        }
                    }
                    eventType = parser.next()
                }
            }
        } catch (e: Exception) {
            // A missing or malformed file yields the rows read so far
        }
        
        return cursor
    }
    
    /**
     * Query drawable.xml and return as MatrixCursor with category and drawable columns
     */
    private fun queryDrawable(): Cursor {
        val cursor = MatrixCursor(arrayOf("category", "drawable"))
        val ctx = context ?: return cursor
        
        // Try assets first, then resources
        var assetStream: InputStream? = null
        // If the asset cannot be opened or set as input, the catch falls back to a compiled
        // res/xml resource, whose parser already starts at the document start.
        var parser: XmlPullParser? = try {
            val inputStream = ctx.assets.open("drawable.xml").also { assetStream = it }
            XmlPullParserFactory.newInstance().newPullParser().apply {
                setInput(InputStreamReader(inputStream))
            }
        } catch (e: Exception) {
            // Try from res/xml/drawable.xml
            val resId = ctx.resources.getIdentifier("drawable", "xml", ctx.packageName)
            // getIdentifier returns 0 when no xml resource named drawable exists, which leaves
            // parser null and the cursor empty.
            if (resId != 0) {
                ctx.resources.getXml(resId)
            } else {
                null
            }
        }
        
        if (parser != null) {
            try {
                // Each item is labelled with the title of the nearest category tag before it. For
                // example, category title="A" followed by item drawable="b" gives the row (A, b).
                // Items before any category are dropped, and so are items after a category without
                // a title, since that sets category to null.
                var category: String? = null
                var eventType = parser.eventType
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    when (eventType) {
                        XmlPullParser.START_TAG -> {
                            when (parser.name) {
                                "category" -> category = parser.getAttributeValue(null, "title")
                                "item" -> {
                                    val drawable = parser.getAttributeValue(null, "drawable")
                                    if (!drawable.isNullOrBlank() && category != null) {
                                        cursor.addRow(arrayOf(category, drawable))
                                    }
                                }
                            }
                        }
                    }
                    eventType = parser.next()
                }
            } catch (e: Exception) {
                // A malformed file yields the rows read so far
            }
        }
        // Closed by hand because the stream is opened inside the try expression; it stays null
        // when the resource parser is used.
        assetStream?.close()
        
        return cursor
    }
    
    /**
     * Query the iconback, iconmask and iconbelow tags of appfilter.xml and return
     * their attribute values as MatrixCursor with img column
     */
    private fun queryIconBack(): Cursor {
        val cursor = MatrixCursor(arrayOf("img"))
        val ctx = context ?: return cursor
        
        try {
            ctx.assets.open("appfilter.xml").use { inputStream ->
                val parser = XmlPullParserFactory.newInstance().newPullParser()
                parser.setInput(InputStreamReader(inputStream))
                
                var eventType = parser.eventType
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        // Tags are matched by name at any depth, so several such tags add their
                        // rows in document order.
                        if (parser.name == "iconback" || 
                            parser.name == "iconmask" || 
                            parser.name == "iconbelow") {
                            
                            // Every attribute is read by index, not just img, so each non-blank
                            // value becomes a row. For example, iconback with img1="a" and
                            // img2="b" yields two rows, a then b.
                            for (i in 0 until parser.attributeCount) {
                                val value = parser.getAttributeValue(i)
                                if (!value.isNullOrBlank()) {
                                    cursor.addRow(arrayOf(value))
                                }
                            }
                        }
                    }
                    eventType = parser.next()
                }
            }
        } catch (e: Exception) {
            // A missing or malformed file yields the rows read so far
        }
        
        return cursor
    }
}
