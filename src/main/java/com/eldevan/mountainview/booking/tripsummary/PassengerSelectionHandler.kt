/*
 * Replaces the tapped passenger in the fragment's selection with a new passenger for the given
 * person, dated by the latest travel date or today when there is none, then refreshes the counts.
 */
package com.eldevan.mountainview.booking.tripsummary

import com.eldevan.mountainview.booking.passengers.api.Passenger
import com.eldevan.mountainview.booking.passengers.api.PassengerType
import com.eldevan.mountainview.booking.passengers.api.Person
import com.eldevan.mountainview.booking.passengers.flow.SelectPassengerFragment
import rx.functions.Action1
import org.joda.time.LocalDate

class PassengerSelectionHandler(private val fragment: SelectPassengerFragment,
                                private val person: Person) : Action1<Any> {

    override fun call(item: Any?) {
        // The cast throws when item is null or not a Passenger.
        val currentSelectionPassenger = item as Passenger
        val newlySelectedPassenger = Passenger(person, fragment.latestTravelDate.getOrElse { LocalDate() })

        // An infant needing a type keeps the replaced passenger's lap or seat type; otherwise the
        // modal asks for one while the swap still goes ahead.
        if (newlySelectedPassenger.needsInfantTypeSpecification()) {
            if (currentSelectionPassenger.passengerType != PassengerType.InfantLap && currentSelectionPassenger.passengerType != PassengerType.InfantSeat) {
                fragment.showInfantTypeModal(newlySelectedPassenger)
            } else {
                newlySelectedPassenger.passengerType = currentSelectionPassenger.passengerType
            }
        }

        // Removal happens before adding, so the selection size stays the same.
        fragment.selectedPassengers.remove(currentSelectionPassenger)
        fragment.selectedPassengers.add(newlySelectedPassenger)
        fragment.updatePassengerCounts()

    }
}
