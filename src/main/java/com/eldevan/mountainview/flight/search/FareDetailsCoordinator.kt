/*
 * Declares fare details actions: opening an information link, selecting a fare for booking with an
 * optional key and state context, and shopping with no LCC.
 */
package com.eldevan.mountainview.flight.search

import com.google.gson.JsonObject
import com.eldevan.air.models.shopping.Fare

interface FareDetailsCoordinator {
    fun onInformationLinkTapped(link: String)
    fun selectFareForBooking(fareId: Fare.Id, fareKey: String?, uintuStateContext: JsonObject?)
    fun shopWithNoLcc()
}
