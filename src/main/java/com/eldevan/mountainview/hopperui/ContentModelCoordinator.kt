/*
 * A coordinator contract: start opens a content model's screen, and funnelAction opens a funnel.
 */
package com.eldevan.mountainview.hopperui

import com.eldevan.funnel.FunnelSource
import com.eldevan.hopper_ui.api.Action
import com.eldevan.navigation.Coordinator

interface ContentModelCoordinator : Coordinator {
    fun start()

    fun funnelAction(action: Action.Funnel, source: FunnelSource)
}
