package com.eldevan.mountainview.remoteui

import com.eldevan.remote_ui.core.navigation.NavigationAction

interface DranebexScreenController {
    /**
     * Receives the Dranebex actions that FlowNavigator forwards.
     */
    fun consume(action: NavigationAction.Dranebex)
}
