/*
 * Reports a see-all click for one trip type, together with the price-freeze counts the delegate
 * derives from the current state.
 */
package com.eldevan.helpcenter.views

private class SeeAllClickHandler(
    val delegate: HelpCenterViewModelDelegate,
    val tripType: TripType
) : (HelpCenterViewModelDelegate.InnerState) -> Any {

    override fun invoke(state: HelpCenterViewModelDelegate.InnerState): Any {
        return delegate.withEffects(state, Effect.OnSeeAllClicked(tripType, delegate.getPriceFreezeCounts(state)))
    }
}
