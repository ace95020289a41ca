/*
 * Declares a suspending call that returns the settings screen's Flow.
 */
package com.eldevan.mountainview.settings.manager

import com.eldevan.remote_ui.core.flow.Flow

interface SettingsDataManager {
    suspend fun getSettingsFlow(): Flow
}
