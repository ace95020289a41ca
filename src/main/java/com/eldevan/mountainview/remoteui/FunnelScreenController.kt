/*
 * Receives the funnel actions that FlowNavigator forwards unchanged.
 */
package com.eldevan.mountainview.remoteui

import com.eldevan.remote_ui.core.navigation.NavigationAction

interface FunnelScreenController {
    fun consume(funnel: NavigationAction.Funnel)
}
