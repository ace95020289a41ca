/*
 * Builds analytics payloads for a route by turning its origin and destination places into prefixed
 * Id, Name, Type and Code entries.
 */
package com.eldevan.mountainview.air.tracking

import com.eldevan.air.models.Place
import com.eldevan.air.models.Route
import com.eldevan.mountainview.air.toQualifiedId
import com.eldevan.tracking.event.PrefixedTrackable
import com.eldevan.tracking.event.Trackable
import com.eldevan.tracking.event.prefixedTrackable
import com.eldevan.tracking.event.trackable

fun Route.getTrackable(): Trackable = trackable {
    appendTrackingArgs(origin.getTrackable(), "route_origin")
    appendTrackingArgs(destination.getTrackable(), "route_destination")
}

private fun Place.getTrackable(): PrefixedTrackable = prefixedTrackable { prefix ->
    put("${prefix}Id", this@getTrackable.toQualifiedId().toString())
    put("${prefix}Name", this@getTrackable.name)
    put("${prefix}Type", this@getTrackable.regionType)
    put("${prefix}Code", this@getTrackable.code)
}
