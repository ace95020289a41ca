/*
 * Builds the state change for a decrement tap on one traveler field. It asks the Field that
 * current.fieldFor returns whether decreasing is allowed. If it is not, the unchanged state goes
 * through the delegate. Otherwise, one count drops by one in a new TravelersCount, which is
 * wrapped in a fresh InnerState and turned into a Change by the delegate.
 */
package com.eldevan.mountainview.multipax

import com.eldevan.air.models.TravelersCount
import com.eldevan.mountainview.multipax.MultipaxEditTravelersViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change
import kotlin.math.min

class MultipaxEditTravelersDecreaseChange(private val field : PaxField,
                                          private val delegate : MultipaxEditTravelersViewModelDelegate):
    (InnerState) -> Change<InnerState, MultipaxEditTravelersView.Effect> {

    override fun invoke(current: InnerState): Change<InnerState, MultipaxEditTravelersView.Effect> {
        // The subtractions below do no bounds check of their own, so they depend on canDecrease to
        // stop counts going below the floors the Field classes set.
        return when (!current.fieldFor(field).canDecrease){
            true -> delegate.asChange(current)
            else -> {
                val currentTravelers = current.travelers
                val newTravelers : TravelersCount =
                    when (field){
                        PaxField.Adults -> {
                            // Lap infants can't outnumber the remaining adults.
                            val adults = currentTravelers.adults -1
                            // For example, 3 adults with 3 lap infants become 2 adults and 2 lap
                            // infants, while 3 adults with 1 lap infant become 2 adults and 1 lap
                            // infant.
                            currentTravelers.copy(adults = adults, infantsOnLap = min(adults, currentTravelers.infantsOnLap))
                        }
                        PaxField.InfantsInSeat -> currentTravelers.copy(infantsInSeat = currentTravelers.infantsInSeat -1)
                        PaxField.Children -> currentTravelers.copy(children = currentTravelers.children -1)
                        PaxField.InfantsOnLap -> currentTravelers.copy(infantsOnLap = currentTravelers.infantsOnLap -1)
                    }
                delegate.asChange(InnerState(newTravelers))
            }
        }
    }

}
