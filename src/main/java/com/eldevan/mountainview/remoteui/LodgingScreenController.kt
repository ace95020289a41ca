/*
 * Receives the lodging actions that FlowNavigator forwards to it.
 */
package com.eldevan.mountainview.remoteui

import com.eldevan.remote_ui.core.navigation.NavigationAction

interface LodgingScreenController {
    fun consume(action: NavigationAction.Lodging)
}
