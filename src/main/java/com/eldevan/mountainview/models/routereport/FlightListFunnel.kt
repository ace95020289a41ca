/*
 * Builds TravelersCount from a passenger-type map in adult, child, infant-seat, infant-lap order,
 * counting missing types as zero.
 */
package com.eldevan.mountainview.models.routereport

import com.eldevan.air.models.TravelersCount
import com.eldevan.mountainview.booking.passengers.api.PassengerType

internal fun Map<PassengerType, Int>.toTravelerCount() =
    TravelersCount(
        getOrElse(PassengerType.Adult) { 0 },
        getOrElse(PassengerType.Child) { 0 },
        getOrElse(PassengerType.InfantSeat) { 0 },
        getOrElse(PassengerType.InfantLap) { 0 },
    )
