/*
 * Turns a share response into a function that adds the response's tracking properties to the given
 * wrapper and returns putAll's result.
 */
package com.eldevan.mountainview.air.shop

import com.eldevan.air.api.social.ShareResponse
import com.eldevan.tracking.event.ContextualMixpanelWrapper

class AsSharingTrackable(private val shareResponse: ShareResponse) :
    (ContextualMixpanelWrapper) -> ContextualMixpanelWrapper {
    override fun invoke(wrapper: ContextualMixpanelWrapper): ContextualMixpanelWrapper =
        wrapper.putAll(shareResponse.trackingProperties)
}
