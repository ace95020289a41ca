/*
 * Declares a room-list fetch for a request string that yields at most one result.
 */
package com.eldevan.mountainview.lodging.room.api

import com.eldevan.mountainview.lodging.room.model.RoomsListData

import io.reactivex.Maybe

interface ShopApi {
    fun getRooms(opaqueRequest: String): Maybe<RoomsListData>
}
