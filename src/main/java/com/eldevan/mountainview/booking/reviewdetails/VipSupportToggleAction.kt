/*
 * Queues the same VipSelectionUpdate as the takeover action, but marked with the TOGGLE type.
 */
package com.eldevan.mountainview.booking.reviewdetails

class VipSupportToggleAction(
    private val receiver: ReviewDetailsViewModelDelegate
): (Boolean) -> Unit {
    override fun invoke(isVipSelected: Boolean) =
        receiver.enqueue(VipSelectionUpdate(isVipSelected, receiver, Effect.VipSelection.Type.TOGGLE))
}
