/*
 * Declares the source that the manager delegates to, which gives the deposit and discounts for a
 * stay as a Maybe that may complete empty.
 */
package com.eldevan.mountainview.lodging.pricefreeze.impossiblyfast.manager

import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.pricefreeze.impossiblyfast.model.PriceFreezeResponse
import io.reactivex.Maybe

interface PriceFreezeProvider {
    fun getPriceFreeze(lodgingId: String, stayDates: TravelDates, price: Double, currency: String): Maybe<PriceFreezeResponse>
}
