/*
 * Decides whether a saved payment method should ask for its CVV, based on the method's age and the
 * quote's currency.
 */
package com.eldevan.mountainview.booking.paymentmethods

import com.eldevan.mountainview.air.book.steps.quote.PriceQuoteData
import com.eldevan.mountainview.booking.paymentmethods.api.PaymentMethod
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Duration
import java.util.Locale

fun PaymentMethod.shouldPresentCvvForLatam(priceQuoteData: PriceQuoteData): Boolean {
    val totalCurrency = priceQuoteData.itinerary.itineraryPricing.pricing.totalPricing.currency
    // Any failure while measuring the age yields zero, which makes the result false.
    val minutesSinceCreation = try {
        Duration(createdAt, DateTime.now(DateTimeZone.UTC)).standardMinutes
    } catch (e: Exception) {
        0L
    }

    val isSameRegion = mapOf(
        "COP" to "CO",
        "MXN" to "MX"
    ).let { it[totalCurrency.uppercase(Locale.ROOT)] == this.country }
    // The age must exceed five minutes. A method six minutes old with country "MX" and total
    // currency "mxn" gives true, while exactly five minutes gives false.
    return minutesSinceCreation > 5 && isSameRegion

}
