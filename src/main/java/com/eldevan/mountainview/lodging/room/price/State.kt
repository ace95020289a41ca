/*
 * Represents the price breakdown as either loading or loaded. Amounts are held as strings,
 * alongside a currency and the travel dates.
 */
package com.eldevan.mountainview.lodging.room.price

import com.eldevan.mountainview.lodging.calendar.model.TravelDates

sealed class State {

    object Loading : State()

    /**
     * Nullable fields are charges that may be absent; the price, amount due today and trip total
     * are always present.
     */
    data class Loaded(val productPrice: String,
                      val taxRecoveryCharges: String?,
                      val salesTax: String?,
                      val propertyFee: String?,
                      val dueToday: String,
                      val dueAtCheckIn: String?,
                      val tripTotal: String,
                      val currency: String,
                      val travelDates: TravelDates) : State()
}
