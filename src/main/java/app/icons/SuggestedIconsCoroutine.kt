package app.icons

import com.cyvinix.iconpack.data.model.Icon
import kotlinx.coroutines.CoroutineScope

class SuggestedIconsCoroutine(val viewModel: IconPickerViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Failures are ignored and leave the suggestions unchanged
        runCatching {
            viewModel.iconRepository.loadIcons()

            val icons = viewModel.iconRepository.allIcons.value as List<Icon>

            val byDrawable = icons
                .associateBy { it.drawableName }

            // Matches keep the TARGET_APPS order, and names without an icon of that drawableName
            // are dropped.
            val orderedSuggested = IconPickerViewModel.TARGET_APPS
                .mapNotNull { name -> byDrawable[name]?.drawableName }

            val suggested: List<String> =
                when {
                    orderedSuggested.size >= 5 ->
                        orderedSuggested.take(5)

                    else -> {
                        // The matches come first, and the other drawable names fill the rest in
                        // repository order. It is empty when there are no icons.
                        val allNames = icons
                            .map { it.drawableName }

                        (orderedSuggested + allNames)
                            .distinct()
                            .take(5)
                    }
                }
            viewModel.iconsState.value = suggested
        }
    }
}
