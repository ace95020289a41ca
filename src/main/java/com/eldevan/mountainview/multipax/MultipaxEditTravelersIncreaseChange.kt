/*
 * Builds the state change for an increment tap on one traveler field, mirroring the decrease
 * change. If the field's canIncrease is false, the current state is passed to the delegate
 * unchanged. Otherwise, that one count rises by one, and a new InnerState built from the result
 * goes to the delegate.
 */
package com.eldevan.mountainview.multipax

import com.eldevan.air.models.TravelersCount
import com.eldevan.mountainview.multipax.MultipaxEditTravelersViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

class MultipaxEditTravelersIncreaseChange(private val field : PaxField,
                                          private val delegate : MultipaxEditTravelersViewModelDelegate) :
    (InnerState) -> Change<InnerState, MultipaxEditTravelersView.Effect> {

    override fun invoke(current: InnerState): Change<InnerState, MultipaxEditTravelersView.Effect> {
        // No upper bound is checked here. The Field classes in this package tie canIncrease to
        // reachedMax, and the lap-infant one also ties it to the adult count.
        return when (!current.fieldFor(field).canIncrease){
            true -> delegate.asChange(current)
            else -> {
                val currentTravelers = current.travelers
                val newTravelers : TravelersCount =
                    when (field){
                        PaxField.Adults -> currentTravelers.copy(adults = currentTravelers.adults+1)
                        PaxField.InfantsInSeat-> currentTravelers.copy(infantsInSeat = currentTravelers.infantsInSeat+1)
                        PaxField.Children -> currentTravelers.copy(children = currentTravelers.children+1)
                        PaxField.InfantsOnLap -> currentTravelers.copy(infantsOnLap = currentTravelers.infantsOnLap+1)
                    }
                delegate.asChange(InnerState(newTravelers))
            }
        }
    }

}
