/*
 * Forwards clicks on the my-location dot to the MapPropertiesNode's optional listener. As an Rx
 * Action1, it wraps the emitted text in a CreditCardCvvChange and pushes it into a
 * CreatePaymentMethodFragment's changes stream.
 */
package com.google.maps.android.compose

import android.location.Location
import com.google.android.gms.maps.GoogleMap
import com.eldevan.mountainview.booking.paymentmethods.CreatePaymentMethodFragment
import com.eldevan.mountainview.utils.CreditCardCvvChange
import rx.functions.Action1

/**
 * Wrapper class for [GoogleMap.OnMyLocationClickListener] with the context included.
 */
internal class MyLocationClickAction(
    private val target: Any,
) : GoogleMap.OnMyLocationClickListener, Action1<Any?> {
    override fun onMyLocationClick(location: Location) {
        (target as MapPropertiesNode).clickListeners.onMyLocationClickListener?.onMyLocationClick(location)
    }

    override fun call(ignore: Any?) {
        target as CreatePaymentMethodFragment
        // A non-String value fails the cast here before anything is emitted.
        target.changes.onNext(CreditCardCvvChange(2, (ignore as String)))
    }
}
