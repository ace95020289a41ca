/*
 * Maps the app location type to the domain type constant for constant, and UNKNOWN stays UNKNOWN
 * instead of falling back to APPROXIMATE or EXACT.
 */
package com.eldevan.mountainview.lodging.api.lodging.converter

import com.eldevan.mountainview.lodging.api.lodging.model.AppLodgingLocationType
import com.eldevan.mountainview.lodging.lodging.model.LodgingLocationType

fun AppLodgingLocationType.toLocationType() = when (this) {
    AppLodgingLocationType.APPROXIMATE -> LodgingLocationType.APPROXIMATE
    AppLodgingLocationType.EXACT -> LodgingLocationType.EXACT
    AppLodgingLocationType.UNKNOWN -> LodgingLocationType.UNKNOWN
}
