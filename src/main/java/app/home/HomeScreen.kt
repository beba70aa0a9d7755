/*
 * Builds the Home screen as a lazy list from one class whose kind picks the role. content
 * remembers the search text and collects the view model's state and dashboard. It packs these with
 * the context, view model and second link into parts. A kind-0 instance then adds the list items,
 * each one a HomeScreen of another kind that reads its own slice of parts.
 */
package app.home

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import app.actions.ActionHandler
import app.actions.MultiLambda
import app.lazylist.LazyLists
import app.material.TextButtons
import app.material.TextFields
import app.runtime.Flows
import com.cyvinix.iconpack.BuildConfig
import home.HomeViewModel
import lazylist.RowItemsScope

/**
 * The Home screen's list and its items, selected by [kind]: 0 the list content, 1 the search
 * field, 2 the search text's setter, 3 the new-icons title, 5 their row, 4 a link.
 */
class HomeScreen(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?
) : (Any?) -> Any?, (Any?, Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // As a setter, kind 2 stores whatever value the search field hands it.
        if (kind == 2) {
            (first as MutableState<Any?>).value = value
            return Unit
        }
        // The list: search, the new icons, the dashboard cards and items, then the links.
        val scope = value as RowItemsScope
        // parts holds text, state, dashboard, context, viewModel and onSecond, in the order
        // content packs them.
        val parts = second as Array<*>
        RowItemsScope.item(scope, "search", Y.a_2(-1208434219, HomeScreen(1, parts[0], first, null), true))
        RowItemsScope.item(scope, "new_title", Y.a_2(-1208434220, HomeScreen(3, null, null, null), true))
        // The new-icons row receives the collected state and the context.
        RowItemsScope.item(scope, "new_icons", Y.a_2(-1208434221, HomeScreen(5, parts[1], parts[3], null), true))
        // MultiLambda kind 5 adds the dashboard items from the dashboard state, the view model and
        // the context, between the new icons and the links.
        MultiLambda(parts[2] as MutableState<Any?>, parts[4], parts[3], 5).invoke(scope)
        // third is onFirst, labelled Settings; the About link is onSecond, taken from parts.
        RowItemsScope.item(scope, "settings", Y.a_2(-1208434222, HomeScreen(4, third, "Settings", null), true))
        RowItemsScope.item(scope, "about", Y.a_2(-1208434223, HomeScreen(4, parts[5], "About", null), true))
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            1 -> {
                val text = first as MutableState<Any?>
                val query = text.value as String
                // The keyboard's search key hands the typed query to the search callback.
                TextFields.search(query, HomeScreen(2, text, null, null), "Search icons", ActionHandler(5, second, query), composer)
            }
            3 -> N.D2_2.b(BuildConfig.NUMBER_OF_NEW_ICONS, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            5 -> LazyLists.row(ActionHandler(1, first, second), composer)
            else -> TextButtons.text(first, second as String, composer)
        }
        return Unit
    }

    companion object {
        /** Home: [onSearch] takes the query, [onFirst] and [onSecond] are the two links. */
        @JvmStatic
        fun content(onSearch: Any?, onFirst: Any?, onSecond: Any?, modifier: Modifier?, composer: Any?, changed: Int) {
            val composerImpl = composer as Q.s
            val context = composerImpl.k(LocalContext) as Context
            // The view model is looked up on the activity, so Home gets the same HomeViewModel
            // instance as the app shell's premium check.
            val viewModel = ViewModelProvider(context as ComponentActivity)[HomeViewModel::class.java]
            composerImpl.R(1638402113)
            var text = composerImpl.G()
            // The text state is created only when G returns the sentinel, so typed text persists
            // across recompositions of Home.
            if (text === Q.m_2.a) {
                text = mutableStateOf<Any?>("")
                composerImpl.b0(text)
            }
            composerImpl.p(false)
            val parts = arrayOf(text, Flows.collect(viewModel.state, composerImpl), Flows.collect(viewModel.dashboard, composerImpl), context, viewModel, onSecond)
            LazyLists.column(modifier, HomeScreen(0, onSearch, parts, onFirst), composerImpl)
        }
    }
}
