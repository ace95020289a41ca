/*
 * Gathers Koin named qualifiers for booking, post-booking, exchange, schedule change, rental,
 * cancellation, rebooking, missed-connection, wallet and flight-filter scopes. Koin compares these
 * qualifiers by their string value, so each one equals any other named() call with the same text.
 */
package com.eldevan.mountainview.koin

import org.koin.core.qualifier.named

object Scopes {
    val bookFlight = named("bookFlight")
    val postBookFlight = named("postBookFlight")
    val frozenFlightChange = named("frozenFlightChange")
    val exchangeTrip = named("exchangeTrip")
    val scheduleChange = named("scheduleChange")
    val groundRental = named("groundRental")
    val cfarCancellation = named("cfarCancellation")

    val flexDatesSelfServe = named("flexDatesSelfServe")

    val rebookFlight = named("rebookFlight")

    val missedConnectionRebookShop = named("missedConnectionRebookShop")
    val missedConnectionBookFlight = named("missedConnectionBookFlight")

    val takeoverData = named("takeoverData")
    val contentModel = named("contentModel")
    val wallet = named("wallet")

    /**
     * The two filter qualifiers differ only in their text, so each one resolves to its own
     * definition.
     */
    val airFlightFilters = named("airFlightFilters")
    val airMulticityFlightFilters = named("airMulticityFlightFilters")
}
