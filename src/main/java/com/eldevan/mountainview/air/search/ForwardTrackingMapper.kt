/*
 * Registers uuid and parentUuid with the store as soon as an instance is built, so this runs
 * before any call. Each call then asks the store for the tracking args of that pair and appends
 * them all to the wrapper.
 */
package com.eldevan.mountainview.air.search

import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.Trackable
import com.eldevan.tracking.forward.ForwardTrackingStore

class ForwardTrackingMapper(
    val forwardTrackingStore: ForwardTrackingStore,
    val uuid: String,
    val parentUuid: String?
) : SimpleMapper<ContextualMixpanelWrapper> {

    init {
        forwardTrackingStore.register(uuid, parentUuid)
    }

    override fun call(data: ContextualMixpanelWrapper): ContextualMixpanelWrapper {
        // Folds starting from data, so with no args the input wrapper comes back unchanged.
        return forwardTrackingStore.forwardTrackingArgs(uuid, parentUuid).fold(data) { trackable, forwardTrackingArg: Trackable ->
            trackable.appendTrackingArgs(forwardTrackingArg)
        }
    }
}
