/*
 * Runs a DaoBlock against the request database, then posts a confirmation message to the state for
 * three seconds.
 */
package app.settings

import com.cyvinix.iconpack.data.db.AppDatabase_Impl

import kotlinx.coroutines.delay

import query.DaoBlock

internal suspend fun SettingsViewModel.clearRequestHistory() {
    val requestDao = requestRepository.requestDao
    // If the database is not an AppDatabase_Impl, this cast throws.
    o2.g_2.c(requestDao.database as AppDatabase_Impl, DaoBlock(requestDao, 2))
    _state.value = "Request history cleared. You can request these icons again."
    delay(3000); _state.value = null
}
