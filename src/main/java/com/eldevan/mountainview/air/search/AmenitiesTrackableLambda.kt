/*
 * Writes the amenities load state onto a tracking event, then appends the fixed tracking
 * properties. The same event is returned for chaining.
 */
package com.eldevan.mountainview.air.search

import com.eldevan.loadable.Failure
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.Loading
import com.eldevan.loadable.Success
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.Trackable

internal class AmenitiesTrackableLambda(
        val amenitiesTrackable: LoadableData<Unit, out Trackable, Unit>,
        val trackingProperties: Trackable
) : Function1<ContextualMixpanelWrapper, ContextualMixpanelWrapper> {

    override fun invoke(event: ContextualMixpanelWrapper): ContextualMixpanelWrapper =
            event.run {
                // Loading and Failure both report loaded_amenities as false. Only Failure sets
                // amenities_error to true, so the pair of flags tells the three states apart.
                when (amenitiesTrackable) {
                    is Loading -> {
                        put("amenities_error", false)
                        put("loaded_amenities", false)
                    }
                    is Success -> {
                        // The payload's own tracking args are written before the flags. A null
                        // payload on Success still marks amenities as loaded.
                        amenitiesTrackable.data?.trackingArgs(this)
                        put("amenities_error", false)
                        put("loaded_amenities", true)
                    }
                    is Failure -> {
                        put("amenities_error", true)
                        put("loaded_amenities", false)
                    }
                }
                // This runs after the amenities keys on every branch, and its return value is what
                // invoke returns.
                appendTrackingArgs(trackingProperties)
            }
}
