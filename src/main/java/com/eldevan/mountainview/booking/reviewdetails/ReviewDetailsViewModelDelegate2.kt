/*
 * Maps a VipSupportState to a new ReviewDetailsViewModelDelegate21 built from the delegate and
 * that state, returned as Any?.
 */
package com.eldevan.mountainview.booking.reviewdetails

import com.eldevan.help.vip.VipSupportState

class ReviewDetailsViewModelDelegate2(private val delegate: ReviewDetailsViewModelDelegate) :
    (@ParameterName(name = "vipSupportState") VipSupportState) -> Any? {
    override fun invoke(vipSupportState: VipSupportState): Any? =
        ReviewDetailsViewModelDelegate21(delegate, vipSupportState)
}
