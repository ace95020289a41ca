/*
 * Holds state shared across the alternative-flights steps of a frozen price; callers write these
 * properties and later read them back from the same instance.
 */
package com.eldevan.mountainview.air.pricefreeze

import com.eldevan.air.models.shopping.FareSelection
import com.eldevan.air.models.shopping.Trip
import com.eldevan.air.pricefreeze.alternativeflights.PriceFreezeAlternativeFlightsContextManager
import com.eldevan.air.pricefreeze.frozen.AlternativeFlightsOffer
import com.eldevan.air.pricefreeze.frozen.FrozenPrice
import kotlin.properties.Delegates

class PriceFreezeAlternativeFlightsContextManagerImpl : PriceFreezeAlternativeFlightsContextManager {

    override var confirmedSelectedTrip: Trip? = null

    override var fareSelection: FareSelection? = null
    /**
     * Reading alternativeFlights or frozenPrice before its first assignment throws
     * IllegalStateException, so writers must run first.
     */
    override var alternativeFlights by Delegates.notNull<AlternativeFlightsOffer>()
    override var frozenPrice by Delegates.notNull<FrozenPrice>()


    override fun setTripReference() {


    }
}
