/*
 * Runs three no-argument actions with up to three captured values: finishing onboarding,
 * navigating to a screen and downloading a wallpaper. Actions 0 and 1 have their own branches, and
 * every other value downloads. The download branch cleans up the file name and enqueues a
 * DownloadManager request, then clears the selected wallpaper.
 */
package app.actions

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.cyvinix.iconpack.R
import com.cyvinix.iconpack.data.model.Wallpaper
import java.util.regex.Pattern
import navigation.Screen
import wallpapers.WallpapersViewModel

class WallpaperActions(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val action: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (action) {
            0 -> {
                val context = first as Context
                val currentRoute = second as MutableState<Any?>
                val visible = third as MutableState<Any?>
                // Writes the same completion flag as ActionRunner case 0, then points the current
                // route at the start screen before hiding onboarding.
                context.getSharedPreferences("onboarding_prefs", 0).edit().putBoolean("completed", true).apply()
                currentRoute.value = Screen.start.route
                visible.value = false
            }
            1 -> {
                val current = first as String?
                val screen = second as Screen
                val navController = third as NavHostController
                val route = screen.route
                // Navigates only when the target route differs, so tapping the current screen does
                // nothing; a null current route always navigates.
                if (current != route) {
                    navController.navigate(route, NavigateAction(navController, 1))
                }
                return Unit
            }
            else -> {
                val context = first as Context
                val wallpaper = second as Wallpaper
                val wallpapersViewModel = third as WallpapersViewModel
                try {
                    val appName = context.applicationInfo.loadLabel(context.packageManager).toString()
                    val name = wallpaper.name
                    val baseName = if (name.isBlank()) "wallpaper" else name
                    // Every character other than letters, digits, dot, underscore, hyphen and
                    // space becomes an underscore, so Sunset/Blue! gives Sunset_Blue_.jpg.
                    val pattern = Pattern.compile("[^a-zA-Z0-9._\\- ]")
                    val safeName = pattern.matcher(baseName).replaceAll("_")
                    val fileName = safeName + ".jpg"
                    val request = DownloadManager.Request(Uri.parse(wallpaper.url))
                    request.setTitle(fileName)
                    request.setDescription("Downloading wallpaper\u2026")
                    request.setNotificationVisibility(1)
                    // The file is saved in the public Pictures directory, inside a folder named
                    // after the app label.
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, appName + "/" + fileName)
                    (context.getSystemService("download") as DownloadManager).enqueue(request)
                    Toast.makeText(context, context.getString(R.string.download_started), 0).show()
                } catch (e: Exception) {
                    Toast.makeText(context, context.getString(R.string.download_failed), 0).show()
                }
                // Runs after both success and failure.
                wallpapersViewModel.selectWallpaper(null)
            }
        }
        return Unit
    }
}
