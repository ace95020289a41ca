/*
 * Adapts one target to two callback shapes: as a camera-move listener it forwards to the
 * MapPropertiesNode's optional cameraMoveListener, and as an Rx Action1 it either feeds a
 * TripFilter into a BehaviorSubject or starts card scanning on a CreatePaymentMethodFragment.
 */
package com.google.maps.android.compose

import com.google.android.gms.maps.GoogleMap
import com.eldevan.air.api.TripFilter
import com.eldevan.mountainview.booking.paymentmethods.CreatePaymentMethodFragment
import rx.functions.Action1
import rx.subjects.BehaviorSubject

/**
 * Wrapper class for [GoogleMap.OnCameraMoveListener] with the context included.
 */
internal class CameraMoveAction(
    private val kind: Int,
    private val target: Any,
) : GoogleMap.OnCameraMoveListener, Action1<Any?> {
    override fun onCameraMove() {
        (target as MapPropertiesNode).clickListeners.cameraMoveListener?.onCameraMove()
    }

    override fun call(ignore: Any?) {
        // Kind 1 expects a BehaviorSubject target and a TripFilter value; every other kind takes
        // the fragment branch and ignores the value.
        when (kind) {
            1 -> (target as BehaviorSubject<TripFilter>).onNext(ignore as TripFilter)
            else -> with(target as CreatePaymentMethodFragment) {
                launchCardScan()
            }
        }
    }
}
