package home

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.dashboard.DashboardState
import app.resources.IconEntry
import billing.BillingManager
import com.cyvinix.iconpack.BuildConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import iconpack.IconPackManager
import iconpack.IconRepository
import iconpack.IconRequestZipWriter
import iconpack.InstalledAppsLoader
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Home and its dashboard: the new icons, coverage, the rebuild request and purchases ([billing]). */
@HiltViewModel
class HomeViewModel @Inject constructor(
    application: Application,
    val billing: BillingManager,
    private val iconRepository: IconRepository,
    private val requestRepository: IconPackManager
) : AndroidViewModel(application) {
    private val _state = MutableStateFlow(HomeUiState())
    val state: StateFlow<HomeUiState> = _state.asStateFlow()

    private val _dashboard = MutableStateFlow(DashboardState())
    val dashboard: StateFlow<DashboardState> = _dashboard.asStateFlow()

    init {
        viewModelScope.launch {
            iconRepository.loadIcons()
            val icons = iconRepository.allIcons.value
            // A pack adds its newest icons at the end of drawable.xml.
            val newCount = BuildConfig.NUMBER_OF_NEW_ICONS.filter(Char::isDigit).toIntOrNull() ?: 0
            _state.value = HomeUiState(icons.takeLast(newCount))
            val res = application.resources
            val entries = icons.map { IconEntry(res.getIdentifier(it.drawableName, "drawable", application.packageName), it.drawableName) }
            _dashboard.update { it.copy(items = entries.filter { e -> e.resourceId != 0 }) }
        }
        viewModelScope.launch {
            val apps = runCatching { withContext(Dispatchers.IO) { InstalledAppsLoader(requestRepository).load() } }.getOrNull()
            if (apps != null) _dashboard.update { it.copy(coverageCount = apps.installedCount - apps.missing.size) }
        }
        viewModelScope.launch {
            requestRepository.requestDao.observeAll().collect { rows -> _dashboard.update { it.copy(needsRebuild = rows.isNotEmpty()) } }
        }
    }

    /** The rebuild zip of every saved request, or null when it can't be written. */
    suspend fun writeRebuildZip(): File? {
        val requests = requestRepository.requestDao.observeAll().first()
        return withContext(Dispatchers.IO) { IconRequestZipWriter(requestRepository, requests).write() }
    }
}
