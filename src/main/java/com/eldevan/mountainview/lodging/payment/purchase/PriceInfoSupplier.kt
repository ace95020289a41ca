package com.eldevan.mountainview.lodging.payment.purchase

/**
 * Returns priceInfo from the state captured at construction, not from any later state.
 */
class PriceInfoSupplier(private val innerState: PurchaseViewModelDelegate.InnerState) : () -> PriceInfo? {
    override fun invoke() = innerState.priceInfo
}
