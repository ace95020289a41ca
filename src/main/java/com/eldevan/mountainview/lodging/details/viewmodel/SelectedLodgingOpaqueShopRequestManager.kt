/*
 * Contract to store a selected opaque shop request string and observe it as a stream.
 */
package com.eldevan.mountainview.lodging.details.viewmodel

import io.reactivex.Observable

interface SelectedLodgingOpaqueShopRequestManager {
    fun setSelectedLodgingOpaqueRequest(request: String)
    fun getSelectedLodgingOpaqueRequest(): Observable<String>
}
