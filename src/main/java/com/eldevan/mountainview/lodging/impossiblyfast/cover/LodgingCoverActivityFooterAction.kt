/*
 * Records an entry into the booking flow through the activity's details tracker. It passes the
 * enum names HotelImageViewer as the entry type and footer as the source, and does nothing else.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.mountainview.lodging.booking.model.BookingEntryType
import com.eldevan.mountainview.lodging.booking.model.BookingTappedSource

class LodgingCoverActivityFooterAction(val activity: LodgingCoverActivity) : () -> Unit {
    override fun invoke() {
        activity.lodgingDetailsTracker.tappedEnterBookingFlow(
            BookingEntryType.HotelImageViewer.name,
            BookingTappedSource.footer.name
        )
    }
}
