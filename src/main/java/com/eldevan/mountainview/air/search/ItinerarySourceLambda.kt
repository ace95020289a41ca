/*
 * Tags each tracking event with itinerary_source set to the constant "Normal" and returns the
 * result of put.
 */
package com.eldevan.mountainview.air.search

import com.eldevan.tracking.event.ContextualMixpanelWrapper

internal object ItinerarySourceLambda : Function1<ContextualMixpanelWrapper, ContextualMixpanelWrapper> {

    override fun invoke(event: ContextualMixpanelWrapper): ContextualMixpanelWrapper = event.put("itinerary_source", "Normal")
}
