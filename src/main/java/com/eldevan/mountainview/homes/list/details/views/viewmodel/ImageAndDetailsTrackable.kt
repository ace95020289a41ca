/*
 * Adds tracking arguments for a listing's details screen to a tracking wrapper, combining the
 * image trackable held in the inner state with the listing's own tracking properties.
 */
package com.eldevan.mountainview.homes.list.details.views.viewmodel

import com.eldevan.mountainview.homes.list.details.model.data.HomesListDetails
import com.eldevan.mountainview.homes.list.details.views.viewmodel.HomesListDetailsViewModelDelegate.InnerState
import com.eldevan.tracking.event.ContextualMixpanelWrapper

internal class ImageAndDetailsTrackable(
    private val state: InnerState,
    private val details: HomesListDetails
) : Function1<ContextualMixpanelWrapper, ContextualMixpanelWrapper> {
    override operator fun invoke(wrapper: ContextualMixpanelWrapper): ContextualMixpanelWrapper {
        // Skipped when no image trackable is set; its return value is dropped, so only changes it
        // makes to the wrapper itself reach the result.
        state.imageTrackable?.trackingArgs(wrapper)
        return details.trackingProperties.trackingArgs(wrapper)
    }
}
