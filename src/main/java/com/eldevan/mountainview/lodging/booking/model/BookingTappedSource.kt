/*
 * Names the two tap origins for a booking: card and footer.
 */
package com.eldevan.mountainview.lodging.booking.model

enum class BookingTappedSource {
    card,
    footer;
}
