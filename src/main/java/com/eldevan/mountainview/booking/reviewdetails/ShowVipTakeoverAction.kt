/*
 * Queues a ShowVipTakeoverUpdate on the delegate each time it is called.
 */
package com.eldevan.mountainview.booking.reviewdetails

class ShowVipTakeoverAction(
    private val receiver: ReviewDetailsViewModelDelegate
): () -> Unit {
    override fun invoke() = receiver.enqueue(ShowVipTakeoverUpdate(receiver))
}
