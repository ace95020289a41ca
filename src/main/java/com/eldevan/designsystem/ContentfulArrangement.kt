/*
 * The set of placements a caller can ask ContentModelProvider for content about;
 * ContentfulViewModelDelegate passes exactly one of them to the provider.
 */
package com.eldevan.designsystem

enum class ContentfulArrangement {
    OneScreenFooterWithHotelAndFlight,
    OneScreenFooterNoHotelNoFlights,
    OneScreenFooterNoHotelOneRoundTrip,
    OneScreenFooterNoHotelNextRoundTrip,
    OneScreenFooterNoHotelNextOneWay,
    OneScreenFooterStayTheNightArrangement,
    PostBookingBunnyBundlePromptArrangement,
    HelpCenterArrangement,
    HomeScreenHeaderArrangement,
    HomeScreenPriceDropHeaderArrangement,
    HomeScreenPriceDropTakeoverArrangement,
    HomeScreenCorporatePilotHeaderArrangement
}
