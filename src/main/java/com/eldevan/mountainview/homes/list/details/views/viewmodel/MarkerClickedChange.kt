/*
 * Tracks a map marker tap as a location event when both details and its tracking properties exist;
 * the state is returned unchanged either way.
 */
package com.eldevan.mountainview.homes.list.details.views.viewmodel

class MarkerClickedChange(
    val delegate: HomesListDetailsViewModelDelegate
) : Function1<Any, Any> {

    override fun invoke(from: Any): Any {
        val innerState = from as HomesListDetailsViewModelDelegate.InnerState
        innerState.details?.let { details ->
            details.trackingProperties?.let { trackingProperties ->
                delegate.tracker.trackHomesTappedLocationDynamic(trackingProperties = trackingProperties)
            }
        }

        return delegate.asChange(
            innerState
        )
    }
}
