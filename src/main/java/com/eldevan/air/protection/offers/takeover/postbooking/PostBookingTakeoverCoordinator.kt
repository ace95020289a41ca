/*
 * Actions leaving the post-booking takeover: get help, view trip details by itinerary and pnr,
 * start a purchase or open a link.
 */
package com.eldevan.air.protection.offers.takeover.postbooking

import com.eldevan.air.protection.offers.models.InfoScreen

interface PostBookingTakeoverCoordinator {
    fun onGetHelp()
    fun onViewTripDetails(itineraryId: String, pnr: String)
    fun startPostBookingPurchase(itineraryId: String)
    fun onTakeoverLinkTapped(
        url: String,
        infoScreen: InfoScreen?,
    )
}
