/*
 * Runs field injection for MainActivity from a context-available callback, through the injector
 * interface its generated component implements.
 */
package app.actions

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.cyvinix.iconpack.MainActivity
import com.cyvinix.iconpack.MainActivity_GeneratedInjector
import dagger.hilt.internal.UnsafeCasts

/** Injects MainActivity through its Hilt component once, when its first context is available. */
class ContextAvailableInjector(private val activity: MainActivity) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        // The flag is set before the injection call, so this and any later callback for the same
        // activity inject at most once.
        if (activity.injected) return
        activity.injected = true
        (activity.generatedComponent() as MainActivity_GeneratedInjector)
            .injectMainActivity(UnsafeCasts.unsafeCast(activity))
    }
}
