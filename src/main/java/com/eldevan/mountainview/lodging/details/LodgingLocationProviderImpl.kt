package com.eldevan.mountainview.lodging.details

import com.eldevan.mountainview.lodging.search.LodgingLocationProvider
import com.eldevan.mountainview.lodging.search.model.LodgingLocationOption

/**
 * Never offers a location; getLocation always returns null.
 */
class LodgingLocationProviderImpl : LodgingLocationProvider {
    override fun getLocation(): LodgingLocationOption? = null
}
