/*
 * Parcelable room summary whose fields all also appear in ProductGroup, so it can travel in an
 * Android Bundle or Intent.
 */
package com.eldevan.mountainview.lodging.room.model

import android.os.Parcelable
import com.eldevan.mountainview.lodging.lodging.model.RoomAmenity
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomInfoDetail(
    val roomId: String,
    val name: String?,
    val description: String?,
    val roomDescription: String?,
    val maxAdults: Int,
    val roomAmenities: List<RoomAmenity>,
    val thumbnails: List<String>?
) : Parcelable
