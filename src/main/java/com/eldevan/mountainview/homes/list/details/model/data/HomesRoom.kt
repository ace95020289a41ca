/*
 * Groups a room's title and subtitle with the popular amenity types it lists.
 */
package com.eldevan.mountainview.homes.list.details.model.data

import com.eldevan.mountainview.homes.model.details.amenity.PopularAmenityType

data class HomesRoom(val types: List<PopularAmenityType>, val title: String, val subtitle: String)
