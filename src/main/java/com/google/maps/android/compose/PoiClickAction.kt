/*
 * Acts as an analytics listener event, a forwarder of point-of-interest clicks to the node's
 * onPOIClick, and an Rx Action1 whose kind selects the work. Kind 2 records a clear-filters
 * analytics event, kind 3 passes the value to a function target, and every other kind pushes a
 * CountryChange into a CreatePaymentMethodFragment's changes stream. Each path casts the single
 * target to the type it needs and throws ClassCastException when the target has another type.
 */
package com.google.maps.android.compose

import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.PointOfInterest
import com.eldevan.air.api.TripFilter
import com.eldevan.mountainview.activities.routefunnel.CountryChange
import com.eldevan.mountainview.activities.routefunnel.SelectFiltersActivity
import com.eldevan.mountainview.air.watches.getCompactString
import com.eldevan.mountainview.booking.paymentmethods.CreatePaymentMethodFragment
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.tracking.event.ContextualEventShell
import com.eldevan.utils.Country
import kotlin.jvm.functions.Function1
import rx.functions.Action1

/**
 * Wrapper class for [GoogleMap.OnPoiClickListener] with the context included.
 */
internal class PoiClickAction(
    private val kind: Int,
    private val target: Any,
) : ListenerSet.Event<AnalyticsListener>, GoogleMap.OnPoiClickListener, Action1<Any?> {
    /**
     * ListenerSet calls this once for each registered listener when the event is sent.
     */
    override fun invoke(listener: AnalyticsListener) {
        // The analytics event needs no handling here.
    }

    override fun onPoiClick(poi: PointOfInterest) {
        (target as MapPropertiesNode).clickListeners.onPOIClick.invoke(poi)
    }

    override fun call(ignore: Any?) {
        when (kind) {
            2 -> {
                with(target as SelectFiltersActivity) {
                    // The source property is always "dialog" on this path, and the cleared
                    // TripFilter is attached in compact form.
                    val shell = AirMixpanelEvent.CLEAR_FILTERS.contextualize() as ContextualEventShell
                    shell.put("source", "dialog")
                    shell.put("tripFilter", (ignore as TripFilter).getCompactString())
                    track(shell)
                }
            }
            3 -> {
                // Type erasure leaves this cast unchecked, so a function that takes another
                // parameter type fails only when it is invoked with the value.
                target as Function1<Any?, Unit>
                target.invoke(ignore)
            }

            else -> {
                target as CreatePaymentMethodFragment
                // Any kind other than 2 or 3 lands here and needs a Country value.
                target.changes.onNext(CountryChange(1, (ignore as Country)))
            }
        }
    }
}
