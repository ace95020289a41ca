/*
 * Handles hopper UI actions from announcement rows, banners and saving summaries: funnel actions
 * are opened with the FunnelSource fixed at construction, content actions are presented, and
 * Dismiss and Unknown actions are only logged as errors.
 */
package com.eldevan.mountainview.hopperui

import com.eldevan.funnel.FunnelSource
import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.views.announcementrow.AnnouncementRowsCoordinator
import com.eldevan.hopper_ui.views.banners.BannersCoordinator
import com.eldevan.hopper_ui.views.savingsummary.SavingsSummaryItemsCoordinator
import com.eldevan.logger.Logger

class ActionCoordinatorImpl(
    private val navigator: TakeoverDataNavigator,
    private val logger: Logger,
    private val funnelSource: FunnelSource,
) : AnnouncementRowsCoordinator, BannersCoordinator, SavingsSummaryItemsCoordinator {

    override fun handleAction(action: Action) {
        when (action) {
            is Action.Dismiss -> logger.e("Unhandled action $action")
            is Action.Funnel -> navigator.openFunnel(action.funnel, funnelSource)
            is Action.PresentContent -> navigator.presentContent(action)
            is Action.Unknown -> logger.e("Unhandled action $action")
        }
    }
}
