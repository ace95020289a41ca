package com.eldevan.mountainview.lodging.payment.purchase

import com.eldevan.payments.model.PriceInfo

/**
 * Supplies the possibly null price info from the inner state captured at construction, so later
 * state copies are not seen.
 */
class PriceInfoSupplier(private val innerState: PurchaseViewModelDelegate.InnerState) : () -> PriceInfo? {
    override fun invoke() = innerState.priceInfo
}
