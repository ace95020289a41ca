/*
 * Delegates to a provider. Writes pass straight through, and reads return the provider's subject
 * with consecutive equal values dropped.
 */
package com.eldevan.mountainview.lodging.manager

import io.reactivex.Observable

class SelectedLodgingOpaqueShopRequestManagerImpl(private val provider: SelectedLodgingOpaqueShopRequestProvider) : SelectedLodgingOpaqueShopRequestManager {

    /**
     * Built once at construction. Equality here follows the data classes' generated equals.
     */
    private val selectedLodgingOpaqueRequest = provider.getSelectedLodgingOpaqueRequest().distinctUntilChanged()

    override fun getSelectedLodgingOpaqueRequest(): Observable<OpaqueShopRequestInfo> {
        return selectedLodgingOpaqueRequest
    }

    override fun setSelectedLodgingOpaqueRequest(request: OpaqueShopRequestInfo) {
        provider.setSelectedLodgingOpaqueRequest(request)
    }
}
