/*
 * Turns a slice direction into a tracking payload with one "direction" entry.
 */
package com.eldevan.mountainview.extensions

import com.eldevan.air.models.SliceDirection
import com.eldevan.tracking.event.DefaultTrackable
import com.eldevan.tracking.event.trackable

fun SliceDirection.toTrackable(): DefaultTrackable = trackable {
    // With no else branch, any new direction value must be added here to compile.
    put("direction", when (this@toTrackable) {
        SliceDirection.Outbound -> "Outbound"
        SliceDirection.Return -> "Return"
    })
}
