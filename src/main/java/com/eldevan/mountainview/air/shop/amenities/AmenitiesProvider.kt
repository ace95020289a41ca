/*
 * Turns a shopping AmenityInfo into an Amenity with a matching icon and the same message, or into
 * null when the icon is unknown.
 */
package com.eldevan.mountainview.air.shop.amenities

import com.eldevan.air.models.Amenity
import com.eldevan.air.models.AmenityIcon
import com.eldevan.mountainview.models.v2.shopping.AmenityInfo
import com.eldevan.mountainview.models.v2.shopping.Icon

fun AmenityInfo.toAmenity() = when (icon) {
    Icon.Unavailable -> AmenityIcon.Unavailable
    Icon.Included -> AmenityIcon.Included
    Icon.Purchasable -> AmenityIcon.Purchasable
    is Icon.Unknown -> null
}?.let { Amenity(msg, it) }
