/*
 * Passes each price-freeze lookup straight to the injected provider with unchanged arguments, so
 * the Maybe's values, empty completion and errors come from the provider alone.
 */
package com.eldevan.mountainview.lodging.pricefreeze.impossiblyfast.manager

import com.eldevan.mountainview.lodging.calendar.model.TravelDates

class PriceFreezeManagerImpl(val provider: PriceFreezeProvider) :
    PriceFreezeManager {

    override fun getPriceFreeze(lodgingId: String, stayDates: TravelDates, price: Double, currency: String) = provider.getPriceFreeze(lodgingId, stayDates, price, currency)

}
