/*
 * Maps a priced passenger to its name, for use as a mapper.
 */
package com.eldevan.air.exchange.pricequote

import com.eldevan.air.models.PassengerPricing

object PassengerName : (PassengerPricing.Passenger) -> String {
    override fun invoke(passenger: PassengerPricing.Passenger): String = passenger.name
}
