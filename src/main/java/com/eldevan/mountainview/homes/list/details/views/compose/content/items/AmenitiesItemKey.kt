/*
 * Gives the lazy row each cell's content type as the runtime class of its amenity, so cells of the
 * same subclass can reuse compositions.
 */
package com.eldevan.mountainview.homes.list.details.views.compose.content.items

import com.eldevan.mountainview.homes.list.details.views.model.AmenityItem

internal class AmenitiesItemKey(private val amenities: List<AmenityItem>) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return amenities[index].javaClass
    }
}
