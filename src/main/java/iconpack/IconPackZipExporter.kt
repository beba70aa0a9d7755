/*
 * Writes an icon-request zip into the cache dir's icon_requests folder. It holds an appfilter.xml
 * that maps each entry's component to a drawable name, plus a PNG of each entry's icon under
 * icons/. Names come from IconPackManager.toResourceName and bitmaps from its toBitmap, so the XML
 * and the file names agree. Any exception returns null instead of a file.
 */
package iconpack

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** Builds an appfilter.xml + icons zip for an icon request. */
class IconPackZipExporter(
    private val manager: IconPackManager,
    private val premium: Boolean,
    private val entries: List<AppEntry>
) {
    fun export(): File? {
        return try {
            val buildDir = File(manager.context.cacheDir, "icon_requests").apply { mkdirs() }
            // Premium and regular requests use separate file names, and an existing zip with the
            // same name is overwritten.
            val fileName = if (premium) "icon_request_premium.zip" else "icon_request.zip"
            val zipFile = File(buildDir, fileName)
            ZipOutputStream(FileOutputStream(zipFile)).use { zos ->
                // Build appfilter.xml
                val xml = buildString {
                    appendLine("<?xml version=\"1.0\" encoding=\"utf-8\"?>")
                    appendLine("<resources>")
                    // Every entry is listed here, including ones whose icon is null, which get no
                    // PNG below.
                    entries.forEach { e ->
                        val resName = manager.toResourceName(e.appName)
                        // Runs of '-' would end or break the XML comment
                        appendLine("  <!-- ${e.appName.replace(Regex("-+"), "-")} -->")
                        appendLine("  <item component=\"${e.componentName}\" drawable=\"$resName\" />")
                    }
                    appendLine("</resources>")
                }
                zos.putNextEntry(ZipEntry("appfilter.xml"))
                zos.write(xml.toByteArray(Charsets.UTF_8))
                zos.closeEntry()

                // Add icons
                val written = HashSet<String>()
                entries.forEach { e ->
                    e.icon?.let { drawable ->
                        val bmp = manager.toBitmap(drawable)
                        val stream = ByteArrayOutputStream()
                        // The quality value 100 has no effect for PNG, which is lossless.
                        bmp.compress(Bitmap.CompressFormat.PNG, 100, stream)
                        val resName = manager.toResourceName(e.appName)
                        // Apps whose names give the same resource name share the first one's icon.
                        if (written.add(resName)) {
                            zos.putNextEntry(ZipEntry("icons/$resName.png"))
                            zos.write(stream.toByteArray())
                            zos.closeEntry()
                        }
                    }
                }
            }
            // Returned only after use has closed the stream, so the zip on disk is complete.
            zipFile
        } catch (e: Exception) { null }
    }
}
