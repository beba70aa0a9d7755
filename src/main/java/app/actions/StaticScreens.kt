/*
 * Draws the about and details pages from one class. The four-argument call lays out a column whose
 * content is this same instance, called through its two-argument form. That form builds the lines
 * once per slot and prints each one as text. Kind 0 reads the app label, version and contributors
 * from XML; kind 1 uses build constants.
 */
package app.actions

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import com.cyvinix.iconpack.BuildConfig
import com.cyvinix.iconpack.`R$xml`
import layout.Columns
import org.xmlpull.v1.XmlPullParser

/** The static pages, selected by [kind]: 0 about and contributors, 1 the pack's details. */
class StaticScreens(@JvmField val kind: Int) : (Any?, Any?, Any?, Any?) -> Any?, (Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
        // The key is offset by kind, so the two pages compose under different keys: 1102853460 and
        // 1102853461.
        Columns.column(null, 8f, Y.b_2.c(1102853460 + kind, this, composer), composer)
        return Unit
    }

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val composerImpl = composer as Q.s
        // The lines are read once per composition of the page, not on every recomposition.
        composerImpl.R(-1523184722)
        var lines = composerImpl.G()
        if (lines === Q.m_2.a) {
            // Any kind other than 0 gets the details lines.
            lines = if (kind == 0) about(composerImpl.k(LocalContext) as Context) else listOf(
                BuildConfig.NUMBER_OF_ICONS + " icons",
                BuildConfig.NUMBER_OF_NEW_ICONS,
                "Updated " + BuildConfig.DATE_OF_UPDATE,
                "Version " + BuildConfig.VERSION_NAME
            )
            composerImpl.b0(lines)
        }
        composerImpl.p(false)
        // Both branches produce a list of strings, which is what the casts here expect.
        for (line in lines as List<*>) {
            N.D2_2.b(line as String, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        }
        return Unit
    }

    /** The app's name and version, then one line per contributor of res/xml/contributors.xml. */
    private fun about(context: Context): List<String> {
        val lines = mutableListOf(context.applicationInfo.loadLabel(context.packageManager).toString() + " " + BuildConfig.VERSION_NAME)
        val parser = context.resources.getXml(`R$xml`.contributors)
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            // Only contributor start tags add a line. A missing name or role attribute joins the
            // line as the text null.
            if (parser.eventType == XmlPullParser.START_TAG && parser.name == "contributor") {
                lines += parser.getAttributeValue(null, "name") + " — " + parser.getAttributeValue(null, "role")
            }
        }
        parser.close()
        return lines
    }

    companion object {
        @JvmField val info = Y.a_2(-1523184720, StaticScreens(0), true)
        @JvmField val details = Y.a_2(-1523184721, StaticScreens(1), true)
    }
}
