/*
 * Answers my-location button clicks through the MapPropertiesNode's optional listener. As an Rx
 * Action1, kind 1 applies a selected TripFilter in a SelectFiltersActivity, and every other kind
 * forwards an Option to a CreatePaymentMethodFragment's changes stream as a
 * ManageGDPRPreferencesChange.
 */
package com.google.maps.android.compose

import com.google.android.gms.maps.GoogleMap
import com.eldevan.air.api.toTripFilter
import com.eldevan.air.api.TripFilter
import com.eldevan.mountainview.activities.routefunnel.SelectFiltersActivity
import com.eldevan.mountainview.booking.paymentmethods.CreatePaymentMethodFragment
import com.eldevan.mountainview.booking.paymentmethods.ManageGDPRPreferencesChange
import com.eldevan.mountainview.utils.Option
import rx.functions.Action1

/**
 * Wrapper class for [GoogleMap.OnMyLocationButtonClickListener] with the context included.
 */
internal class MyLocationButtonAction(
    private val kind: Int,
    private val target: Any,
) : GoogleMap.OnMyLocationButtonClickListener, Action1<Any?> {
    /**
     * Returning false when no listener is set leaves the map to its default behavior of moving the
     * camera to the user's location.
     */
    override fun onMyLocationButtonClick(): Boolean =
        (target as MapPropertiesNode).clickListeners.onMyLocationButtonClickListener?.onMyLocationButtonClick() ?: false

    override fun call(ignore: Any?) {
        when (kind) {
            1 -> {
                with(target as SelectFiltersActivity) {
                    val tripFilter = (ignore as TripFilter)
                    // Tracking runs before the coordinator is notified, and each call converts the
                    // filter with toTripFilter on its own. The source comes from the launching
                    // intent and is null when that extra is absent.
                    trackerNew.value.trackFilterApplied(
                        tripFilter.toTripFilter(),
                        intent.getStringExtra("source")
                    )
                    coordinator.value.onFiltersSelected(tripFilter.toTripFilter()) }
            }
            else -> {
                target as CreatePaymentMethodFragment
                target.changes.onNext(ManageGDPRPreferencesChange((ignore as Option)))
            }
        }
    }
}
