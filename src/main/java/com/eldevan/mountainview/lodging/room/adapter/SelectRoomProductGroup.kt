/*
 * Holds one room's details and its bookable products, and derives the display values the room card
 * needs: a name that falls back to the description, whether to show the info icon, up to three
 * highlighted amenities and a "+n" label for the rest. The highlighted list and the label are
 * getters, so they are recomputed from roomAmenities and meaningfulAmenities on each read.
 */
package com.eldevan.mountainview.lodging.room.adapter

import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.lodging.model.meaningfulAmenities
import com.eldevan.mountainview.lodging.room.media.RoomMediaUrlInfo
import com.eldevan.mountainview.lodging.room.model.BedType
import com.eldevan.mountainview.lodging.room.viewmodel.RoomAmenityViewModel
import com.eldevan.mountainview.lodging.room.viewmodel.toRoomAmenityType
import com.eldevan.mountainview.lodging.views.gallery.TimeTicker
import com.eldevan.tracking.event.Trackable

class SelectRoomProductGroup(
    val roomId: String,
    val name: String?,
    val description: String?,
    val roomDescription: String?,
    val bedTypes: List<BedType>,
    val maxAdults: Int,
    val roomAmenities: List<RoomAmenityViewModel>,
    val thumbnails: List<RoomMediaUrlInfo>?,
    val products: List<SelectRoomProduct>,
    val timeTicker: TimeTicker,
    val galleryPlaceholder: DrawableResource,
    val onThumbnailClick: ((index: Int) -> Unit)?,
    val onRoomInfoClick: (() -> Unit)?,
    val trackable: Trackable?
) {

    /**
     * True when there is a non-blank room description or at least one amenity.
     */
    fun getShowInfoIcon() = !roomDescription.isNullOrBlank() || roomAmenities.isNotEmpty()

    /**
     * Both name and description may be null, so the result may be null too.
     */
    val displayName: String?
        get() = name ?: description

    // Only amenities from the meaningful list, in that list's order, at most three
    val sortedMeaningfulAmenities: List<RoomAmenityViewModel>
        get() = roomAmenities.filter { it.amenityType.toRoomAmenityType() in meaningfulAmenities }
                .sortedBy { meaningfulAmenities.indexOf(it.amenityType.toRoomAmenityType()) }
                .take(3)

    /**
     * For example, five amenities with two in the meaningful list give size > 3, so the label
     * shows "+3". The list comparison checks both elements and order, so an amenity outside the
     * meaningful list also shows the label.
     */
    val plusAmenities: TextState
        get() = if (roomAmenities.size > 3 || roomAmenities != sortedMeaningfulAmenities) {
            TextState.Value(
                R.string.plus_n,
                listOf(TextResource.FormatArg.GeneralArg(roomAmenities.size - sortedMeaningfulAmenities.size))
            )
        } else {
            TextState.gone
        }

}
