/*
 * Reads and writes the selected lodging ID through one provider, filtering repeats from the
 * stream.
 */
package com.eldevan.mountainview.lodging.listmap.viewmodel

import io.reactivex.Observable

class MapSelectionContextManagerImpl(val mapSelectionContextProvider: MapSelectionContextProvider): MapSelectionContextManager {

    /**
     * Setting A, A, B emits only A, B.
     */
    override val selectedLodgingID: Observable<String> = mapSelectionContextProvider.getSelectedLodgingID().distinctUntilChanged()

    override fun setSelectedLodgingID(lodgingID: String) {
        mapSelectionContextProvider.setSelectedLodgingID(lodgingID)
    }
}
