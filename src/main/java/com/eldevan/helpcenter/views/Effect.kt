/*
 * Lists the one-off events the help center can emit: screen views, clicks on price freezes,
 * bookings, car rentals and articles, search submissions, and requests to open a link, call a
 * number or see all of a trip type. Object cases carry no data, while data classes carry the item
 * or identifier involved. Because the class is sealed, a `when` over Effect can be exhaustive.
 */
package com.eldevan.helpcenter.views

import com.eldevan.air.selfserve.BookingDetails
import com.eldevan.mountainview.lodging.booking.model.LodgingReservation
import com.eldevan.mountainview.lodging.pricefreeze.PriceFreeze

sealed class Effect {
    object ViewedHelpCenter : Effect()
    object ConversationClicked : Effect()
    /**
     * Carries the price-freeze counts once they have loaded.
     */
    data class PriceFreezeLoaded(
        val priceFreezeCounts: PriceFreezeCounts
    ) : Effect()
    data class LodgingPriceFreezeClicked(
        val priceFreeze: PriceFreeze,
    ) : Effect()
    data class AirPriceFreezeClicked(val priceFreezeId: String) : Effect()
    data class CarRentalClicked(val carRentalId: String) : Effect()
    data class UpComingBookingClicked(val booking: BookingDetails) : Effect()
    data class PastBookingClicked(val booking: BookingDetails) : Effect()
    data class UpComingHotelBookingClicked(val reservation: LodgingReservation) : Effect()
    data class PastHotelBookingClicked(val reservation: LodgingReservation) : Effect()

    /**
     * Carries both the article's name and its URL.
     */
    data class HelpCenterArticleClicked(val name: String, val url: String) : Effect()
    data class SearchHelpCenterArticleSubmitted(val value: String) : Effect()

    /**
     * Link and call effects carry the current price-freeze counts alongside their target.
     */
    data class OpenLink(val link: String,val priceFreezeCounts: PriceFreezeCounts) : Effect()
    data class CallNumber(val number: String,val priceFreezeCounts: PriceFreezeCounts) : Effect()

    data class OnSeeAllClicked(
        val tripType: TripType,
        val priceFreezeCounts: PriceFreezeCounts,
        ) : Effect()
}
