/*
 * Builds rebuild_icon_request.zip in the cache dir's icon_requests folder from stored IconRequest
 * rows. It writes one appfilter.xml entry per request, then one PNG per request, using the icon
 * that PackageManager reports for the request's package at the time of the call. Each rebuild
 * overwrites the same file, and any failure outside the per-icon loop returns null.
 */
package iconpack

import android.graphics.Bitmap
import com.cyvinix.iconpack.data.model.IconRequest
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** Zips icons + appfilter.xml for a rebuild icon request. */
class IconRequestZipWriter(
    private val manager: IconPackManager,
    private val requests: List<IconRequest>
) {
    fun write(): File? {
        return try {
            val buildDir = File(manager.context.cacheDir, "icon_requests").apply { mkdirs() }
            val zipFile = File(buildDir, "rebuild_icon_request.zip")
            ZipOutputStream(FileOutputStream(zipFile)).use { zos ->
                val xml = buildString {
                    appendLine("<?xml version=\"1.0\" encoding=\"utf-8\"?>")
                    appendLine("<resources>")
                    requests.forEach { req ->
                        val resName = manager.toResourceName(req.appName)
                        // Runs of '-' would end or break the XML comment
                        appendLine("  <!-- ${req.appName.replace(Regex("-+"), "-")} -->")
                        // Every request is listed even if its icon fails to load later.
                        appendLine("  <item component=\"${req.componentName}\" drawable=\"$resName\" />")
                    }
                    appendLine("</resources>")
                }
                zos.putNextEntry(ZipEntry("appfilter.xml"))
                zos.write(xml.toByteArray(Charsets.UTF_8))
                zos.closeEntry()

                val pm = manager.context.packageManager
                requests.forEach { req ->
                    try {
                        // This is the application icon, not one for the request's activity, so
                        // every activity of a package gets the same image.
                        val icon = pm.getApplicationIcon(req.packageName)
                        val bmp = manager.toBitmap(icon)
                        val stream = ByteArrayOutputStream()
                        bmp.compress(Bitmap.CompressFormat.PNG, 100, stream)
                        val resName = manager.toResourceName(req.appName)
                        zos.putNextEntry(ZipEntry("icons/$resName.png"))
                        zos.write(stream.toByteArray())
                        zos.closeEntry()
                    } catch (_: Exception) { }
                }
            }
            zipFile
        } catch (e: Exception) {
            null
        }
    }
}
