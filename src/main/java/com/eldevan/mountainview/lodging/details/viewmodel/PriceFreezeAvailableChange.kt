package com.eldevan.mountainview.lodging.details.viewmodel

import com.eldevan.mountainview.mvi.base.Change

import kotlin.jvm.functions.Function1

class PriceFreezeAvailableChange(
    private val delegate: LodgingDetailsViewModelDelegate,
    private val isPriceFreezeAvailable: Boolean
) : Function1<LodgingDetailsViewModelDelegate.InnerState, Change<LodgingDetailsViewModelDelegate.InnerState, LodgingDetailsView.Effect>> {

    /**
     * Only the price-freeze flag changes; every other field is copied as is and no effect is
     * emitted.
     */
    override fun invoke(innerState: LodgingDetailsViewModelDelegate.InnerState) =
        delegate.asChange(innerState.copy(isPriceFreezeAvailable = isPriceFreezeAvailable))

}
