/*
 * Declares how popular-amenity data becomes display pieces: a tinted icon for an amenity type, and
 * an item pairing that icon with a title.
 */
package com.eldevan.mountainview.homes.list.details.views.mapper

import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableState
import com.eldevan.mountainview.homes.list.details.views.model.AmenityItem
import com.eldevan.mountainview.homes.model.details.amenity.PopularAmenity
import com.eldevan.mountainview.homes.model.details.amenity.PopularAmenityType

interface HomesAmenityMapper {

    fun mapToIconFromType(amenityType: PopularAmenityType, tint: ColorResource.Id): DrawableState.Value

    /**
     * breakLines decides whether the title is split across several lines.
     */
    fun mapToItemFromAmenity(amenity: PopularAmenity, breakLines: Boolean): AmenityItem
}
