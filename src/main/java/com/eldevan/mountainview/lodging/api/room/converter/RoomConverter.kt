/*
 * Converts the rooms API answer into list data for the app, and maps single rooms for toProduct.
 * toRoomListData and toRoomsListData build the same batch for available rooms: the first always
 * converts dates with StayDates::toTravelDates, while the second uses whatever converter its
 * caller passes.
 */
package com.eldevan.mountainview.lodging.api.room.converter

import com.eldevan.mountainview.lodging.api.lodging.model.StayDates
import com.eldevan.mountainview.lodging.api.lodging.model.toTravelDates
import com.eldevan.mountainview.lodging.api.room.model.AppRoom
import com.eldevan.mountainview.lodging.api.room.model.GetRoomsResponse
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.room.model.Room
import com.eldevan.mountainview.lodging.room.model.RoomsListData
import com.eldevan.mountainview.lodging.tracking.RoomListTrackable

/**
 * Both the bed list and its description come from the room's bedTypes holder.
 */
fun AppRoom.toRoom() = Room(
    roomType = roomType.toRoomType(),
    roomDescription = roomDescription,
    bedTypes = bedTypes.bedTypes.map { bedType -> bedType.toBedType() },
    bedDescription = bedTypes.description
)

/**
 * Duplicates the Available branch of toRoomsListData, so a change to one batch mapping needs the
 * same change in the other.
 */
fun GetRoomsResponse.Available.toRoomListData() = RoomsListData.RoomsListBatch(
    products = roomInfoProducts.map { it.toProductGroup(StayDates::toTravelDates) },
    priceChange = lodgingPriceChange?.toPriceChange(),
    trackable = trackingProperties?.let { RoomListTrackable(it) }
)

/**
 * Available rooms become a batch whose product groups convert their stay dates with dateConverter;
 * every other answer maps to the list state of the same name.
 */
fun toRoomsListData(response: GetRoomsResponse, dateConverter: (StayDates) -> TravelDates): RoomsListData = when (response) {
    is GetRoomsResponse.Available -> RoomsListData.RoomsListBatch(
        products = response.roomInfoProducts.map { it.toProductGroup(dateConverter) },
        priceChange = response.lodgingPriceChange?.toPriceChange(),
        trackable = response.trackingProperties?.let { RoomListTrackable(it) }
    )
    // Unavailable and Failure are matched as single values, while Unknown is matched by type.
    GetRoomsResponse.Unavailable -> RoomsListData.Unavailable
    GetRoomsResponse.Failure -> RoomsListData.Failure
    is GetRoomsResponse.Unknown -> RoomsListData.Unknown
}
