/*
 * Location provider that always reports no location by returning null.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.location

import com.eldevan.autocomplete.LocationOption
import com.eldevan.mountainview.lodging.search.LodgingLocationProvider

internal class LodgingLocationProviderImpl : LodgingLocationProvider {
    override fun getLocation(): LocationOption? = null
}
