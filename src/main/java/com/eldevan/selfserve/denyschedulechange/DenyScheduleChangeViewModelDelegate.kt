/*
 * Runs the screen for denying a schedule change and suggesting other times. The booking and the
 * context manager's departure, arrival and note streams are merged into InnerState through
 * consume. mapState then turns that state into Loading or Loaded and gives the view callbacks for
 * changing dates and requesting the change. A change request reads the current state; if nothing
 * is already in flight, onSubmitChange calls the schedule change manager and reports the outcome
 * as effects. The submitting flag set during a request makes mapState show Loading until the
 * outcome arrives.
 */
package com.eldevan.selfserve.denyschedulechange

import com.eldevan.air.models.Itinerary
import com.eldevan.air.models.Route
import com.eldevan.air.selfserve.BookingDetails
import com.eldevan.air.selfserve.BookingManager
import com.eldevan.air.selfserve.ScheduleChangeManager
import com.eldevan.air.selfserve.denyschedulechange.DenyScheduleChangeContextManager
import com.eldevan.air.selfserve.denyschedulechange.toHalfHourTimeSelection
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.utils.Option
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.functions.Function4
import org.joda.time.DateTimeZone
import org.joda.time.LocalDateTime

class DenyScheduleChangeViewModelDelegate(
        itineraryId: Itinerary.Id,
        bookingManager: BookingManager,
        private val scheduleChangeManager: ScheduleChangeManager,
        context: DenyScheduleChangeContextManager
) : BaseMviDelegate<DenyScheduleChangeViewModelDelegate.InnerState, State, Effect>() {

    /**
     * Built once in init, so every Loaded state hands the view the same callback instead of a new
     * one per mapping.
     */
    private val onRequestChanges: () -> Unit

    init {
        // Converted to an Observable so it can join combineLatest; the screen stays in Loading
        // until this source emits.
        val bookingDetails = bookingManager.getBookingDetails(itineraryId).toObservable()

        // combineLatest emits nothing until all four sources have emitted once; after that, any
        // change to the booking or a selection enqueues a fresh consume reducer. An empty Option
        // reaches consume as null.
        Observable.combineLatest(
                bookingDetails,
                context.departingTime,
                context.arrivingTime,
                context.additionalInfo,
                Function4 { booking: BookingDetails,
                            departure: Option<DenyScheduleChangeContextManager.TimeSelection>,
                            arrival: Option<DenyScheduleChangeContextManager.TimeSelection>,
                            additionalInfo: Option<String> ->
                    consume(booking, departure.value, arrival.value, additionalInfo.value)
                }
        ).enqueue()

        // The block runs against the current InnerState and always returns it unchanged; the
        // submitting flag is set later, by the startWith reducer in onSubmitChange.
        onRequestChanges = dispatch {
            val details = this.bookingDetails
            // Taps are ignored while the booking is missing or a request is pending, so repeated
            // taps send no duplicate requests.
            if (details != null && !submitting) {
                val additionalInfoText = additionalInfo ?: ""
                val itineraryId = details.itinerary?.id?.value ?: ""
                val pnrString = this.bookingDetails?.pnr?.value ?: ""

                // Without a chosen time, fall back to the booked outbound times
                onSubmitChange(
                        itineraryId,
                        pnrString,
                        departureTime ?: details.itinerary?.outbound?.departure,
                        arrivalTime ?: details.itinerary?.outbound?.arrival,
                        route,
                        additionalInfoText,
                        departureSelected,
                        arrivalSelected
                )
            }
            asChange(this)
        }
    }

    // Without a user selection, the times of the slice to change are rounded to half-hour selections
    private fun consume(
            booking: BookingDetails,
            departure: DenyScheduleChangeContextManager.TimeSelection?,
            arrival: DenyScheduleChangeContextManager.TimeSelection?,
            additionalInfo: String?
    ): (InnerState) -> Change<InnerState, Effect> = { state ->
        val departureSelection = departure
                ?: booking.scheduleChange?.sliceToChange?.departure?.toHalfHourTimeSelection()
        val arrivalSelection = arrival
                ?: booking.scheduleChange?.sliceToChange?.arrival?.toHalfHourTimeSelection()
        asChange(
                state.copy(
                        bookingDetails = booking,
                        departureTime = departureSelection?.toLocalTime(),
                        arrivalTime = arrivalSelection?.toLocalTime(),
                        departureSelected = departure != null,
                        arrivalSelected = arrival != null,
                        additionalInfo = additionalInfo,
                        route = booking.scheduleChange?.sliceToChange?.route
                                ?: booking.itinerary.outbound.route
                )
        )
    }

    /**
     * Sends the denial only when both times and the route are known; otherwise it reports
     * DenyFailed without calling the manager.
     */
    private fun onSubmitChange(
            itineraryId: String,
            pnrString: String,
            departTime: LocalDateTime?,
            arriveTime: LocalDateTime?,
            route: Route?,
            additionalInfoText: String,
            departureSelected: Boolean,
            arrivalSelected: Boolean
    ) {
        if (departTime != null && arriveTime != null && route != null) {
            // The local wall times are sent as UTC without any offset shift, so a selected 09:30
            // goes out as 09:30 UTC. Completion maps to true and any error maps to false. The
            // startWith reducer is applied first: it sets submitting and emits DenySubmitted with
            // whether each time was picked by the user and whether a note was typed.
            scheduleChangeManager.denyScheduleChange(
                    itineraryId,
                    departTime.toDateTime(DateTimeZone.UTC),
                    arriveTime.toDateTime(DateTimeZone.UTC),
                    route,
                    additionalInfoText
            )
                    .andThen(Maybe.just(true))
                    .onErrorReturnItem(false)
                    .map<(InnerState) -> Change<InnerState, Effect>> { success ->
                        { state ->
                            if (success) {
                                // Both outcomes clear submitting, so the Loaded screen returns
                                // whether the call succeeded or failed.
                                withEffects(state.copy(submitting = false), Effect.DenySuccessful(pnrString))
                            } else {
                                withEffects(state.copy(submitting = false), Effect.DenyFailed)
                            }
                        }
                    }
                    .toObservable()
                    .startWith { state: InnerState ->
                        withEffects(
                                state.copy(submitting = true),
                                Effect.DenySubmitted(
                                        departureSelected,
                                        arrivalSelected,
                                        additionalInfoText.isNotEmpty()
                                )
                        )
                    }
                    .enqueue()
        } else {
            // dispatch only builds the callback; invoking it right away emits the failure effect
            // with the state unchanged.
            dispatch { withEffects(this, Effect.DenyFailed) }.invoke()
        }
    }

    /**
     * Starts with no booking and submitting false, so mapState yields Loading until the first
     * combined emission.
     */
    override val initialChange: Change<InnerState, Effect>
        get() = asChange(
                InnerState(
                        null, null, null, false,
                        false, null, null, false
                )
        )

    /**
     * If no time is chosen, the slice's own times are shown. The previous origin and destination
     * time zones are null when the booking has no schedule change.
     */
    override fun mapState(innerState: InnerState): State {
        val bookingDetails = innerState.bookingDetails
        return if (bookingDetails != null && !innerState.submitting) {
            // Created again on every mapping, unlike onRequestChanges.
            val onChangeDates = dispatch { withEffects(this, Effect.ChangeDates) }
            val sliceToChange = bookingDetails.scheduleChange?.sliceToChange
                    ?: bookingDetails.itinerary.outbound
            State.Loaded(
                    sliceToChange.route.origin.code,
                    innerState.departureTime ?: sliceToChange.departure,
                    bookingDetails.scheduleChange?.previousTimezone?.originTimezone,
                    sliceToChange.route.destination.code,
                    innerState.arrivalTime ?: sliceToChange.arrival,
                    bookingDetails.scheduleChange?.previousTimezone?.destinationTimezone,
                    onChangeDates,
                    CallToActionDenyScheduleChange.RequestChange(onRequestChanges)
            )
        } else {
            State.Loading
        }
    }

    /**
     * departureSelected and arrivalSelected are true only for times the user picked, not for times
     * rounded from the booking; route is taken from the slice to change and falls back to the
     * outbound route.
     */
    data class InnerState(
            val bookingDetails: BookingDetails?,
            val departureTime: LocalDateTime?,
            val arrivalTime: LocalDateTime?,
            val departureSelected: Boolean,
            val arrivalSelected: Boolean,
            val additionalInfo: String?,
            val route: Route?,
            val submitting: Boolean
    )
}
