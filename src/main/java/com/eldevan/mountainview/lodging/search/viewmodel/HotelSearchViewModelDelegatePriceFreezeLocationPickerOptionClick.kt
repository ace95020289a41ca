/*
 * Leaves the state unchanged and returns it through withEffects with a PriceFreezeSeeAllClicked
 * effect, for the view to act on.
 */
package com.eldevan.mountainview.lodging.search.viewmodel

class HotelSearchViewModelDelegatePriceFreezeLocationPickerOptionClick(
    private val delegate: HotelSearchViewModelDelegate,
) : Function1<HotelSearchViewModelDelegate.InnerState, Any> {
    override fun invoke(state: HotelSearchViewModelDelegate.InnerState): Any {
        return delegate.withEffects(state, HotelsSearchView.Effect.PriceFreezeSeeAllClicked)
    }
}
