/*
 * Looks up the flex-dates option for an itinerary as a Maybe, which may complete without a value.
 */
package com.eldevan.air.selfserve.flexdates

import com.eldevan.air.models.Itinerary
import io.reactivex.Maybe

interface FlexDatesSelfServeProvider {
    fun getFlexDatesSelfServeOption(itineraryId: Itinerary.Id): Maybe<FlexDatesSelfServeOption>
}
