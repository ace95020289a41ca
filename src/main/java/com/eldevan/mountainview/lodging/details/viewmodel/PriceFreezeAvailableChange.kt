/*
 * Builds a reducer that only sets the inner state's price-freeze flag to the given value through a
 * copy, and emits no effects.
 */
package com.eldevan.mountainview.lodging.details.viewmodel

import com.eldevan.mountainview.mvi.base.Change


class PriceFreezeAvailableChange(
    private val delegate: LodgingDetailsViewModelDelegate,
    private val isPriceFreezeAvailable: Boolean
) : Function1<LodgingDetailsViewModelDelegate.InnerState, Change<LodgingDetailsViewModelDelegate.InnerState, LodgingDetailsView.Effect>> {

    /**
     * asChange wraps the copied state with no effects, and every other field carries over
     * unchanged.
     */
    override fun invoke(innerState: LodgingDetailsViewModelDelegate.InnerState) =
        delegate.asChange(innerState.copy(isPriceFreezeEnabled = isPriceFreezeAvailable))

}

internal fun fetchPriceFreezeEnabledReducer(delegate: LodgingDetailsViewModelDelegate, isPriceFreezeAvailable: Boolean): LodgingDetailsReducer =
    PriceFreezeAvailableChange(delegate, isPriceFreezeAvailable)
