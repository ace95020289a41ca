/*
 * Lower-level store for the selected opaque request: a setter plus an observable of its values.
 */
package com.eldevan.mountainview.lodging.details.viewmodel

import io.reactivex.Observable

interface SelectedLodgingOpaqueShopRequestProvider {
    fun setSelectedLodgingOpaqueRequest(request: String)
    fun getSelectedLodgingOpaqueRequest(): Observable<String>
}
