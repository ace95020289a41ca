/*
 * Registers a flow's tracking uuid and its optional parent uuid with the forward tracking store
 * when constructed.
 */
package com.eldevan.mountainview.air.selfserve.flexdates

import com.eldevan.tracking.forward.ForwardTrackingStore

class FlexDatesSelfServeTracker(
    val forwardTrackingStore: ForwardTrackingStore,
    val uuid: String,
    val parentUuid: String?,
) {
    init {
        forwardTrackingStore.register(uuid, parentUuid)
    }
}
