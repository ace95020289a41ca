/*
 * Adapts one untyped listener to two callbacks by casting it. Rx calls treat it as an
 * AddPassengerFragment and, on true, reset the national ID expiry field's background to
 * fieldDefaultColor. Map clicks invoke it as a function.
 */
package com.eldevan.mountainview.lodging.binding

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.eldevan.mountainview.booking.passengers.flow.AddPassengerFragment
import rx.functions.Action1

class AddPassengerFragmentListener(val listener: Any) : Action1<Any>, GoogleMap.OnMapClickListener {

    override fun call(isVisible: Any) {
        with(listener as AddPassengerFragment) {
            if (isVisible as Boolean) {
                nationalIdExpiryInputField?.setBoxBackgroundColor(this.fieldDefaultColor)
            }
        }
    }

    override fun onMapClick(latLng: LatLng) {
        (listener as () -> Unit).invoke()
    }
}
