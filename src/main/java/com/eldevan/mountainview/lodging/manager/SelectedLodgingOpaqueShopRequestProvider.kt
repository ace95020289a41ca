/*
 * Holds the selected lodging's opaque shop request in a BehaviorSubject, so subscribers get the
 * latest value, if one exists.
 */
package com.eldevan.mountainview.lodging.manager

import io.reactivex.subjects.BehaviorSubject

interface SelectedLodgingOpaqueShopRequestProvider {
    fun getSelectedLodgingOpaqueRequest(): BehaviorSubject<OpaqueShopRequestInfo>

    fun setSelectedLodgingOpaqueRequest(opaqueShopRequestInfo: OpaqueShopRequestInfo)
}
