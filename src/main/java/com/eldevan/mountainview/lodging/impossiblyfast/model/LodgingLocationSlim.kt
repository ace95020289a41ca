/*
 * Pairs a latitude and longitude coordinate with its lodging location type.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.model

import com.eldevan.mountainview.lodging.lodging.model.LodgingLocationType

data class LodgingLocationSlim(
    val lat: Double,
    val lon: Double,
    val type: LodgingLocationType
)
