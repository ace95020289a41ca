/*
 * Handles a click on a trip summary: it logs a full-itinerary view event to Mixpanel with the
 * itinerary's booking-date properties, then starts the given intent from the view's context.
 */
package com.eldevan.mountainview.activities.routefunnel.sliceselection

import android.content.Intent
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.mountainview.models.v2.booking.itinerary.bookingDateProperties
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.mountainview.utils.mixpanel.MixpanelProvider
import com.eldevan.mountainview.utils.mixpanel.MixpanelUtils
import com.eldevan.tracking.event.ContextualEventShell
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import io.reactivex.functions.Consumer

class ItineraryClickConsumer(
    private val tripSummaryView: TripSummaryView,
    private val itinerary: Itinerary,
    private val mixpanel: MixpanelProvider,
    private val intent: Intent
) : Consumer<Any> {

    /**
     * The emitted click value t is ignored, so each emission leads to exactly one tracking call
     * followed by one activity start.
     */
    override fun accept(t: Any) {
        val wrapper: ContextualMixpanelWrapper = AirMixpanelEvent.VIEW_FULL_ITINERARY.contextualize()
        val properties = itinerary.bookingDateProperties()
        // The cast requires contextualize to return a ContextualEventShell; any other wrapper type
        // throws ClassCastException here.
        val shell = wrapper as ContextualEventShell
        shell.putAll(properties)
        MixpanelUtils.basicTrack(shell, mixpanel)
        tripSummaryView.context.startActivity(intent)
    }
}
