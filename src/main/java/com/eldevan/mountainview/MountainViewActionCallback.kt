/*
 * Runs a callback chosen by kind. As an Action1, kind 0 passes an Option of attribution details to
 * AttributionTrackingAction kind 0. Kind 2 tracks CONTACT_SUPPORT with booking date properties,
 * opens the other-request flow for the activity's itinerary and finishes the activity. Any other
 * kind tracks BACK_BUTTON with the given map as its properties. As a SynchronizationGuard critical
 * section it loads client metrics from the target store.
 */
package com.eldevan.mountainview

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.eldevan.mountainview.activities.HopperAppCompatActivity
import com.eldevan.mountainview.activities.selfserve.TripCancelResultActivity
import com.eldevan.mountainview.models.v2.booking.itinerary.bookingDateProperties
import com.eldevan.mountainview.utils.Option
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.tracking.event.ContextualEventShell
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import java.util.HashMap
import rx.functions.Action1

class MountainViewActionCallback(private val target: Any, private val kind: Int) : SynchronizationGuard.CriticalSection<Any>, Action1<Any?>  {
    override fun call(o: Any?) {
        when (kind) {
            0 -> {
                val application = target as MountainViewApplication
                @Suppress("UNCHECKED_CAST") val option = o as Option<Any?>
                // AttributionServiceListener creates this with kind 0, so the application's
                // attribution detail ends up on trackingSubject.
                option.foreach(AttributionTrackingAction(application, 0))
            }
            2 -> {
                val activity = target as TripCancelResultActivity
                val event: ContextualMixpanelWrapper = AirMixpanelEvent.CONTACT_SUPPORT.contextualize()
                val bookingDateProperties = activity.itinerary.bookingDateProperties()
                (event as ContextualEventShell).putAll(bookingDateProperties)
                activity.track(event)
                activity.selfServeNavigatorLazy.value.openAirItineraryOtherRequest(activity.itinerary.id)
                activity.finish()
            }
            else -> {
                val activity = target as HopperAppCompatActivity
                @Suppress("UNCHECKED_CAST")
                val map = o as Map<String, Any?>
                activity.track(AirMixpanelEvent.BACK_BUTTON.contextualize(HashMap(map)))
            }
        }
    }

    /**
     * Works only when target is a ClientHealthMetricsStore, while call() needs an application or
     * activity target.
     */
    override fun execute(): Any {
        return (target as ClientHealthMetricsStore).loadClientMetrics()
    }
}
