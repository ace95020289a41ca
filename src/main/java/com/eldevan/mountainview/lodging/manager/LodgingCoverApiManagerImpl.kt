/*
 * Answers room requests by handing the opaque request string to the shop API.
 */
package com.eldevan.mountainview.lodging.manager

import com.eldevan.mountainview.lodging.list.api.LodgingAvailabilityApi
import com.eldevan.mountainview.lodging.lodging.model.Lodging
import com.eldevan.mountainview.lodging.room.api.ShopApi
import com.eldevan.mountainview.lodging.room.model.RoomsListData
import io.reactivex.Maybe

class LodgingCoverApiManagerImpl(@JvmField val lodgingAvailabilityStore: LodgingAvailabilityApi,
                                 private val shopApi: ShopApi) : LodgingCoverApiManager {

    /**
     * The shop API's Maybe is returned unchanged, so an empty or error result passes straight
     * through.
     */
    override fun getRoomsForLodging(opaqueRequest: String, lodging: Lodging?): Maybe<RoomsListData> =
        shopApi.getRooms(opaqueRequest)
}
