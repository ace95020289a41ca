/*
 * Turns a slice direction into a trackable whose single direction property reads Outbound or
 * Return.
 */
package com.eldevan.mountainview.extensions

import com.eldevan.air.models.SliceDirection
import com.eldevan.tracking.event.DefaultTrackable
import com.eldevan.tracking.event.trackable

fun SliceDirection.toTrackable(): DefaultTrackable = trackable {
    put("direction", when (this@toTrackable) {
        SliceDirection.Outbound -> "Outbound"
        SliceDirection.Return -> "Return"
    })
}
