/*
 * Enumerates four thumbnail kinds, one of which is Unknown.
 */
package com.eldevan.mountainview.lodging.room.model

enum class ThumbnailType {
    ComparableRoom,
    ExactRoom,
    HotelMedia,
    Unknown
}
