/*
 * Drives the screen where a traveller asks for different departure and arrival times after a
 * schedule change. The constructor starts loading booking details and any saved answers, and
 * merges them into InnerState when they arrive. The open-picker actions copy a committed selection
 * into activeSelection, and updateSelection edits only that working copy. applyPicker writes the
 * working copy back to the matching side, and onApply pushes all committed values into the shared
 * context manager and emits Apply.
 */
package com.eldevan.selfserve.denyschedulechange.timepicker

import com.eldevan.air.models.Itinerary
import com.eldevan.air.selfserve.BookingManager
import com.eldevan.air.selfserve.denyschedulechange.DenyScheduleChangeContextManager
import com.eldevan.air.selfserve.denyschedulechange.DenyScheduleChangeContextManager.TimeSelection
import com.eldevan.air.selfserve.denyschedulechange.toHalfHourTimeSelection
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import io.reactivex.Maybe
import org.joda.time.DateTimeZone
import org.joda.time.LocalDateTime

class DenyScheduleChangeTimePickerViewModelDelegate(
    itineraryId: Itinerary.Id,
    bookingManager: BookingManager,
    val context: DenyScheduleChangeContextManager,
) : BaseMviDelegate<DenyScheduleChangeTimePickerViewModelDelegate.InnerState, State, Effect>() {

    /**
     * Starts from an all-null InnerState with empty text, so the first mapped State has no
     * airports or times until the init load lands.
     */
    override val initialChange = asChange(InnerState())

    /**
     * Committed choices live in departingSelection and arrivingSelection, while activeSelection
     * holds the time being edited in an open picker. A non-null picker marks which side that edit
     * belongs to.
     */
    data class InnerState(
        val departingAirport: String? = null,
        val departingTimeZone: DateTimeZone? = null,
        val departingDate: LocalDateTime? = null,
        val departingSelection: TimeSelection? = null,
        val arrivingAirport: String? = null,
        val arrivingTimeZone: DateTimeZone? = null,
        val arrivingDate: LocalDateTime? = null,
        val arrivingSelection: TimeSelection? = null,
        val activeSelection: TimeSelection? = null,
        val additionalInfo: String = "",
        val picker: PickerState? = null,
    )

    /**
     * updateOpenPicker only changes activeSelection, so the screen's committed times move only
     * when applyPicker runs.
     */
    override fun mapState(innerState: InnerState): State {
        return State(
            departingAirport = innerState.departingAirport,
            departingDate = innerState.departingDate,
            departingTimeZone = innerState.departingTimeZone,
            departingTime = innerState.departingSelection,
            arrivingAirport = innerState.arrivingAirport,
            arrivingDate = innerState.arrivingDate,
            arrivingTimeZone = innerState.arrivingTimeZone,
            arrivingTime = innerState.arrivingSelection,
            additionalInfo = innerState.additionalInfo,
            picker = innerState.picker,
            onOpenDepartingDatePicker = openDepartingDatePicker,
            onOpenArrivingDatePicker = openArrivingDatePicker,
            updateOpenPicker = { updateSelection(it) },
            updateAdditionalInfo = { updateAdditionalInfo(it) },
            onApply = onApply,
        )
    }

    /**
     * PickerState carries applyPicker as its confirm action. SetPickerValues pushes the current
     * departing time into the picker view so it opens on that value.
     */
    val openDepartingDatePicker = dispatch {
        val afterChange = withEffects(
            copy(
                activeSelection = departingSelection,
                picker = PickerState.Departing(applyPicker)
            ),
            Effect.SetPickerValues(departingSelection),
        )
        afterChange
    }

    /**
     * Same steps as the departing picker, with the arriving selection and PickerState.Arriving.
     */
    val openArrivingDatePicker = dispatch {
        withEffects(
            copy(
                activeSelection = arrivingSelection,
                picker = PickerState.Arriving(applyPicker)
            ),
            Effect.SetPickerValues(arrivingSelection),
        )
    }

    /**
     * Replaces the whole text on each call, so the latest call wins.
     */
    private fun updateAdditionalInfo(text: String) {
        enqueue {
            asChange(
                it.copy(
                    additionalInfo = text
                )
            )
        }
    }

    /**
     * With no open picker, activeSelection is null, so copiedSelection is null and the pick is
     * dropped.
     */
    private fun updateSelection(timeSelection: TimeSelection) {
        enqueue {
            // Keeps the picked hour, minute and am/pm but anchors them to the active selection's date
            val copiedSelection = it.activeSelection
                ?.date
                ?.let { startingDateTime ->
                    TimeSelection(
                        timeSelection.hour,
                        timeSelection.minute,
                        timeSelection.amPm,
                        startingDateTime,
                    )
                }

            asChange(
                it.copy(
                    activeSelection = copiedSelection,
                )
            )
        }
    }

    /**
     * The Apply flags compare the chosen local time with the flight's own time after
     * toHalfHourTimeSelection, so keeping the default time reports false.
     */
    val onApply = dispatch {
        // A null selection is not written, so the context keeps what it already held for that
        // side.
        departingSelection?.let { context.setDepartingTime(it) }
        arrivingSelection?.let { context.setArrivingTime(it) }
        // This runs on every apply, so an empty string clears any saved text.
        context.setAdditionalInfo(additionalInfo)
        // includesAdditionalInfo is true for any non-empty text, even if it matches the saved text.
        withEffects(
            asChange(this),
            Effect.Apply(
                departingTimeSelected = departingSelection?.toLocalTime() != departingDate?.toHalfHourTimeSelection()?.toLocalTime(),
                arrivalTimeSelected = arrivingSelection?.toLocalTime() != arrivingDate?.toHalfHourTimeSelection()?.toLocalTime(),
                includesAdditionalInfo = additionalInfo.isNotEmpty()
            )
        )
    }

    /**
     * The picker type decides which side receives activeSelection. Either branch also clears the
     * working copy and closes the picker. With no picker open, the state is returned as is.
     */
    val applyPicker = dispatch {
        when (picker) {
            is PickerState.Departing -> asChange(
                copy(
                    departingSelection = activeSelection,
                    activeSelection = null,
                    picker = null,
                ),
            )
            is PickerState.Arriving -> asChange(
                copy(
                    arrivingSelection = activeSelection,
                    activeSelection = null,
                    picker = null,
                ),
            )
            else -> asChange(this)
        }
    }

    /**
     * zip emits only after all four sources emit one value each. If the booking lookup completes
     * empty, no change is enqueued and the state stays at its initial values.
     */
    init {
        // Seeds the state from the booking and any previously saved selections
        val observable = Maybe.zip(
            bookingManager.getBookingDetails(itineraryId),
            context.departingTime.firstElement(),
            context.arrivingTime.firstElement(),
            context.additionalInfo.firstElement()
        ) { details, departing, arriving, additionalInfo ->
            val departingTime = departing.value
            val arrivingTime = arriving.value
            // Saved context values take precedence. Without them, the times fall back to the
            // booking's departure and arrival via toHalfHourTimeSelection, and the text falls back
            // to empty.
            val info = additionalInfo.value;
            { state: InnerState ->
                asChange(
                    state.copy(
                        departingAirport = details.scheduleChange?.sliceToChange?.route?.origin?.code,
                        departingTimeZone = details.scheduleChange?.previousTimezone?.originTimezone,
                        departingDate = details.scheduleChange?.sliceToChange?.departure,
                        departingSelection = departingTime
                            ?: details.scheduleChange?.sliceToChange?.departure?.toHalfHourTimeSelection(),
                        arrivingAirport = details.scheduleChange?.sliceToChange?.route?.destination?.code,
                        arrivingTimeZone = details.scheduleChange?.previousTimezone?.destinationTimezone,
                        arrivingDate = details.scheduleChange?.sliceToChange?.arrival,
                        arrivingSelection = arrivingTime
                            ?: details.scheduleChange?.sliceToChange?.arrival?.toHalfHourTimeSelection(),
                        additionalInfo = info ?: "",
                    )
                )
            }
        }
        // The zip yields a function rather than a state, so it is applied to whatever state is
        // current when the data arrives, keeping earlier edits such as typed text.
        enqueue(observable)
    }

}
