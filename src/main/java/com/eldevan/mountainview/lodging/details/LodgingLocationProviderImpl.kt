/*
 * Provides a lodging location provider for the details package whose getLocation always returns
 * null, so it never reports a location.
 */
package com.eldevan.mountainview.lodging.details

import com.eldevan.mountainview.lodging.search.LodgingLocationProvider
import com.eldevan.autocomplete.LocationOption

class LodgingLocationProviderImpl : LodgingLocationProvider {
    override fun getLocation(): LocationOption? = null
}
