/*
 * Collects the component attribute of each item tag in the pack's appfilter resource.
 */
package appfilter

import android.content.Context
import com.cyvinix.iconpack.`R$xml`
import org.xmlpull.v1.XmlPullParser

/** Reads the pack's res/xml/appfilter.xml. */
class AppFilterParser(private val context: Context) {

    /** The component attribute of every item, e.g. "ComponentInfo{com.android.chrome/...Main}". */
    fun loadComponentNames(): Set<String> {
        // Insertion order keeps file order, and a repeated component is stored once.
        val names = LinkedHashSet<String>()
        val parser = context.resources.getXml(`R$xml`.appfilter)
        try {
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.eventType == XmlPullParser.START_TAG && parser.name == "item") {
                    // Items with no component, or a blank one, are skipped.
                    parser.getAttributeValue(null, "component")?.takeIf { it.isNotBlank() }?.let(names::add)
                }
            }
        } finally {
            // The parser is closed even when parsing throws.
            parser.close()
        }
        return names
    }
}
