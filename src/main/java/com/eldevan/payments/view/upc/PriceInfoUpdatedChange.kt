/*
 * Swaps in the latest price info, replacing the previous value wholesale. priceInfo is non-null,
 * so this change never clears it.
 */
package com.eldevan.payments.view.upc

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.payments.model.PriceInfo

internal class PriceInfoUpdatedChange(val delegate: UPCViewModelDelegate, private val priceInfo: PriceInfo) : (InnerState) -> Change<InnerState, Effect> {
    override fun invoke(state: InnerState) = delegate.asChange(state.copy(priceInfo = priceInfo))
}
