/*
 * Plain value pairing a room type with its room text, bed types and bed text.
 */
package com.eldevan.mountainview.lodging.room.model

data class Room(
    val roomType: RoomType,
    val roomDescription: String,
    val bedTypes: List<BedType>,
    val bedDescription: String
)
