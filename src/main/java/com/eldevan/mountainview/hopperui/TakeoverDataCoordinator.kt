/*
 * Coordinator contract that adds link opening, a start entry point and handling of funnel actions.
 */
package com.eldevan.mountainview.hopperui

import com.eldevan.hopper_ui.api.Action
import com.eldevan.navigation.Coordinator

interface TakeoverDataCoordinator : Coordinator {
    fun openLink(url: String)
    fun start()
    fun funnelAction(action: Action.Funnel)
}
