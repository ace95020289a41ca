/*
 * State step that pairs the unchanged inner state with one ShowHopperTreesInformation effect
 * through the delegate's withEffects infix.
 */
package com.eldevan.mountainview.booking.reviewdetails

class ReviewDetailsViewModelDelegateOnHopperTreesClicked1(
    private val delegate: ReviewDetailsViewModelDelegate,
) : (ReviewDetailsViewModelDelegate.InnerState) -> Any? {
    override fun invoke(state: ReviewDetailsViewModelDelegate.InnerState) = with(delegate) {
        state withEffects arrayOf<Effect>(
            Effect.ShowHopperTreesInformation()
        )
    }
}
