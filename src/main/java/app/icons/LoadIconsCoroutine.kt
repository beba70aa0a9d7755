/*
 * Loads installed-app data on the IO dispatcher and writes exactly one ProgressState into the view
 * model, with loading set to false whether the load succeeds or fails.
 */
package app.icons

import iconpack.InstalledAppsLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadIconsCoroutine(val viewModel: IconPickerViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A failed load leaves the result null
        val appsResult = runCatching {
            withContext(Dispatchers.IO) { InstalledAppsLoader(viewModel.requestRepository).load() }
        }.getOrNull()

        viewModel.progressState.value = if (appsResult != null) {
            val total = appsResult.installedCount
            // This is the installed count minus the missing apps, clamped at zero below. For
            // example, 40 installed with 12 missing gives 28.
            val remaining = total - appsResult.missing.size

            ProgressState(
                if (remaining < 0) 0 else remaining, total,
                false
            )
        } else ProgressState(isLoading = false)
    }
}
