package app.actions

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState

/** The Premium screen's status button: tells whether premium is unlocked and records it in [premiumState]. */
class PremiumAction(
    @JvmField val premiumState: MutableState<Any?>,
    @JvmField val context: Context,
    @JvmField val isPremium: Boolean
) : Function0<Any?> {
    override fun invoke(): Any? {
        Toast.makeText(context, if (isPremium) "Premium is unlocked. Thank you!" else "Pick a plan below to unlock premium", 0).show()
        premiumState.value = isPremium
        return Unit
    }
}
