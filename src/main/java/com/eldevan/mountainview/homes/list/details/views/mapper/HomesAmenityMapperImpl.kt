/*
 * Builds amenity view items by looking up an icon resource for the amenity type through
 * HomesAmenity, tinting it, and pairing it with the amenity's display name.
 */
package com.eldevan.mountainview.homes.list.details.views.mapper

import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.drawableValue
import com.eldevan.ground.api.R
import com.eldevan.mountainview.homes.list.details.views.model.AmenityItem
import com.eldevan.mountainview.homes.list.details.views.model.HomesAmenity
import com.eldevan.mountainview.homes.model.details.amenity.PopularAmenity
import com.eldevan.mountainview.homes.model.details.amenity.PopularAmenityType

internal class HomesAmenityMapperImpl : HomesAmenityMapper {

    override fun mapToIconFromType(
            amenityType: PopularAmenityType,
            tint: ColorResource.Id
    ): DrawableState.Value = HomesAmenity.fromAmenityType(amenityType).iconResId.drawableValue(tint)

    /**
     * Item icons always use the fixed gray_80 tint. With breakLines, every space becomes a
     * newline, so "Free Parking" is shown as "Free\nParking", one word stacked above the other.
     */
    override fun mapToItemFromAmenity(amenity: PopularAmenity, breakLines: Boolean): AmenityItem =
            AmenityItem(
                    mapToIconFromType(amenity.amenity, ColorResource.Id(R.color.gray_80)),
                    if (breakLines) amenity.displayName.replace(" ", "\n") else amenity.displayName
            )
}
