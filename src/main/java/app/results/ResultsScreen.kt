package app.results

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import app.actions.ActionHandler
import app.actions.ActionRunner
import app.actions.MultiLambda
import app.iconpicker.StateAction
import app.lazylist.LazyLists
import app.material.Dialogs
import app.material.TextFields
import app.runtime.Flows
import com.cyvinix.iconpack.data.model.Icon
import com.cyvinix.iconpack.data.model.IconCategory
import iconpack.ui.IconItemContent
import iconpack.ui.IconsUiState
import iconpack.ui.IconsViewModel
import layout.Columns

/**
 * The search results and icon browser, selected by [kind]: 1 the column (search field, category
 * chips, icon grid, the selected icon's sheet), 2 the search setter, 3 the chips' callback taking
 * a category title, 4 the sheet's content.
 */
class ResultsScreen(
    @JvmField val kind: Int,
    @JvmField val viewModel: IconsViewModel,
    @JvmField val iconsState: Any?,
    @JvmField val selectedIcon: Any?
) : (Any?) -> Any?, (Any?, Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        if (kind == 2) {
            viewModel.setSearchQuery(value as String)
        } else {
            // Favourites is -1, All is 0, and category n is the (n - 1)th of the loaded ones.
            val title = value as String
            val categories = viewModel.state.value.categories
            viewModel.selectCategory(
                when (title) {
                    FAVORITES -> -1
                    ALL -> 0
                    else -> categories.indexOfFirst { it.title == title } + 1
                }
            )
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val composerImpl = composer as Q.s
        val context = composerImpl.k(LocalContext) as Context
        val stateHolder = iconsState as MutableState<Any?>
        val selected = selectedIcon as MutableState<Any?>
        val state = stateHolder.value as IconsUiState
        if (kind == 4) {
            val icon = selected.value as Icon
            composerImpl.R(-2072160110)
            var preview = composerImpl.G()
            if (preview === Q.m_2.a) {
                preview = mutableStateOf<Any?>(false)
                composerImpl.b0(preview)
            }
            composerImpl.p(false)
            IconItemContent(
                icon, context, ActionRunner(6, viewModel, icon) as () -> Unit, icon.drawableName in state.favorites,
                preview as MutableState<Any?>, context.packageName
            ).invoke(composerImpl, 0)
            return Unit
        }
        TextFields.search(state.searchQuery, ResultsScreen(2, viewModel, null, null), "Search icons", null, composerImpl)
        val chips = listOf(IconCategory(FAVORITES, emptyList()), IconCategory(ALL, emptyList())) + state.categories
        LazyLists.row(ActionHandler(4, chips, ResultsScreen(3, viewModel, null, null)), composerImpl)
        LazyLists.grid(MultiLambda(stateHolder, state.searchQuery, selected, 4), composerImpl)
        // The selected icon's sheet; closing it puts false in its place.
        if (selected.value is Icon) {
            Dialogs.sheet(StateAction(3, selected), Y.b_2.c(-1741407405, ResultsScreen(4, viewModel, stateHolder, selected), composerImpl), composerImpl)
        }
        return Unit
    }

    companion object {
        private const val FAVORITES = "Favourites"
        private const val ALL = "All"

        /**
         * The results for [query], handed over from Home when [counter] changed; an empty search
         * shows the selected category.
         */
        @JvmStatic
        fun content(query: String?, counter: Int, modifier: Modifier?, composer: Any?, changed: Int) {
            val composerImpl = composer as Q.s
            val viewModel = ViewModelProvider(composerImpl.k(LocalContext) as ComponentActivity)[IconsViewModel::class.java]
            val stateHolder = Flows.collect(viewModel.state, composerImpl)
            composerImpl.R(-606213451)
            var held = composerImpl.G()
            if (held === Q.m_2.a) {
                // the selected icon, Home's query until it is handed over
                held = arrayOf<Any?>(mutableStateOf<Any?>(false), null)
                composerImpl.b0(held)
            }
            composerImpl.p(false)
            held as Array<Any?>
            val selected = held[0]
            // Home's query (composed once, then cleared) is handed to the view model once the icons
            // are loaded: a search that ended before the load would be replaced by the category.
            if (query != null) held[1] = query
            val pending = held[1] as String?
            if (pending != null && !(stateHolder.value as IconsUiState).isLoading) {
                held[1] = null
                if (pending != viewModel.state.value.searchQuery) viewModel.setSearchQuery(pending)
            }
            val block = Y.b_2.c(-606213452, ResultsScreen(1, viewModel, stateHolder, selected), composerImpl)
            Columns.column(modifier, 0f, block, composerImpl)
        }
    }
}
