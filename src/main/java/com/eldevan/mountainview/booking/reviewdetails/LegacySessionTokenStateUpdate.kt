/*
 * Stores the legacy booking session's token as the installment session id, which
 * FloatingButtonStateUpdate later uses for installment store request info.
 */
package com.eldevan.mountainview.booking.reviewdetails

import com.eldevan.air.book.LegacyBookingSession
import com.eldevan.mountainview.booking.reviewdetails.ReviewDetailsViewModelDelegate.InnerState

class LegacySessionTokenStateUpdate(
    private val delegate: ReviewDetailsViewModelDelegate,
    private val session: LegacyBookingSession
) : (InnerState) -> ViewModelDelegate.Change<PriceBreakdown, InnerState> {
    override fun invoke(state: InnerState) = delegate.asChange(state.copy(installmentSessionId = session.token))
}
