/*
 * Receives the ground actions that FlowNavigator passes on to it.
 */
package com.eldevan.mountainview.remoteui

import com.eldevan.remote_ui.core.navigation.NavigationAction

interface GroundController {
    fun consume(action: NavigationAction.Ground)
}
