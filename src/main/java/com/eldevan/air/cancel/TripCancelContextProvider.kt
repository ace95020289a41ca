package com.eldevan.air.cancel

import com.eldevan.air.models.Itinerary.Id
import com.eldevan.air.selfserve.TripCancelManager.AlternateOption
import com.eldevan.air.selfserve.TripCancelManager.CancellationOption
import io.reactivex.subjects.BehaviorSubject
import com.eldevan.utils.Option

/**
 * This determines what the user is selecting in the TripCancel flow.
 * Will be encapsulated by the external facing TripCancelContextManager.
 */
interface TripCancelContextProvider  {
    fun setAlternateOption(option: AlternateOption?)
    /**
     * Behavior subjects replay their latest value to new subscribers, so a screen that subscribes
     * after a selection still receives it; Option stands in for absence because Rx streams cannot
     * emit null.
     */
    val alternate: BehaviorSubject<Option<AlternateOption>>

    /** Responsible for communicating the selected cancellation option for a trip cancel flow.
     */
    fun setCancellationOption(cancellationOption: CancellationOption)
    val cancellationOption: BehaviorSubject<Option<CancellationOption>>

    /**
     * Used by external clients to communicate the itinerary id that is up for cancel.
     */
    fun setId(id: Id)
    val id: BehaviorSubject<Option<Id>>
}
