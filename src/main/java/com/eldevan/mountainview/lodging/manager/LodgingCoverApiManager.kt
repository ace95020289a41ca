package com.eldevan.mountainview.lodging.manager

import com.eldevan.mountainview.lodging.lodging.model.Lodging
import com.eldevan.mountainview.lodging.room.model.RoomsListData
import io.reactivex.Maybe

/**
 * The API calls of the hotel details screen.
 */
interface LodgingCoverApiManager {
    /**
     * The rooms that the lodging's opaque shop request finds.
     */
    fun getRoomsForLodging(opaqueRequest: String, lodging: Lodging?): Maybe<RoomsListData>
}
