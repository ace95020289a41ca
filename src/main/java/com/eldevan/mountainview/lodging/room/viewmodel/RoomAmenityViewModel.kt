/*
 * Holds one room amenity ready for display, with a type, a name, optional details and a tint. It
 * can be built from these fields directly or from a model RoomAmenity, and it turns the type's
 * icon and the tint into a drawable state.
 */
package com.eldevan.mountainview.lodging.room.viewmodel

import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.Visibility
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.lodging.model.RoomAmenity

data class RoomAmenityViewModel(val amenityType: RoomAmenityTypeViewModel,
                                val displayName: String,
                                val details: String?,
                                val tint: ColorResource = ColorResource.Id(R.color.sky_blue)) {

    /**
     * Converts the model's amenity type through fromAmenityType. The tint defaults to sky blue
     * here too, because this constructor has its own default rather than sharing the primary one.
     */
    constructor(amenity: RoomAmenity, tint: ColorResource = ColorResource.Id(R.color.sky_blue)) : this(
        RoomAmenityTypeViewModel.fromAmenityType(amenity.amenity), amenity.displayName,
        amenity.details, tint)

    /**
     * Builds a new state on every call. The state is always visible and combines the type's icon
     * with this amenity's tint.
     */
    fun getDrawable(): DrawableState {
        return DrawableState.Value(
                DrawableResource.Id(amenityType.iconResId), Visibility.Visible, tint)
    }

}
