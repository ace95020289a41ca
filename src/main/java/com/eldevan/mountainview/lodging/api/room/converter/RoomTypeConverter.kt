/*
 * Maps each API room type to the app room type of the same name, one to one, with UNKNOWN kept as
 * UNKNOWN.
 */
package com.eldevan.mountainview.lodging.api.room.converter

import com.eldevan.mountainview.lodging.api.room.model.AppRoomType
import com.eldevan.mountainview.lodging.room.model.RoomType

fun AppRoomType.toRoomType() = when (this) {
    AppRoomType.LIVING_ROOM -> RoomType.LIVING_ROOM
    AppRoomType.COMMON_AREA -> RoomType.COMMON_AREA
    AppRoomType.LOFT -> RoomType.LOFT
    AppRoomType.BEDROOM -> RoomType.BEDROOM
    AppRoomType.UNKNOWN -> RoomType.UNKNOWN
}
