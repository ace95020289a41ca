/*
 * Adds a fixed tracking context map to a ContextualMixpanelWrapper through putAll and returns
 * whatever putAll returns.
 */
package com.eldevan.mountainview.flight.search

import com.eldevan.tracking.event.ContextualMixpanelWrapper

class TrackingContextLambda(private val trackingContext: Map<String, String>) : (ContextualMixpanelWrapper) -> ContextualMixpanelWrapper {
    override fun invoke(wrapper: ContextualMixpanelWrapper): ContextualMixpanelWrapper {
        return wrapper.putAll(trackingContext)
    }
}
