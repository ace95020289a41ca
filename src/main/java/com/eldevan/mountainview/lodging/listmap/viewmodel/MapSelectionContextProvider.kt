/*
 * Contract pairing a stream of selected lodging IDs with its setter.
 */
package com.eldevan.mountainview.lodging.listmap.viewmodel

import io.reactivex.Observable

interface MapSelectionContextProvider {

    fun getSelectedLodgingID(): Observable<String>

    fun setSelectedLodgingID(id: String)
}
