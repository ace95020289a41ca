/*
 * Declares showing a takeover for a present-content action.
 */
package com.eldevan.mountainview.homes.ui.core.navigator

import com.eldevan.hopper_ui.api.Action

interface ActionNavigator {

    fun showTakeover(action: Action.PresentContent)
}
