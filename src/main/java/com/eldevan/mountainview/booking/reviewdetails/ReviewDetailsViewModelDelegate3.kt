/*
 * Maps VIP pricing review details to a new ReviewDetailsViewModelDelegate31 built from the
 * delegate and those details, returned as Any?.
 */
package com.eldevan.mountainview.booking.reviewdetails

import com.eldevan.help.vip.VipPricingReviewDetails

class ReviewDetailsViewModelDelegate3(private val delegate: ReviewDetailsViewModelDelegate) :
    (@ParameterName(name = "vipPricing") VipPricingReviewDetails) -> Any? {
    override fun invoke(vipPricing: VipPricingReviewDetails): Any? =
        ReviewDetailsViewModelDelegate31(delegate, vipPricing)
}
