/*
 * Queues a VipSelectionUpdate with the selected flag, marked TAKEOVER. VipSupportToggleAction
 * queues the same update marked TOGGLE.
 */
package com.eldevan.mountainview.booking.reviewdetails

class VipSelectionTakeoverAction(
    private val receiver: ReviewDetailsViewModelDelegate
): (Boolean) -> Unit {
    override fun invoke(isVipSelected: Boolean) =
        receiver.enqueue(VipSelectionUpdate(isVipSelected, receiver, Effect.VipSelection.Type.TAKEOVER))
}
