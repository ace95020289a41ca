/*
 * Replaces the VIP support state held in review state with the given one and turns the copy into a
 * change through asChange.
 */
package com.eldevan.mountainview.booking.reviewdetails

import com.eldevan.help.vip.VipSupportState
import com.eldevan.mountainview.booking.reviewdetails.ReviewDetailsViewModelDelegate.InnerState

class VipSupportStateUpdate(
    private val delegate: ReviewDetailsViewModelDelegate,
    private val vipSupportState: VipSupportState
) : (InnerState) -> ViewModelDelegate.Change<PriceBreakdown, InnerState> {
    override fun invoke(state: InnerState) = delegate.asChange(state.copy(vipSupportState = vipSupportState))
}
