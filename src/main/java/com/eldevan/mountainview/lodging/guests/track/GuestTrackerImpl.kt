/*
 * Reports guest-screen analytics through Mixpanel, using the booking coordinator's lodging
 * tracking store. Five flow events carry no payload of their own and go through the inherited
 * `trackEvent`. Choosing a guest, viewing the guest list and tapping the blue button instead build
 * the payload from `withLodgingFunnelProperties`. They add their own keys and pass it to
 * `mixpanelTracker.track` directly, so they skip `trackEvent`.
 */
package com.eldevan.mountainview.lodging.guests.track

import com.google.gson.JsonObject
import com.eldevan.mountainview.lodging.booking.BookingCoordinator
import com.eldevan.mountainview.lodging.booking.model.BookingEntryType
import com.eldevan.mountainview.lodging.context.LodgingSearchEntryPoint
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.context.getTrackingConstant
import com.eldevan.mountainview.lodging.tracking.BaseLodgingTracker
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingEvent
import com.eldevan.mountainview.lodging.tracking.getRouteName
import com.eldevan.mountainview.lodging.traveler.model.Guest
import com.eldevan.tracking.MixpanelTracker
import com.eldevan.tracking.event.Trackable

class GuestTrackerImpl(
    val bookingCoordinator: BookingCoordinator,
    mixpanelTracker: MixpanelTracker,
    screen: String,
) : BaseLodgingTracker<LodgingTrackingEvent>(bookingCoordinator.lodgingTrackingStore, mixpanelTracker, screen), GuestTracker {

    /**
     * Overrides the base tracker's list of tracking-store categories with eight entries.
     */
    override val defaultTrackableTypes: Array<LodgingTrackingStore.TrackableType> = arrayOf(
        LodgingTrackingStore.TrackableType.LODGING,
        LodgingTrackingStore.TrackableType.PLACE,
        LodgingTrackingStore.TrackableType.SEARCH_AND_AVAILABILITY,
        LodgingTrackingStore.TrackableType.FILTERS,
        LodgingTrackingStore.TrackableType.PRICE_AND_PROVIDER,
        LodgingTrackingStore.TrackableType.COMPARE_PRICES,
        LodgingTrackingStore.TrackableType.ENTRY_POINT,
        LodgingTrackingStore.TrackableType.XSELL_TRACKING
    )

    override fun trackTappedTravellerBlueButton(
        type: BookingEntryType?,
        entryPoint: LodgingSearchEntryPoint?,
        trackingData: Trackable?
    ) {
        // The payload starts from the funnel properties for this event, then `trackingData` is
        // appended, then the two optional keys are added.
        bookingCoordinator.lodgingTrackingStore
            .withLodgingFunnelProperties(LodgingTrackingEvent.HOTEL_TAPPED_TRAVELER_BLUE_BUTTON)
            .appendTrackingArgs(trackingData)
            .apply {
                // Inside `run` the receiver is `type`, but `put` goes to the payload. A null
                // `type` leaves `booking_entry_type` out, and a null `entryPoint` leaves
                // `feature_entry_type` out.
                type?.run { put("booking_entry_type", getRouteName()) }
                entryPoint?.run { put("feature_entry_type", entryPoint.getTrackingConstant()) }
            }.run {
                mixpanelTracker.track(this)
            }
    }

    /**
     * These five methods send only the event constant through the inherited `trackEvent`, with no
     * guest data.
     */
    override fun trackAddGuest() {
        trackEvent(LodgingTrackingEvent.HOTEL_VIEWED_ADD_GUEST)
    }

    override fun trackAddedGuest() {
        trackEvent(LodgingTrackingEvent.HOTEL_ADD_GUEST)
    }

    override fun trackEditGuest() {
        trackEvent(LodgingTrackingEvent.HOTEL_EDIT_GUEST_INFORMATION)
    }

    override fun trackEditedGuest() {
        trackEvent(LodgingTrackingEvent.HOTEL_SAVED_TRAVELER)
    }

    override fun trackRemovedGuest() {
        trackEvent(LodgingTrackingEvent.HOTEL_DELETE_TRAVELER)
    }

    override fun trackSelectGuest(guest: Guest, pointOfSale: LodgingSearchEntryPoint?) {
        bookingCoordinator.lodgingTrackingStore
            .withLodgingFunnelProperties(LodgingTrackingEvent.HOTEL_CHOOSE_TRAVELER)
            .apply {
                // A nested object under `pax_people` identifies the guest by a partial name and
                // id, alongside fixed passenger counts.
                putAll(
                    JsonObject().apply {
                        add(
                            "pax_people",
                            JsonObject().apply {
                                // Partial name: first three letters of the given name, middle initial, surname initial.
                                val firstNChars = guest.givenName?.take(3) ?: ""
                                // The middle initial is uppercased, and a null or empty middle
                                // name adds nothing. For example, "Roberto", "james" and "diaz"
                                // give "RobJD", and the given-name part keeps its case. `first()`
                                // requires a non-empty surname.
                                val middleInitial = guest.middleName?.uppercase()?.getOrNull(0)
                                val lastNameFirstChar = guest.surname.uppercase().first()
                                addProperty("partial_name", "$firstNChars${middleInitial ?: ""}$lastNameFirstChar")
                                addProperty("id", guest.id)
                            })
                        // A single adult guest is selected.
                        addProperty("selected_pax_total", 1)
                        addProperty("selected_pax_adults", 1)
                        addProperty("selected_pax_children", 0)
                        addProperty("selected_pax_lap_infants", 0)
                        addProperty("selected_pax_seat_infants", 0)
                    }
                )

                // A null `pointOfSale` leaves `feature_entry_type` out of the event.
                pointOfSale?.run {
                    put("feature_entry_type", pointOfSale.getTrackingConstant())
                }
            }.run {
                mixpanelTracker.track(this)
            }
    }

    override fun trackViewGuests() {
        // Sends the funnel properties alone, with no guest-specific keys.
        bookingCoordinator.lodgingTrackingStore
            .withLodgingFunnelProperties(LodgingTrackingEvent.HOTEL_VIEW_TRAVELERS)
            .run {
                mixpanelTracker.track(this)
            }
    }
}
