/*
 * Enumerates eleven price drop offer targets as plain constants with no extra data or behavior.
 */
package com.eldevan.priceintel.model.pricedrop

enum class PriceDropOfferTarget {
    HomeScreen,
    HomeScreenTakeover,
    Prediction,
    Itinerary,
    ItineraryBanner,
    FlightList,
    FlightListSnippet,
    LodgingList,
    LodgingCover,
    ReviewDetails,
    ReviewDetailsBanner
}
