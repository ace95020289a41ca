/*
 * Builds the Gson union-type adapter that turns a JSON funnel object into one concrete Funnel
 * subclass, chosen by a string tag. A UnionTypeGson is made from three parts: the field name
 * "funnel", UnknownFunnel wrapped in Option.Some as the fallback class, and a table mapping each
 * tag to its class.
 */
package com.eldevan.mountainview.models.routereport

import com.eldevan.funnel.android.Funnel
import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson
import com.eldevan.mountainview.utils.Option

object FunnelTypeGson {
    @JvmStatic val unionTypeGson: UnionTypeGson<Funnel> get() = UnionTypeGson("funnel", Option.Some(UnknownFunnel::class.java), mapOf(
            "airportCarRental" to AirportCarRental::class.java,
            "coordinatesCarRental" to CoordinatesCarRental::class.java,
            "flightList" to FlightList::class.java,
            "prediction" to Prediction::class.java,
            "calendar" to CalendarFunnel::class.java,
            "itinerary" to ItineraryFunnel::class.java,
            "airSelfServe" to AirSelfServe::class.java,
            "itineraryChat" to ItineraryChat::class.java,
            "link" to Link::class.java,
            "productSearch" to ProductSearch::class.java,
            "offersList" to Offers::class.java,
            "itinerarySeats" to ItinerarySeats::class.java,
            "specificHotelV2" to SpecificHotelV2::class.java,
            "priceFreezeDrop" to PriceFreezeDrop::class.java,
            "openAirPriceFreeze" to OpenAirPriceFreeze::class.java,
            "openHotelFavorites" to OpenHotelFavorites::class.java,
            "openTravelerDetails" to OpenTravelerDetails::class.java,
            "openPaymentMethods" to OpenPaymentMethods::class.java,
            "openItineraries" to OpenItineraries::class.java,
            "homeScreen" to HomeScreen::class.java,
            "remoteUI" to RemoteUI::class.java,
            "booking" to Booking::class.java,
            "lodgingEntry" to LodgingEntry::class.java,
            "specificHome" to HomeDetail::class.java,
            "searchHomes" to SearchHomes::class.java,
            "reservation" to Reservation::class.java,
            "homesBooking" to HomesBooking::class.java,
            "globalHelpCenter" to GlobalHelpCenter::class.java,
            "searchHomesV2" to SearchHomesV2::class.java,
            "searchHomesIterable" to SearchHomesIterable::class.java,
            "specificHomeIterable" to HomeDetailIterable::class.java,
            "priceFreezeSeeAll" to PriceFreezeSeeAll::class.java,
            "confirmFlightItinerary" to ConfirmItinerary::class.java
    ))
}
