/*
 * Supplies the itinerary stream and keeps the chosen plan details in a BehaviorSubject of Option.
 * setPlanOption takes a non-null PlanDetails.
 */
package com.eldevan.air.selfserve.flexdates

import com.eldevan.air.models.Itinerary
import com.eldevan.utils.Option
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

interface FlexDatesSelfServeContextProvider {
    val itinerary: Observable<Itinerary>
    val planOption: BehaviorSubject<Option<FlexDatesSelfServeOption.PlanDetails>>

    fun setPlanOption(planDetails: FlexDatesSelfServeOption.PlanDetails)
}
