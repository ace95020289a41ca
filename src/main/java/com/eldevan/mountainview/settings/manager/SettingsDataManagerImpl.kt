/*
 * Fetches the settings Flow by delegating to SettingsApi.settingsFlow, running that call on the IO
 * dispatcher and returning its result unchanged.
 */
package com.eldevan.mountainview.settings.manager

import com.eldevan.mountainview.settings.api.SettingsApi
import com.eldevan.remote_ui.core.flow.Flow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SettingsDataManagerImpl(
    private val settingsApi: SettingsApi
) : SettingsDataManager {
    /**
     * withContext on this pool keeps any blocking work inside settingsFlow off the caller's
     * thread, so a main-thread caller suspends instead of freezing.
     */
    private val context: CoroutineDispatcher = Dispatchers.IO
    override suspend fun getSettingsFlow(): Flow {
        return withContext(context) {
            settingsApi.settingsFlow()
        }
    }
}
