/*
 * Accepts a lodging when any of its amenities has this type; null amenities reject it. The tag is
 * the type's name.
 */
package com.eldevan.mountainview.lodging.smartfilters

import com.eldevan.mountainview.lodging.lodging.model.AmenityType
import com.eldevan.mountainview.lodging.lodging.model.Lodging

class AmenityFilter(val type: AmenityType) : SmartFilter() {
    override fun acceptsLodging(lodging: Lodging): Boolean =
        lodging.amenities?.map { it.amenity }?.contains(type) ?: false

    override val tag: String
        get() = type.name
}
