/*
 * State step that pairs the unchanged inner state with a TappedLink effect, which carries that
 * state's own price-freeze terms link, through withEffects.
 */
package com.eldevan.mountainview.booking.reviewdetails

class ReviewDetailsViewModelDelegateOnPriceFreezeTermsAndConditionsClicked1(
    private val delegate: ReviewDetailsViewModelDelegate,
) : (ReviewDetailsViewModelDelegate.InnerState) -> Any? {
    override fun invoke(state: ReviewDetailsViewModelDelegate.InnerState) = with(delegate) {
        state withEffects arrayOf<Effect>(
            Effect.TappedLink(state.priceFreezeTermsAndConditionsLink)
        )
    }
}
