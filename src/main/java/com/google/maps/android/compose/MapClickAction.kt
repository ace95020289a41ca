/*
 * Forwards map clicks to the MapPropertiesNode's onMapClick callback. As an Rx Action1, it records
 * a filter-control analytics event on a SelectFiltersActivity and attaches the emitted TripFilter
 * in compact string form.
 */
package com.google.maps.android.compose

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.eldevan.air.api.TripFilter
import com.eldevan.mountainview.activities.routefunnel.SelectFiltersActivity
import com.eldevan.mountainview.air.watches.getCompactString
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.tracking.event.ContextualEventShell
import rx.functions.Action1

/**
 * Wrapper class for [GoogleMap.OnMapClickListener] with the context included.
 */
internal class MapClickAction(
    private val target: Any,
) : GoogleMap.OnMapClickListener, Action1<Any?> {
    override fun onMapClick(latLng: LatLng) {
        val node = target as MapPropertiesNode
        node.clickListeners.onMapClick.invoke(latLng)
    }

    override fun call(ignore: Any?) {
        with(target as SelectFiltersActivity) {
            // The contextualized event is cast to ContextualEventShell so that a property can be
            // attached before the shell goes to the activity's track.
            val shell = AirMixpanelEvent.FILTER_CONTROL.contextualize() as ContextualEventShell
            shell.put("tripFilter", (ignore as TripFilter).getCompactString())
            track(shell)
        }
    }
}
