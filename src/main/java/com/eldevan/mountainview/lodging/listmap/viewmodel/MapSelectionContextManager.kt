package com.eldevan.mountainview.lodging.listmap.viewmodel

import io.reactivex.Observable

/**
 * Utility used to communicate information about which locations to display in the map portion of the screen.
 */
interface MapSelectionContextManager {

    /**
     * Gets an observable that notifies the ID of the lodging objects which should be used to display the map.
     */
    val selectedLodgingID: Observable<String>

    /**
     * Updates the ID of the lodging object which should be used to display the map.
     */
    fun setSelectedLodgingID(lodgingID: String)
}
