/*
 * Passes writes straight to the provider and exposes the provider's stream with consecutive
 * repeated values dropped.
 */
package com.eldevan.mountainview.lodging.details.viewmodel

import io.reactivex.Observable

class SelectedLodgingOpaqueShopRequestManagerImpl(val provider: SelectedLodgingOpaqueShopRequestProvider) : SelectedLodgingOpaqueShopRequestManager {

    /**
     * Built once at construction, so callers share this filtered stream; setting the same request
     * twice in a row emits once.
     */
    private val selectedLodgingOpaqueRequest: Observable<String> = provider.getSelectedLodgingOpaqueRequest().distinctUntilChanged()

    override fun setSelectedLodgingOpaqueRequest(request: String) {
        provider.setSelectedLodgingOpaqueRequest(request)
    }

    override fun getSelectedLodgingOpaqueRequest(): Observable<String> = selectedLodgingOpaqueRequest

}
