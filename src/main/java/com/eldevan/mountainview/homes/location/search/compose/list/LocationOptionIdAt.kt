/*
 * Returns the id of the option at a given index of the list, which may be null. An out-of-range
 * index throws.
 */
package com.eldevan.mountainview.homes.location.search.compose.list

import com.eldevan.mountainview.homes.location.search.model.LocationPickerOptions

class LocationOptionIdAt(private val list: List<LocationPickerOptions>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return list[index].id
    }
}
