/*
 * Merges two trackables into one wrapper transform that appends the review's tracking arguments
 * before the exchange's and returns the wrapper from the last append.
 */
package com.eldevan.mountainview.air.selfserve.exchange

import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.Trackable

class AllAnalyticsTrackableAppender(private val review: Trackable, private val exchange: Trackable): (ContextualMixpanelWrapper) -> ContextualMixpanelWrapper {
    override fun invoke(wrapper: ContextualMixpanelWrapper): ContextualMixpanelWrapper {
        wrapper.appendTrackingArgs(review)
        return wrapper.appendTrackingArgs(exchange)
    }
}
