/*
 * Turns a banner dismissal into a DismissBannerStateUpdate queued on the delegate.
 */
package com.eldevan.mountainview.booking.reviewdetails

class DismissBannerAction(
    private val receiver: ReviewDetailsViewModelDelegate
): (String) -> Unit {
    override fun invoke(uniqueId: String) =
        receiver.enqueue(DismissBannerStateUpdate(receiver, uniqueId))
}
