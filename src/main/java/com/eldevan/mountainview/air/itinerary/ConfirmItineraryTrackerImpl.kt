/*
 * Turns itinerary confirmation, load-failure and share actions into analytics events. Each method
 * contextualizes a named event and casts it to ContextualEventShell so properties can be put
 * inside an apply block. It then passes the event to track, which comes from the wrapped
 * ForwardTrackingTracker through delegation. VipSupportTracker members are likewise delegated to
 * the second constructor argument. Both share events stamp the current UTC time using one shared
 * ISO formatter.
 */
package com.eldevan.mountainview.air.itinerary

import com.eldevan.air.itinerary.ConfirmItineraryTracker
import com.eldevan.air.search.AirShareTracker
import com.eldevan.help.vip.VipSupportTracker
import com.eldevan.mountainview.tracking.AirModuleTrackingEvents
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.tracking.event.ContextualEventShell
import com.eldevan.tracking.event.Trackable
import com.eldevan.tracking.forward.ForwardTrackingTracker
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormatter
import org.joda.time.format.ISODateTimeFormat

/**
 * Implements ConfirmItineraryTracker and AirShareTracker directly, while every
 * ForwardTrackingTracker and VipSupportTracker member forwards to the objects given at
 * construction.
 */
class ConfirmItineraryTrackerImpl(val tracker: ForwardTrackingTracker, val vipSupportTracker: VipSupportTracker) :
        ConfirmItineraryTracker, AirShareTracker, ForwardTrackingTracker by tracker, VipSupportTracker by vipSupportTracker {

    companion object {
        /**
         * JvmField exposes the formatter as a static field to Java rather than through a Companion
         * getter. Joda formatters are immutable, so one instance is shared by every call.
         */
        @JvmField
        val timeFormatter: DateTimeFormatter = ISODateTimeFormat.dateTime()
    }

    override fun onViewPriceFreezeOffer(trackable: Trackable?) {
        // The cast throws ClassCastException if contextualize returns another type, and every
        // method here relies on the same cast.
        val viewPriceFreeze = (AirMixpanelEvent.CHOOSE_PRICE_FREEZE.contextualize() as ContextualEventShell).apply {
            put("screen", "Itinerary")
            // Trackable args are added after screen; a null trackable is passed on as is, and
            // appendTrackingArgs decides what that means.
            appendTrackingArgs(trackable)
        }
        track(viewPriceFreeze)
    }

    override fun onViewFullItinerary() {
        val viewFullItinerary = (AirMixpanelEvent.VIEW_FULL_ITINERARY.contextualize() as ContextualEventShell).apply {
            put("screen", "confirmItinerary")
        }
        track(viewFullItinerary)
    }

    override fun onConfirmFullItinerary(priceFreezeShown: Boolean) {
        val confirmFullItinerary = (AirMixpanelEvent.CONFIRM_FULL_ITINERARY.contextualize() as ContextualEventShell).apply {
            // The flag goes in unchanged, so the event records whether price freeze was shown when
            // the itinerary was confirmed.
            put("price_freeze_shown", priceFreezeShown)
        }
        track(confirmFullItinerary)
    }

    override fun onLoadFailed() {
        // A failed load is reported as a flight search view with four fixed properties, marking
        // the fall back to search.
        val fallbackOnSearch = (AirMixpanelEvent.VIEW_SEARCH.contextualize() as ContextualEventShell).apply {
            put("from", "oneScreen")
            put("feature_type", "flights")
            put("feature_entry_type", "Search")
            put("search_mode", "flight")
        }
        track(fallbackOnSearch)
    }

    override fun onLoadFailedModal() {
        // Pairs with onLoadFailedModalChoice: both tag the screen as Search, and this event lists
        // OK as the primary button.
        val onLoadFailedModal = (AirMixpanelEvent.MODAL_ALERT.contextualize() as ContextualEventShell).apply {
            put("category", "Trouble")
            put("screen", "Search")
            put("type", "confirmFlightItineraryError")
            put("primary_button", "OK")
        }
        track(onLoadFailedModal)
    }

    override fun onLoadFailedModalChoice() {
        // Records only that the primary button was chosen, matching the single OK button logged
        // for the modal.
        val onLoadFailedModalChoice = (AirModuleTrackingEvents.MODAL_ALERT_CHOICE.contextualize() as ContextualEventShell).apply {
            put("button_choice", "primary")
            put("screen", "Search")
        }
        track(onLoadFailedModalChoice)
    }

    /**
     *  Tracks when a user tapped the share button on a booked itinerary
     */
    override fun onTappedPostBookingShare(url: String, flightGUID: String) {
        // DateTime() is now in the default zone, and withZone converts it to UTC. The printed ISO
        // string therefore carries a Z offset rather than the device's local offset.
        val time = timeFormatter.print(DateTime().withZone(DateTimeZone.UTC))
        val shareFlightActivated = (AirModuleTrackingEvents.SHARING_POST_BOOKING_FLIGHT.contextualize() as ContextualEventShell).apply {
            put("screen", "Itinerary")
            put("time", time)
            put("flight_share_url", url)
            put("flight_share_guid", flightGUID)
        }
        track(shareFlightActivated)
    }

    /**
     *  Tracks when a user tapped the share button on an unbooked itinerary
     */
    override fun onTappedShare(url: String, flightGUID: String) {
        // Matches onTappedPostBookingShare field for field; only the event constant differs,
        // separating pre-booking shares from post-booking ones.
        val time = timeFormatter.print(DateTime().withZone(DateTimeZone.UTC))
        val shareFlightActivated = (AirModuleTrackingEvents.SHARING_PRE_BOOKING_FLIGHT.contextualize() as ContextualEventShell).apply {
            put("screen", "Itinerary")
            put("time", time)
            put("flight_share_url", url)
            put("flight_share_guid", flightGUID)
        }
        track(shareFlightActivated)
    }
}
