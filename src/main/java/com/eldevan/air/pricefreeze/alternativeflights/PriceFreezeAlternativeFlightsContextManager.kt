/*
 * Declares the shared, mutable context of the alternative-flights price-freeze flow: the frozen
 * price, the alternative flights offer, and nullable slots for a confirmed trip and a fare
 * selection.
 */
package com.eldevan.air.pricefreeze.alternativeflights

import com.eldevan.air.models.shopping.FareSelection
import com.eldevan.air.models.shopping.Trip
import com.eldevan.air.pricefreeze.frozen.AlternativeFlightsOffer
import com.eldevan.air.pricefreeze.frozen.FrozenPrice

interface PriceFreezeAlternativeFlightsContextManager {

    fun setTripReference()

    var frozenPrice: FrozenPrice
    var alternativeFlights: AlternativeFlightsOffer

    var confirmedSelectedTrip: Trip?

    var fareSelection: FareSelection?

}
