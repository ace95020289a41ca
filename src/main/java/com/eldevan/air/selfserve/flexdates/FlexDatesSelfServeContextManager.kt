/*
 * Read-only streams of the flex-dates itinerary and of the chosen plan details.
 */
package com.eldevan.air.selfserve.flexdates

import com.eldevan.air.models.Itinerary
import com.eldevan.utils.Option
import io.reactivex.Observable

interface FlexDatesSelfServeContextManager {
    val itinerary: Observable<Itinerary>
    val planOption: Observable<Option<FlexDatesSelfServeOption.PlanDetails>>
}
