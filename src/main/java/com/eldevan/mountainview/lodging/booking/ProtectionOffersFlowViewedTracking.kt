/*
 * When invoked, adds protection-offer tracking data to an event wrapper: first the chosen-offers
 * trackable, then the properties of each chosen protection, then the state's own properties.
 */
package com.eldevan.mountainview.lodging.booking

import com.eldevan.mountainview.lodging.protection.ProtectionOffersState
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.Trackable

public class ProtectionOffersFlowViewedTracking(
    private val chosenOffersTrackable: Trackable,
    private val protectionOffersState: ProtectionOffersState?
) : (ContextualMixpanelWrapper) -> Any? {
    override fun invoke(fireMixpanelEvent: ContextualMixpanelWrapper): Any? {
        fireMixpanelEvent.appendTrackingArgs(chosenOffersTrackable)

        // With a null state or a null chosen list nothing is added here, and the final putAll then
        // receives null.
        protectionOffersState?.chosenProtection?.forEach {
            fireMixpanelEvent.putAll(it.trackingProperties)
        }
        return fireMixpanelEvent.putAll(protectionOffersState?.trackingProperties)
    }
}
