/*
 * Abstract room client built on ShopApi; subclasses fetch rooms and supply the date conversion.
 */
package com.eldevan.mountainview.lodging.api.room

import com.eldevan.mountainview.lodging.api.lodging.model.StayDates
import com.eldevan.mountainview.lodging.api.room.model.GetRoomsResponse
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.room.api.ShopApi
import io.reactivex.Maybe

abstract class LodgingStoreApiClient : ShopApi {
    abstract fun getHotelRooms(opaqueRequest: String): Maybe<GetRoomsResponse>
    /**
     * Returns the conversion function itself, and callers apply it to each StayDates.
     */
    abstract fun getDateConverter(): ((StayDates) -> TravelDates)
}
