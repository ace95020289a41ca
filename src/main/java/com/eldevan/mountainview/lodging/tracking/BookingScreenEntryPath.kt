/*
 * Maps each booking entry type to a fixed route string.
 */
package com.eldevan.mountainview.lodging.tracking

import com.eldevan.mountainview.lodging.booking.model.BookingEntryType

/**
 * With no else branch, a new entry type fails to compile until it is given a string here.
 */
fun BookingEntryType.getRouteName(): String = when (this) {
    BookingEntryType.HotelDetails -> "hotel_details"
    BookingEntryType.HotelImageGallery -> "hotel_image_gallery"
    BookingEntryType.HotelImageViewer -> "hotel_image_viewer"
    BookingEntryType.RoomsRemoteUi -> "rooms_remote_ui"
    BookingEntryType.PriceFreeze -> "priceFreeze"
}
