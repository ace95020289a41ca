/*
 * Extension functions that read flight slices, record locators, status gates, display colour,
 * booking-time analytics and schedule-change details off an Itinerary and its nested itinerary
 * data. Slice getters treat position zero as outbound and the last slice as inbound, and the slice
 * infos from the warnings are matched to slices by the same positions. The cancel, void and
 * check-in gates combine status with the current clock, so their results can change between calls.
 * The schedule-change helpers compare the proposed (next) and previous slice lists held on
 * scheduleChange.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary

import android.app.Activity
import androidx.annotation.ColorRes
import com.google.common.collect.Lists
import com.eldevan.air.api.data.Carrier
import com.eldevan.ground.api.R
import com.eldevan.logger.getLogger
import com.eldevan.mountainview.models.v2.booking.itinerary.ItinerarySlices.Slice
import com.eldevan.mountainview.models.v2.booking.itinerary.ItinerarySlices.SliceInfo
import com.eldevan.mountainview.utils.Pair
import com.eldevan.navigation.getParentUuid
import com.eldevan.navigation.getUuid
import com.eldevan.tracking.forward.ForwardTrackingStore
import org.koin.java.KoinJavaComponent
import org.joda.time.DateTime
import org.joda.time.Duration
import org.joda.time.LocalDateTime
import org.joda.time.format.ISODateTimeFormat
import rx.Observable

object ItineraryLegacy {
    const val HopperCarrierCode = ""
}

/**
 * Requires at least one slice, because indexing an empty list throws; most of the route and date
 * getters below go through here.
 */
fun Itinerary.outboundSlice() = slices()[0]

/**
 * Exactly one slice means there is no inbound slice; otherwise the last slice is returned, which
 * for a round trip is the second.
 */
fun Itinerary.inboundSlice() = if (isOneWay()){
    null
} else {
    slices()[slices().size - 1]
}

fun Itinerary.slices() : List<Slice> = itinerary.slices()

/**
 * The index must be valid in both the slice list and the warnings' slice infos, which are paired
 * by position.
 */
fun Itinerary.sliceWithInfo(index: Int) =
    Pair(itinerary.slices()[index], itinerary.warnings().sliceInfos()[index])

fun Itinerary.outboundSliceInfo() = itinerary.warnings().sliceInfos().first()

fun Itinerary.inboundSliceInfo() = itinerary.warnings().sliceInfos().last()

/**
 * Copies the airline locators into a new list and appends the itinerary's own locator last, but
 * only when it is present and non-empty.
 */
fun Itinerary.locators(): List<RecordLocator> {
    val locators: MutableList<RecordLocator> = Lists.newArrayList(itinerary.airlineLocators())
    hopperLocator()?.let { hopperLocator ->
        locators.add(hopperLocator)
    }
    return locators
}

/**
 * Because locators() includes the appended itinerary locator, its ticketless flag also counts
 * here.
 */
fun Itinerary.isTicketless(): Boolean {
    return locators().any { it.isCarrierTicketless }
}

/**
 * A null or empty locator yields null, so callers never see a blank entry.
 */
fun Itinerary.hopperLocator(): RecordLocator? {
    return itinerary.locator()?.takeIf { it.isNotEmpty() }?.let { RecordLocator("", it) }
}

/**
 * Same appending rule as locators(), but it starts from the check-in locators instead of the
 * airline locators.
 */
fun Itinerary.primaryLocators(): ArrayList<RecordLocator>
{
    val locators = Lists.newArrayList(itinerary.checkInLocators())
    hopperLocator()?.let { hopperLocator ->
        locators.add(hopperLocator)
    }
    return locators
}

fun Itinerary.destinationName() = outboundSlice().destinationName

fun Itinerary.originIATACode() = outboundSlice().originIata

fun Itinerary.destinationIATACode() = outboundSlice().destinationIata

fun Itinerary.outboundDepartDate() = outboundSlice().departureTime

fun Itinerary.outboundArrivalTime() = outboundSlice().arrivalTime

fun Itinerary.departureDate() = outboundSlice().departureTime.toLocalDate()

fun Itinerary.returnDate() = inboundSlice()?.departureTime?.toLocalDate()

fun Itinerary.isOneWay() = slices().size == 1

/**
 * The support action must be offered, and pending or canceled itineraries are still excluded even
 * when it is.
 */
fun Itinerary.isCheckInEnabled() =
        availableSupportActions.contains(Itinerary.SupportAction.CheckInAndManage) &&
                status != Itinerary.Status.Pending && status != Itinerary.Status.Canceled

/**
 * Availability is checked against the current time in milliseconds, so the same itinerary can
 * become non-cancellable later.
 */
fun Itinerary.isCancellable() = status != Itinerary.Status.Canceled &&
                                status != Itinerary.Status.Pending &&
                                selfServe.cancel.availableAt(DateTime().millis)

/**
 * Unlike isCancellable, this ignores the self-serve window and instead requires an unexpired
 * itinerary whose outbound departure is still in the future.
 */
fun Itinerary.canCancel() = status != Itinerary.Status.Pending &&
                            !isExpired() &&
                            status != Itinerary.Status.Canceled &&
                            outboundDepartDate().isAfter(LocalDateTime())

/**
 * Stricter than isCancellable: the booking must also not be ticketless, and the outbound departure
 * must not have passed yet.
 */
fun Itinerary.canVoid() = status != Itinerary.Status.Pending &&
                          status != Itinerary.Status.Canceled &&
                          isCancellable() &&
                          !isTicketless() &&
                          outboundDepartDate().isAfter(LocalDateTime())

@ColorRes
fun Itinerary.color(): Int {
    // Expiry takes precedence over status, so an expired confirmed itinerary is still drawn in
    // gray.
    return if (isExpired()) {
        R.color.gray_40
    } else {
        when (status) {
            Itinerary.Status.Unknown -> R.color.gray_40
            Itinerary.Status.Pending -> com.eldevan.remote_ui.R.color.yellow_50
            Itinerary.Status.Modified -> R.color.green_50
            Itinerary.Status.Confirmed -> R.color.green_50
            Itinerary.Status.Canceled -> R.color.gray_40
        }
    }
}

fun Itinerary.outboundLastSegmentAirlineCode() = outboundSlice().lastSegment.marketingAirline().code()

fun Itinerary.outboundLastSegmentFlightNumber() = outboundSlice().lastSegment.marketingAirline().flightNumber()

fun Itinerary.marketingCarrier(): Observable<Carrier> = outboundSlice().firstSegment.marketingCarrier

fun Itinerary.isExpired(): Boolean {
    return expiration.isBeforeNow
}

fun Itinerary.hasActiveVIPStatus() = vipSupportStatus == Itinerary.VIPSupportStatus.Active

/**
 * Null only when there is no booking date; if building the duration throws, the error is logged
 * and zero is returned instead.
 */
fun Itinerary.elapsedDurationSinceBooking(): Duration?
{
    return bookingDate?.let { bookingDate ->
        val now : DateTime = DateTime()
        try
        {
            Duration(bookingDate, now)
        }
        catch (e:Exception)
        {
            getLogger("Itinerary").e(Exception("Booking date in the future:$bookingDate now:$now",e))
            Duration.ZERO
        }
    }
}

fun Itinerary.elapsedMinutesSinceBooking() = elapsedDurationSinceBooking()?.standardMinutes

/**
 * Both keys depend only on bookingDate, so they are either both present or both absent; for
 * example, a booking made 90.5 minutes ago records 90, since standard minutes drop the remainder.
 */
fun Itinerary.bookingDateProperties(): HashMap<String, Any> {
    val bookingDateProperties: HashMap<String, Any> = HashMap()
    bookingDate?.let { bookingDate ->
        bookingDateProperties.set("booking_date", ISODateTimeFormat.dateTime().print(bookingDate))
    }

    elapsedMinutesSinceBooking()?.let { elapsedTimeSinceBookingInMinutes ->
        bookingDateProperties.set("elapsed_time_since_booking_in_minutes", elapsedTimeSinceBookingInMinutes)
    }

    return bookingDateProperties
}

fun Itinerary.minorScheduleChange(): ScheduleChange? {
    if (hasScheduleChange() && scheduleChange?.severity == ScheduleChange.Severity.Minor) {
        return scheduleChange
    }
    return null
}

fun Itinerary.majorScheduleChange(): ScheduleChange? {
    if (hasScheduleChange() && scheduleChange?.severity == ScheduleChange.Severity.Major) {
        return scheduleChange
    }
    return null
}

/**
 * Any schedule change that is not major is reported as "Minor", including severities other than
 * Minor.
 */
fun Itinerary.scheduleChangeSeverity(): String? {
    return when {
        hasMajorScheduleChange() -> "Major"
        hasScheduleChange() -> "Minor"
        else -> null
    }

}

/**
 * Returns the current slice, not the proposed one, whose proposal differs from its previous
 * version; the outbound is checked first, so if both legs changed, the outbound wins. If only a
 * round trip's return leg changed, inboundSlice() is returned.
 */
fun Itinerary.scheduleChangeSlice(): Slice? {
    if (hasScheduleChange() && scheduleChange?.next != null) {
        val proposedOutboundSlice = proposedOutboundSlice()
        if (proposedOutboundSlice != null && proposedOutboundSlice != previousOutboundSlice()) {
            return outboundSlice()
        } else {
            val proposedInboundSlice = proposedInboundSlice()
            if (proposedInboundSlice != null && proposedInboundSlice != previousInboundSlice()) {
                return inboundSlice()
            }
        }
    }
    return null
}

fun Itinerary.hasScheduleChange(): Boolean {
    return scheduleChange != null
}

fun Itinerary.hasMinorScheduleChange(): Boolean {
    return hasScheduleChange() && scheduleChange?.severity == ScheduleChange.Severity.Minor
}

fun Itinerary.hasMajorScheduleChange(): Boolean {
    return hasScheduleChange() && scheduleChange?.severity == ScheduleChange.Severity.Major
}

fun Itinerary.hasProposedItinerary(): Boolean {
    // An empty next list counts as no proposal, just as a missing one does.
    return hasScheduleChange() && scheduleChange?.next?.isNotEmpty() ?: false
}

fun Itinerary.proposedOutboundSlice(): Slice? {
    return scheduleChange?.next?.getOrNull(0)
}

fun Itinerary.proposedOutboundSliceInfo(): SliceInfo {
    // Requires nextWarnings to be present and to hold at least one slice info; otherwise this
    // throws rather than returning null.
    return scheduleChange?.nextWarnings?.sliceInfos()!!.first()
}

fun Itinerary.proposedSlice(index: Int): Slice? {
    return scheduleChange?.next?.getOrNull(index)
}

// Only a two-slice (round trip) proposal has an inbound slice
fun Itinerary.proposedInboundSlice(): Slice? {
    return scheduleChange?.next?.let { nextSlices ->
        if (nextSlices.size == 2) {
            nextSlices[1]
        } else {
            null
        }
    }
}

fun Itinerary.proposedInboundSliceInfo(): SliceInfo {
    return scheduleChange?.nextWarnings?.sliceInfos()!!.last()
}

fun Itinerary.proposedSliceInfo(index: Int): SliceInfo {
    return scheduleChange?.nextWarnings?.sliceInfos()!![index]
}
/**
 * The slice lookup tolerates an out-of-range index, but the info lookup does not, so the index
 * must also exist in nextWarnings.
 */
fun Itinerary.proposedSliceWithInfo(index: Int): Pair<Slice, SliceInfo?>? {
    return proposedSlice(index)?.let {
        Pair(it, proposedSliceInfo(index))
    }
}

/**
 * Applies the same two-slice rule as proposedInboundSlice to the slices from before the change.
 */
fun Itinerary.previousInboundSlice(): Slice? {
    return scheduleChange?.previous?.let { previousSlices ->
        if (previousSlices.size == 2) {
            previousSlices[1]
        } else {
            null
        }
    }
}

fun Itinerary.previousOutboundSlice(): Slice? {
    return scheduleChange?.previous?.getOrNull(0)
}

fun Itinerary.hasAcceptedScheduleChange(): Boolean {
    return hasActionedScheduleChange() && scheduleChange?.userAction is SchChangeUserAction.Accept
}

/**
 * Only major changes can count as actioned; a minor change returns false even if the user accepted
 * or denied it.
 */
fun Itinerary.hasActionedScheduleChange(): Boolean {
    return hasMajorScheduleChange()
            && scheduleChange?.userAction.let {
        when (it) {
            is SchChangeUserAction.Accept,
            is SchChangeUserAction.Deny -> true
            else -> false
        }
        }
}

fun Itinerary.isPending() = status == Itinerary.Status.Pending

fun Itinerary.hasTravelCreditAvailable(): Boolean  =  travelCredit?.status == TravelCredit.Status.Available

/**
 * Keeps this itinerary's self-serve properties on the activity's page of the forward tracking
 * store, so the events of the trip change that follows carry them, as the cancel path does with
 * its own trackable.
 */
fun Itinerary.registerChangeTrackable(activity: Activity) =
    KoinJavaComponent.get(ForwardTrackingStore::class.java).putForwardTrackingInfo(
        activity.getUuid(),
        activity.getParentUuid(),
        "com.eldevan.mountainview.air.selfserve.CHANGE",
        selfServeTrackable
    )
