/*
 * Groups several no-argument actions behind one Function0. The integer action picks the branch,
 * and each branch casts first and second to its own types. Most branches only cause a side effect:
 * saving a preference, opening a store page, copying to the clipboard, toggling a favourite or
 * forwarding a field to a callback. Case 1 alone returns a value, a regex match or null. Every
 * other branch falls through to the shared Unit return.
 */
package app.actions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.settings.SettingsViewModel
import app.settings.clearRequestHistory
import com.cyvinix.iconpack.data.model.CatalogPack
import com.cyvinix.iconpack.data.model.Icon
import com.cyvinix.iconpack.data.model.IconCategory
import home.ProductOption
import iconpack.ui.IconsUiState
import iconpack.ui.IconsViewModel
import premium.PremiumProduct
import text.RegexMatch
import text.TextRegex
import kotlinx.coroutines.launch

class ActionRunner(
    @JvmField val action: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Function0<Any?> {

    /**
     * Fixes action 2 and stores context first and pack second, the order in which case 2 casts
     * them.
     */
    constructor(pack: CatalogPack, context: Context) : this(2, context, pack)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (action) {
            0 -> {
                val context = first as Context
                val visible = second as MutableState<Any?>
                // AppActions reads this same flag to decide whether onboarding starts visible;
                // apply writes it asynchronously while the state change hides the UI at once.
                context.getSharedPreferences("onboarding_prefs", 0).edit().putBoolean("completed", true).apply()
                visible.value = false
            }
            1 -> {
                val regex = first as TextRegex
                val input = second as String
                val matcher = regex.pattern.matcher(input)
                // find(0) resets the matcher and searches from the start; no match gives null,
                // otherwise the result wraps this matcher and input.
                return if (!matcher.find(0)) null else RegexMatch(matcher, input)
            }
            2 -> {
                val pack = second as CatalogPack
                val context = first as Context
                val playStoreUrl = pack.playStoreUrl
                // A blank store URL, empty or only whitespace, falls back to the store's web
                // details page built from the package name.
                val url = if (playStoreUrl.isBlank())
                    "https://play.google.com/store/apps/details?id=" + pack.packageName
                else playStoreUrl
                try {
                    context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                } catch (e: Exception) {
                    // No app can open the store page
                }
                return Unit
            }
            3 -> {
                (first as Function1<Any?, Any?>).invoke((second as IconCategory).title)
            }
            4 -> {
                (first as Function1<Any?, Any?>).invoke((second as ProductOption).productId)
            }
            5 -> {
                val context = first as Context
                val icon = second as Icon
                (context.getSystemService("clipboard") as ClipboardManager)
                    .setPrimaryClip(ClipData.newPlainText("icon_name", icon.drawableName))
                Toast.makeText(context, "Copied!", 0).show()
            }
            6 -> {
                val iconsViewModel = first as IconsViewModel
                val drawableName = (second as Icon).drawableName
                val mutableState = iconsViewModel.mutableState
                val favorites = (mutableState.value as IconsUiState).favorites
                // Toggles membership: with favourites {a, b}, tapping b gives {a}, and tapping c
                // gives {a, b, c}.
                val updated = if (favorites.contains(drawableName))
                    favorites - drawableName
                else favorites + drawableName
                // The new set is saved before the UI state is replaced.
                iconsViewModel.prefs.edit().putStringSet("favorite_drawables", updated).apply()
                val copy = (mutableState.value as IconsUiState).copy(favorites = updated)
                val selectedCategory = copy.selectedCategory
                // Only when selectedCategory is -1 are the displayed icons rebuilt by filtering
                // and then sorting; otherwise only favourites change.
                mutableState.value =
                    if (selectedCategory == -1)
                        copy.copy(displayedIcons = iconsViewModel.sortIcons(iconsViewModel.filterIcons(selectedCategory, copy.categories)))
                    else copy
            }
            7 -> {
                (first as Function1<Any?, Any?>).invoke((second as PremiumProduct).productId)
            }
            8 -> {
                val firstAction = first as Function0<Any?>
                val secondAction = second as Function0<Any?>
                // The first action always runs before the second.
                firstAction.invoke()
                secondAction.invoke()
            }
            else -> {
                val settingsViewModel = first as SettingsViewModel
                (second as MutableState<Any?>).value = false
                settingsViewModel.viewModelScope.launch { settingsViewModel.clearRequestHistory() }
            }
        }
        return Unit
    }
}
