/*
 * Fixed set of room kinds that a Room can have.
 */
package com.eldevan.mountainview.lodging.room.model

enum class RoomType {
    LIVING_ROOM,
    COMMON_AREA,
    LOFT,
    BEDROOM,
    UNKNOWN
}
