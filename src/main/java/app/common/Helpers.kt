package app.common

import android.app.Activity
import android.content.Context
import androidx.compose.ui.Modifier
import app.settings.SettingsScreen
import com.google.android.play.core.review.ReviewManagerFactory

object Helpers {
    /** Rethrows the failure a resumed coroutine step carries; a success value passes. */
    @JvmStatic
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun throwOnFailure(result: Any?) = kotlin.Result<Any?>(result).getOrThrow()

    /**
     * Asks for an in-app review the first time the user leaves the search results. Without the
     * Play Store the request fails and nothing is shown.
     */
    @JvmStatic
    fun onLeaveResults(context: Context) {
        val activity = context as? Activity ?: return
        val manager = ReviewManagerFactory.create(activity)
        manager.requestReviewFlow().addOnCompleteListener { task ->
            if (task.isSuccessful) manager.launchReviewFlow(activity, task.result)
        }
    }

    /** The settings screen; [onBack] leaves it. */
    @JvmStatic
    fun settingsScreen(onBack: Any?, modifier: Modifier?, composer: Any?, changed: Int) = SettingsScreen.content(onBack, composer)
}
