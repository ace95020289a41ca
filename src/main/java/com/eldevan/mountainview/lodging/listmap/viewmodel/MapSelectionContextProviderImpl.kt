/*
 * Stores the selected lodging ID in one subject that the setter feeds.
 */
package com.eldevan.mountainview.lodging.listmap.viewmodel

import io.reactivex.subjects.BehaviorSubject

class MapSelectionContextProviderImpl : MapSelectionContextProvider {

    /**
     * New subscribers get the latest ID at once; none before the first set.
     */
    private val selectedLodgingID = BehaviorSubject.create<String>()

    override fun getSelectedLodgingID(): BehaviorSubject<String> {
        return selectedLodgingID
    }

    override fun setSelectedLodgingID(lodgingID: String) {
        getSelectedLodgingID().onNext(lodgingID)
    }
}
