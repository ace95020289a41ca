/*
 * Derives booking facts from an Itinerary: passenger lists and counts, ancillary flags,
 * free-cancellation status, missed-connection rebooking details and analytics payloads. The
 * private ancillaries getter feeds the three ancillary flags, and those flags feed both
 * trackables. Cancellation status flows from ticketlessVoidDeadline through
 * isWithinTicketlessVoidWindow into isCancellableFreeOfCharge, and from there into the pre-cancel
 * request type. allPassengers feeds travelersTrackable, which selfServeTrackable merges with the
 * destination payload. Time-based values read the clock on every access, so they are never cached.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary

import com.eldevan.air.models.TravelersCount
import com.eldevan.hopper_ui.api.toManagerModel
import com.eldevan.hopper_ui.views.banners.toBannerView
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ItineraryPricing
import com.eldevan.mountainview.air.selfserve.missedconnection.AppMissedConnectionFlight
import com.eldevan.mountainview.air.selfserve.missedconnection.RebookingCoordinator
import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount
import com.eldevan.mountainview.models.v2.booking.selfserve.Availability
import com.eldevan.mountainview.views.banner.AnnouncementBanner
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.Trackable
import com.eldevan.tracking.event.trackable
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

val Itinerary.allPassengers: List<SeatedPassengers.Passenger>
    get() {
        val seatedPassengers = this.passengers.alone
        val infantPassengers = this.passengers.withLapInfants
            .flatMap { listOf(it.adult, it.infant) }

        // Lap-infant pairs come first, each adult directly followed by its infant, and then the
        // passengers seated alone.
        return infantPassengers + seatedPassengers
    }

/**
 * Keyed ancillaries of the total pricing; the three flags below scan only its values.
 */
private val Itinerary.ancillaries
    get() = itineraryPricing.pricing.totalPricing.ancillaries

fun Itinerary.fareAnnouncementBannersMapped(): List<AnnouncementBanner> =
    fareAnnouncementBanners
        ?.map { it.toManagerModel().toBannerView(null) }
        ?: emptyList()

val Itinerary.hasTripInsurance: Boolean
    get() = ancillaries.values.any { it.ancillaryType == ItineraryPricing.AppAncillaryType.TripInsurance }

val Itinerary.hasCFAR: Boolean
    get() = ancillaries.values.any { it.ancillaryType == ItineraryPricing.AppAncillaryType.Cfar }

val Itinerary.hasCHFAR: Boolean
    get() = ancillaries.values.any { it.ancillaryType == ItineraryPricing.AppAncillaryType.Chfar }

fun Itinerary.getLodgingPassenger(): LodgingGuestCount {
    // Passengers of unknown type are counted as adults
    val adults: Int = passengers.alone.stream().filter {
        it.type == SeatedPassengers.PassengerType.Adult || it.type == SeatedPassengers.PassengerType.Unknown
    }.count().toInt()
    // Only passengers seated alone are counted, so adults travelling with lap infants are left
    // out, and seated infants fall in neither figure.
    val children: Int = passengers.alone.stream().filter { it.type == SeatedPassengers.PassengerType.Child }.count().toInt()

    return LodgingGuestCount(
        adults,
        children,
        LodgingGuestCount.default.isPetFriendly,
        LodgingGuestCount.default.childrenAges
    )
}

private val Itinerary.isCancellableFreeOfCharge: Boolean
    get() = when {
        // The ticketless check comes first, so a ticketless itinerary is judged by its void window
        // whatever its status.
        this.isTicketless() -> isWithinTicketlessVoidWindow
        status == Itinerary.Status.Canceled -> false
        status == Itinerary.Status.Pending -> false
        else -> {
            val availability = selfServe.cancel
            // The three time-bounded availability kinds are asked whether they hold now, in epoch
            // milliseconds; any other kind means no free cancellation.
            when (availability) {
                is Availability.Available,
                is Availability.AvailableAfter,
                is Availability.AvailableUntil -> availability.availableAt(DateTime().millis)
                else -> false
            }
        }
    }

/**
 * Counts only passengers seated alone, so lap infants paired with adults are not included, and
 * Unknown passengers are not counted at all.
 */
fun Itinerary.getTravelersCount(): TravelersCount =
    passengers.alone.let { alone ->
        TravelersCount(
            alone.count { it.type == SeatedPassengers.PassengerType.Adult },
            alone.count { it.type == SeatedPassengers.PassengerType.Child },
            alone.count { it.type == SeatedPassengers.PassengerType.SeatedInfant },
            alone.count { it.type == SeatedPassengers.PassengerType.LapInfant }
        )
    }

val Itinerary.isRebookAvailable: Boolean
    get() = missedConnectionRebook != null

/**
 * Null when there is no rebook, no properties or no original id; otherwise the raw id is wrapped
 * in the air-model Itinerary.Id.
 */
fun Itinerary.missedConnectionOriginalItineraryId(): com.eldevan.air.models.Itinerary.Id? =
    missedConnectionRebook?.rebookProperties?.originalItineraryId()?.let { com.eldevan.air.models.Itinerary.Id(it) }

fun Itinerary.rebookTripSummaryCtaLabel(): String? =
    missedConnectionRebook?.tripSummaryLabel

/**
 * Only a Missed flight selects the Connection flow; any other value, including having no rebook at
 * all, falls back to Return.
 */
fun Itinerary.rebookingFlowType(): RebookingCoordinator.RebookingFlow =
    when (missedConnectionRebook?.availableFlight) {
        AppMissedConnectionFlight.Missed -> RebookingCoordinator.RebookingFlow.Connection
        else -> RebookingCoordinator.RebookingFlow.Return
    }

fun Itinerary.rebookingItineraryId(): com.eldevan.air.models.Itinerary.Id =
    missedConnectionOriginalItineraryId() ?: com.eldevan.air.models.Itinerary.Id(id)

// Deadline is 23h55m after booking, provided that both now is before it and more than a week before departure
private val Itinerary.ticketlessVoidDeadline: LocalDateTime?
    get() {
        if (this.isTicketless()) {
            bookingDate?.let {
                // Example: a booking at 10:00 on the 1st gives a deadline of 09:55 on the 2nd.
                val deadline = it.toLocalDateTime().plusHours(23).plusMinutes(55)
                val now: LocalDateTime = LocalDateTime()
                // The date test is strict: with departure on the 20th, today must be the 12th or
                // earlier, since the 13th is not before the 13th.
                val date: LocalDate = departureDate().minusDays(7)
                if (now.isBefore(deadline) && now.toLocalDate().isBefore(date)) {
                    return deadline
                }
            }
        }
        return null
    }

/**
 * Reads the clock again, so a deadline that passes between the two reads gives false; a null
 * deadline also gives false.
 */
private val Itinerary.isWithinTicketlessVoidWindow: Boolean
    get() = ticketlessVoidDeadline?.let { LocalDateTime().isBefore(it) } ?: false

private fun replaceProperty(
    wrapper: ContextualMixpanelWrapper,
    propertyToRemove: String,
    propertyToAdd: String
) {
    // Copies the value, even a null one, under the new key; the old key is dropped only if the
    // context is a MutableMap, otherwise both keys remain.
    if (wrapper.context.containsKey(propertyToRemove)) {
        wrapper.put(propertyToAdd, wrapper.context[propertyToRemove])
        (wrapper.context as? MutableMap<String, Any?>)?.remove(propertyToRemove)
    }
}

val Itinerary.selfServeTrackable: Trackable
    get() = trackable {
        hopperLocator()?.let {
            put("agent_locator", it.locator)
        }
        put("Status", status.toString())

        // Added after Status and agent_locator, so a matching key in trackingProperties replaces
        // them, and the puts below override it in turn.
        putAll(trackingProperties)

        destinationTrackable.trackingArgs(this)
        travelersTrackable?.trackingArgs(this)
        put("has_proposed_itinerary", hasProposedItinerary())
        put(
            "has_skch",
            hasMajorScheduleChange() || hasScheduleChange()
        )

        if (hasMajorScheduleChange() || hasScheduleChange()) {
            put("skch_severity", scheduleChangeSeverity())
        }
        if (hasTravelCreditAvailable()) {
            // Relies on hasTravelCreditAvailable() being true only when travelCredit is set;
            // otherwise the !! throws NullPointerException.
            val credit = travelCredit!!

            put("ftc_active", true)
            put("ftc_amount", credit.creditAmount.amount)
            put("ftc_currency", credit.creditAmount.currency)
            put("ftc_penalty", credit.penaltyAmount?.amount ?: 0)
        } else {
            put("ftc_active", false)
        }
        put("cfar_choice", if (hasCFAR) 1 else 0)
        put("chfar_choice", if (hasCHFAR) 1 else 0)
        put("insurance_choice", if (hasTripInsurance) 1 else 0)
        put("air_vip_support", vipSupportStatus == Itinerary.VIPSupportStatus.Active)
        replaceProperty(this, "adult_total_usd", "price_total_usd")

        // The itinerary's own arguments are applied last, after the rename, so any adult_total_usd
        // they add is not renamed.
        this@selfServeTrackable.trackingArgs(this)
    }

val Itinerary.preCancelTrackable: Trackable
    get() = trackable {
        hopperLocator()?.let {
            put("agent_locator", it.locator)
        }

        put(
            "request_type", when {
                isCancellableFreeOfCharge -> "void"
                hasCFAR -> "cfar_cancel"
                else -> "cancel"
            }
        )
    }

private val Itinerary.destinationTrackable: Trackable
    get() = trackable {
        // Uses the outbound slice only, taking the origin of its first segment and the destination
        // of its last; first() and last() throw on an empty segment list.
        put("origin", outboundSlice().segments().first().origin().locationCode())
        put("destination", outboundSlice().segments().last().destination().locationCode())
    }

private val Itinerary.travelersTrackable: Trackable?
    get() {
        val passengers = allPassengers
        // Returning null for no passengers lets selfServeTrackable skip the traveler fields
        // through the safe call.
        return if (passengers.isEmpty()) {
            null
        } else {
            val total = passengers.size
            var adults = 0
            var children = 0
            var seatedInfants = 0
            var lapInfants = 0
            // Each type also counts toward every type listed after it
            for (passenger in passengers) {
                // Example: Adult, Adult, Child and LapInfant give adults 2, children 3, seated
                // infants 3, lap infants 4 and a total of 4.
                when (passenger.type) {
                    SeatedPassengers.PassengerType.Adult -> {
                        adults++
                        children++
                        seatedInfants++
                        lapInfants++
                    }
                    SeatedPassengers.PassengerType.Child -> {
                        children++
                        seatedInfants++
                        lapInfants++
                    }
                    SeatedPassengers.PassengerType.SeatedInfant -> {
                        seatedInfants++
                        lapInfants++
                    }
                    SeatedPassengers.PassengerType.LapInfant -> {
                        lapInfants++
                    }
                    SeatedPassengers.PassengerType.Unknown -> Unit
                }
            }
            trackable {
                put("selected_pax_total", total)
                put("selected_pax_adults", adults)
                put("selected_pax_children", children)
                put("selected_pax_seat_infants", seatedInfants)
                put("selected_pax_lap_infants", lapInfants)
            }
        }
    }
