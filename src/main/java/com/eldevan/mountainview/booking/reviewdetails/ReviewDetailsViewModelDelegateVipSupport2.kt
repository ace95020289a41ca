/*
 * Reads userVipSupport from the delegate's pricing data each time it is invoked.
 */
package com.eldevan.mountainview.booking.reviewdetails

class ReviewDetailsViewModelDelegateVipSupport2(private val delegate: ReviewDetailsViewModelDelegate) :
    () -> Any? {
    override fun invoke() = delegate.data.pricing.userVipSupport
}
