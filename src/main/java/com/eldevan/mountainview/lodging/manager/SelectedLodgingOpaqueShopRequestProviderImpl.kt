/*
 * Keeps the latest selected opaque shop request in a BehaviorSubject, so each new subscriber gets
 * the most recent request at once and then every later one.
 */
package com.eldevan.mountainview.lodging.manager

import io.reactivex.subjects.BehaviorSubject

class SelectedLodgingOpaqueShopRequestProviderImpl : SelectedLodgingOpaqueShopRequestProvider {

    private val selectedLodgingOpaqueRequest: BehaviorSubject<OpaqueShopRequestInfo> = BehaviorSubject.create()

    override fun getSelectedLodgingOpaqueRequest(): BehaviorSubject<OpaqueShopRequestInfo> {
        return selectedLodgingOpaqueRequest
    }

    override fun setSelectedLodgingOpaqueRequest(request: OpaqueShopRequestInfo) {
        selectedLodgingOpaqueRequest.onNext(request)
    }
}
