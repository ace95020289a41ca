package com.eldevan.mountainview.debugpanel

import com.eldevan.mountainview.settings.settings.SettingsActivity

/**
 * Debug panel navigator that does nothing.
 */
class DebugPanelNavigatorImpl : DebugPanelNavigator {
    /**
     * Both arguments are ignored, so calls always return without opening anything.
     */
    override fun openDebugPanel(activity: SettingsActivity, contextId: String) {
        // No-op.
    }
}
