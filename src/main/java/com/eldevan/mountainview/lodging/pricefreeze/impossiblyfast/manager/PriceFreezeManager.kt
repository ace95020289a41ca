/*
 * Declares the price-freeze offer lookup for a lodging stay at a given price and currency, which
 * yields a Maybe response.
 */
package com.eldevan.mountainview.lodging.pricefreeze.impossiblyfast.manager

import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.pricefreeze.impossiblyfast.model.PriceFreezeResponse
import io.reactivex.Maybe

interface PriceFreezeManager {
    fun getPriceFreeze(lodgingId: String, stayDates: TravelDates, price: Double, currency: String): Maybe<PriceFreezeResponse>
}
