/*
 * Passes an inner state to the delegate's withEffects with the InitialShowLocationScreen effect
 * and returns whatever withEffects returns; no other state is read here.
 */
package com.eldevan.mountainview.lodging.search.viewmodel

import com.eldevan.mountainview.lodging.search.viewmodel.HotelSearchViewModelDelegate.InnerState

class EnqueueInitialShowLocationScreenMapper(private val delegate: HotelSearchViewModelDelegate) : Function1<InnerState, Any> {
    override fun invoke(innerState: InnerState) =
            delegate.withEffects(innerState, HotelsSearchView.Effect.InitialShowLocationScreen)
}
