/*
 * Runs app-level actions that each need only a Context, chosen by an integer action. Case 0 builds
 * the onboarding visibility state from the saved completion flag. Case 3 and the default branch
 * open store pages with a web fallback, case 4 opens an email draft with device details, and case
 * 5 opens the privacy policy page. Exceptions thrown while starting these activities are caught,
 * so a missing handler just leaves the tap without effect.
 */
package app.actions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import coil.decode.ImageSources
import state.SnapshotStates
import state.StatePolicies

class AppActions(@JvmField val context: Context, @JvmField val action: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        when (action) {
            0 -> {
                val completed = context.getSharedPreferences("onboarding_prefs", 0).getBoolean("completed", false)
                // Visibility is the negation of the completed flag, so onboarding shows until
                // ActionRunner or WallpaperActions case 0 writes true; a missing flag reads as
                // false, which means visible.
                return SnapshotStates.createState(!completed, StatePolicies.DEFAULT)
            }
            1 -> return ImageSources.a(this.context)
            2 -> return ImageSources.b(this.context)
            3 -> {
                try {
                    // Tries the market scheme first and opens the store's web page for this same
                    // package only if that throws.
                    context.startActivity(
                        Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + context.packageName))
                    )
                } catch (e: Exception) {
                    try {
                        context.startActivity(
                            Intent(
                                "android.intent.action.VIEW",
                                Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)
                            )
                        )
                    } catch (e1: Exception) {
                        // No app can open the store page
                    }
                }
                return Unit
            }
            4 -> {
                val label = context.applicationInfo.loadLabel(context.packageManager)
                val manufacturer = Build.MANUFACTURER
                val model = Build.MODEL
                val release = Build.VERSION.RELEASE
                val sdkInt = Build.VERSION.SDK_INT
                // The leading blank lines and the dash rule leave room for the user's message
                // above the details, which end in a line such as Android: <release> (API <level>).
                val builder = StringBuilder("\n\n\n\u2014\u2014\u2014\nApp: ")
                builder.append(label)
                builder.append(" 7.5.9\nDevice: ")
                builder.append(manufacturer)
                builder.append(" ")
                builder.append(model)
                builder.append("\nAndroid: ")
                builder.append(release)
                builder.append(" (API ")
                builder.append(sdkInt)
                builder.append(")")
                val body = builder.toString()
                try {
                    // SENDTO with a mailto URI limits the choice to email apps, and the subject
                    // and body come prefilled.
                    val intent = Intent("android.intent.action.SENDTO")
                    intent.setData(Uri.parse("mailto:info@company.example"))
                    intent.putExtra("android.intent.extra.SUBJECT", "Icon pack feedback")
                    intent.putExtra("android.intent.extra.TEXT", body)
                    context.startActivity(intent)
                } catch (e: Exception) {
                    // No mail app available
                }
                return Unit
            }
            5 -> {
                try {
                    context.startActivity(
                        Intent("android.intent.action.VIEW", Uri.parse("https://company.example/apps-privacy-policy"))
                    )
                } catch (e: Exception) {
                    // No app can open the link
                }
                return Unit
            }
            else -> {
                // Uses the same two-step store opening as case 3, but for a fixed other package
                // instead of this app's.
                try {
                    context.startActivity(
                        Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.example.wallpaper"))
                    )
                } catch (e: Exception) {
                    try {
                        context.startActivity(
                            Intent(
                                "android.intent.action.VIEW",
                                Uri.parse("https://play.google.com/store/apps/details?id=com.example.wallpaper")
                            )
                        )
                    } catch (e1: Exception) {
                        // No app can open the store page
                    }
                }
                return Unit
            }
        }
    }
}
