/*
 * Puts the opaque shop request from the given info into a copy of the inner state, keeping the
 * other fields. The delegate then turns that copy into a change.
 */
package com.eldevan.mountainview.lodging.payment.purchase

import com.eldevan.mountainview.lodging.manager.OpaqueShopRequestInfo

class OpaqueRequestChange(
    private val delegate: PurchaseViewModelDelegate,
    private val opaqueRequest: OpaqueShopRequestInfo,
) : (PurchaseViewModelDelegate.InnerState) -> PurchaseChange {
    override fun invoke(state: PurchaseViewModelDelegate.InnerState) = with(delegate) {
        var newState = state.copy(opaqueRequest = opaqueRequest.opaqueShopRequest)

        asChange(newState)
    }
}
