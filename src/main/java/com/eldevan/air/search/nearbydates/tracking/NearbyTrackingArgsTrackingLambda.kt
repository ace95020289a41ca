/*
 * Wraps nearby-date tracking args as a function that copies their map form into a tracking wrapper
 * and returns putAll's result.
 */
package com.eldevan.air.search.nearbydates.tracking

import com.eldevan.tracking.event.ContextualMixpanelWrapper

class NearbyTrackingArgsTrackingLambda(
    private val args: NearbyDateTrackerImpl.NearbyTrackingArgs
) : (ContextualMixpanelWrapper) -> Any? {

    override fun invoke(wrapper: ContextualMixpanelWrapper): Any? {
        return wrapper.putAll(args.toMap())
    }

}
