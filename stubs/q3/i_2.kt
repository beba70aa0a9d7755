// Stands for core-splashscreen 1.0.1's SplashScreen implementation (installSplashScreen).
package q3

import android.app.Activity
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen

open class i_2(@JvmField val activity: Activity, @JvmField val kind: Int) {
    /** Installs the splash screen on [activity]. */
    fun l(): SplashScreen = activity.installSplashScreen()
}
