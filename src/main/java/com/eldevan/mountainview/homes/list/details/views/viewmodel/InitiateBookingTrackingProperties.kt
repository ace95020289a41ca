/*
 * Fills in booking tracking properties on a Mixpanel wrapper. It applies the image trackable's
 * args first, when there are any, then the listing's args, and returns the listing's result.
 */
package com.eldevan.mountainview.homes.list.details.views.viewmodel

import com.eldevan.mountainview.homes.list.details.model.data.HomesListDetails
import com.eldevan.tracking.event.ContextualMixpanelWrapper

class InitiateBookingTrackingProperties(
    private val details: HomesListDetails,
    private val innerState: HomesListDetailsViewModelDelegate.InnerState
) : Function1<ContextualMixpanelWrapper, Any?> {
    override fun invoke(it: ContextualMixpanelWrapper): Any? {
        // This step is skipped when imageTrackable is null, and its return value is discarded.
        innerState.imageTrackable?.trackingArgs(it)
        return details.trackingProperties.trackingArgs(it)
    }
}
