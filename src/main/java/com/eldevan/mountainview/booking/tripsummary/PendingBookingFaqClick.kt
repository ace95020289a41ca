/*
 * On click, inside the fragment's withActivity block, tracks a pending FAQ view event carrying the
 * itinerary's booking date properties, then opens the pending booking help center article.
 */
package com.eldevan.mountainview.booking.tripsummary

import android.view.View
import com.eldevan.help.HelpCenter
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.mountainview.models.v2.booking.itinerary.bookingDateProperties
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.tracking.event.ContextualEventShell
import com.eldevan.tracking.event.ContextualMixpanelWrapper

internal class PendingBookingFaqClick(
    private val fragment: TripDetailFragment,
    private val itinerary: Itinerary,
) : (View) -> Unit {

    /**
     * Unit.also makes invoke return Unit whatever withActivity returns.
     */
    override fun invoke(v: View) = Unit.also {
        fragment.withActivity { activity ->
            val trackingProperties: ContextualMixpanelWrapper = AirMixpanelEvent.VIEW_PENDING_FAQ.contextualize()
            // The cast throws if the contextualized wrapper is not a ContextualEventShell.
            val trackingEvent = trackingProperties as ContextualEventShell
            trackingEvent.putAll(itinerary.bookingDateProperties())
            activity.track(trackingEvent)

            fragment.helpCenter.displayArticle(HelpCenter.Article.PendingBooking)
        }
    }
}
