/*
 * Declares the callbacks help center screens invoke to move on to links, bookings, support
 * articles, price freezes, decision trees or a phone call.
 */
package com.eldevan.mountainview.helpcenter

import android.content.Intent
import com.google.gson.JsonObject
import com.eldevan.air.selfserve.BookingDetails
import com.eldevan.helpcenter.views.TripType
import com.eldevan.mountainview.lodging.pricefreeze.PriceFreeze

interface HelpCenterCoordinator {

    fun openLink(url: String)
    fun onOpenAirPriceFreeze(priceFreezeId: String)
    fun onOpenLodgingPriceFreeze(priceFreezeId: PriceFreeze)
    fun onOpenCarRentalTripSummary(tripId: String)
    fun onOpenSeeAll(tripType: TripType)
    /**
     * Returns an Intent, unlike every other member here, leaving the caller to start the see-all
     * funnel.
     */
    fun openSeeAllFunnelIntent(): Intent
    fun onOpenHelpCenterHome()
    fun onOpenSupportArticle(articleId: String)
    fun onOpenTripSummary(bookingDetails: BookingDetails)
    fun onOpenBookingHelpCenterDecisionTree(decisionTree: JsonObject)
    fun callNumber(phoneNumber: String)
}
