package com.eldevan.mountainview.debugpanel

import com.eldevan.mountainview.settings.settings.SettingsActivity

/**
 * Opens the debug panel from the settings screen.
 */
interface DebugPanelNavigator {
    /**
     * Only a SettingsActivity can be passed, so other screens cannot open the panel this way.
     */
    fun openDebugPanel(activity: SettingsActivity, contextId: String)
}
