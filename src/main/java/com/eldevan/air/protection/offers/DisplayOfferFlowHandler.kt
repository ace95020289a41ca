package com.eldevan.air.protection.offers

import com.eldevan.remote_ui.core.flow.Flow
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext

/**
 * Starts the given [Flow] for the offer at [offerIndex] in the remote UI navigator.
 */
class DisplayOfferFlowHandler(
    private val coordinator: ProtectionOffersCoordinatorImpl,
    private val offerIndex: Int?
) : (Flow) -> Unit {
    override fun invoke(flow: Flow) {
        // The publish state gets the offer index, which may be null; analytics use the
        // coordinator's protection offers tracking.
        coordinator.remoteUiLinkNavigator.start(
            flow,
            DisplayOfferOrDonePublishState(coordinator, offerIndex),
            AnalyticsContext(coordinator.ancillaryManager.protectionOffers.tracking)
        )
    }
}
