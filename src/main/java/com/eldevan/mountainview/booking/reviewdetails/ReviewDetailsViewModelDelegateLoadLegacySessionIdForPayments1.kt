/*
 * Maps a legacy booking session to a new
 * ReviewDetailsViewModelDelegateLoadLegacySessionIdForPayments11 built from the delegate and that
 * session, returned as Any?.
 */
package com.eldevan.mountainview.booking.reviewdetails

import com.eldevan.air.book.LegacyBookingSession

class ReviewDetailsViewModelDelegateLoadLegacySessionIdForPayments1(private val delegate: ReviewDetailsViewModelDelegate) :
    (@ParameterName(name = "session") LegacyBookingSession) -> Any? {
    override fun invoke(session: LegacyBookingSession): Any? =
        ReviewDetailsViewModelDelegateLoadLegacySessionIdForPayments11(delegate, session)
}
