/*
 * Lists the screens and placements where a price drop offer can appear.
 */
package com.eldevan.air.intel.pricedrop

enum class PriceDropOfferTarget {
    HomeScreen,
    HomeScreenTakeover,
    Prediction,
    Itinerary,
    ItineraryBanner,
    FlightList,
    FlightListSnippet,
    ReviewDetails,
    ReviewDetailsBanner
}
