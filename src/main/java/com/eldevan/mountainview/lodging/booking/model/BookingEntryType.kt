/*
 * Lists the five values BookingInformation records as its bookingEntryType.
 */
package com.eldevan.mountainview.lodging.booking.model

enum class BookingEntryType {
    HotelDetails,
    HotelImageGallery,
    HotelImageViewer,
    RoomsRemoteUi,
    PriceFreeze;
}
