/*
 * Supplies the current location option, or null when none is available.
 */
package com.eldevan.mountainview.lodging.search

import com.eldevan.autocomplete.LocationOption

interface LodgingLocationProvider {
    fun getLocation(): LocationOption?
}
