/*
 * Contract for reading, as an Observable, and replacing the selected lodging's opaque shop
 * request.
 */
package com.eldevan.mountainview.lodging.manager

import io.reactivex.Observable

interface SelectedLodgingOpaqueShopRequestManager {

    fun getSelectedLodgingOpaqueRequest(): Observable<OpaqueShopRequestInfo>

    fun setSelectedLodgingOpaqueRequest(opaqueShopRequestInfo: OpaqueShopRequestInfo)

}
