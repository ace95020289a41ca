/*
 * Receives the authentication actions that FlowNavigator hands off to it.
 */
package com.eldevan.mountainview.remoteui

import com.eldevan.remote_ui.core.navigation.NavigationAction

interface AuthenticationController {
    fun consume(action: NavigationAction.Authentication)
}
