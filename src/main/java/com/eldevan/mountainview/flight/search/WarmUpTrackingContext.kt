/*
 * Copies the fixed tracking-context map into each Mixpanel wrapper it is invoked on, returning
 * putAll's result.
 */
package com.eldevan.mountainview.flight.search

import com.eldevan.tracking.event.ContextualMixpanelWrapper

class WarmUpTrackingContext(private val trackingContext: Map<String, String>) :
    Function1<ContextualMixpanelWrapper, Any> {
    override fun invoke(it: ContextualMixpanelWrapper): Any {
        return it.putAll(trackingContext)
    }
}
