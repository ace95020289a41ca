/*
 * Sealed set of row kinds for the room-info list: header, amenity, divider and HTML description
 * rows.
 */
package com.eldevan.mountainview.lodging.room.info

import com.eldevan.databinding.TextState
import com.eldevan.mountainview.lodging.room.viewmodel.RoomAmenityViewModel

sealed class RoomInfoRowItem {

    /**
     * The click lambda is a data field, so two headers are equal only when they share the same
     * lambda instance.
     */
    data class Header(
        val thumbnailUrl: String?,
        val name: TextState,
        val maxAdults: Int,
        val bedType: TextState,
        val onThumbnailClick: (() -> Unit)
    ) : RoomInfoRowItem()

    data class Description(
        val description: TextState
    ) : RoomInfoRowItem()

    data class Amenity(
        val amenity: RoomAmenityViewModel
    ) : RoomInfoRowItem()

    object Divider : RoomInfoRowItem()
}
