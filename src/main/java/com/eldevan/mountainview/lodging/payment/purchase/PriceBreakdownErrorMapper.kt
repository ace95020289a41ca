/*
 * Maps a thrown error to a function that takes the inner state and builds a
 * PriceBreakdownErrorChange for that same error.
 */
package com.eldevan.mountainview.lodging.payment.purchase

class PriceBreakdownErrorMapper(private val delegate: PurchaseViewModelDelegate) : (Throwable) -> (PurchaseViewModelDelegate.InnerState) -> PurchaseChange {
    override fun invoke(error: Throwable): (PurchaseViewModelDelegate.InnerState) -> PurchaseChange {
        return with(delegate) {
            PriceBreakdownErrorChange(delegate, error)
        }
    }
}
