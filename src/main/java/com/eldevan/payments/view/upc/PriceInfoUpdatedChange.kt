package com.eldevan.payments.view.upc

import com.eldevan.payments.model.PriceInfo

internal class PriceInfoUpdatedChange(val delegate: UPCViewModelDelegate, private val priceInfo: PriceInfo?) : (InnerState) -> ViewModelOutput<InnerState, UPCScreenState, Effect> {
    /**
     * A null price info overwrites any earlier value.
     */
    override fun invoke(state: InnerState) = delegate.asChange(state.copy(priceInfo = priceInfo))
}
