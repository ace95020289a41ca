/*
 * Returns the runtime class of the option at a given index of the list. An index outside the list
 * throws IndexOutOfBoundsException.
 */
package com.eldevan.mountainview.homes.location.search.compose.list

import com.eldevan.mountainview.homes.location.search.model.LocationPickerOptions

class LocationOptionClassAt(private val list: List<LocationPickerOptions>) :
    (Int) -> Class<out LocationPickerOptions> {
    override fun invoke(index: Int): Class<out LocationPickerOptions> {
        return list[index]::class.java
    }
}
