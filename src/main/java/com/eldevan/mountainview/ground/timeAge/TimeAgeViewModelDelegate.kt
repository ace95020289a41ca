/*
 * Runs a screen for choosing pick-up and drop-off times and driver age as an MVI delegate over
 * InnerState. The initial state comes from TimeAgeDatesProvider plus computed minimum times, and
 * mapState turns each InnerState into the displayed State with formatted labels and callbacks.
 * Time clicks emit effects that open a picker, and the picker's callback enqueues a state change.
 * Search emits an effect carrying the chosen times and age.
 */
package com.eldevan.mountainview.ground.timeAge

import com.eldevan.databinding.EditableTextState
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.getTextValue
import com.eldevan.ground.timeAge.Effect
import com.eldevan.ground.timeAge.TimeAgeDatesProvider
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.play.R
import com.eldevan.mountainview.views.Cta
import com.wdullaer.materialdatetimepicker.time.Timepoint
import org.joda.time.LocalDate
import org.joda.time.LocalTime

class TimeAgeViewModelDelegate(
    private val timeFormatter: TimeFormatter,
    private val timeAgeDatesProvider: TimeAgeDatesProvider,
) : BaseMviDelegate<TimeAgeViewModelDelegate.InnerState,
        com.eldevan.ground.timeAge.State,
        Effect>() {

    companion object {
        /**
         * Inclusive range; outside it the search Cta is hidden unless the age selector is hidden.
         */
        val DRIVER_AGE_RANGE = 18..99
    }

    data class InnerState(
        val pickUpTime: LocalTime,
        val pickUpDate: LocalDate,

        val dropOffTime: LocalTime,
        val dropOffDate: LocalDate,

        val minimumPickUpTime: LocalTime?,
        val minimumDropOffTime: LocalTime?,

        val age: Int,
    )

    private val defaultTime = LocalTime(10, 0)

    override val initialChange: Change<InnerState, Effect> get() {
        val today = LocalTime.now()
        /**
         * Example: at 10:10 this is 20, giving 10:30; at 10:30 it is 30, which takeIf rejects, so
         * 0 is added.
         */
        val nextHalf = 30 - (today.minuteOfHour % 30)

        // Round up to the next half hour; already on a half hour stays as is
        val withNextHalfTime = today.plusMinutes(nextHalf.takeIf { it < 30 } ?: 0)

        /**
         * Earliest allowed pick-up is one hour after the rounded time, so 10:30 gives 11:30.
         */
        val minimumTime = withNextHalfTime.plusHours(1)

        /**
         * A minimum is set only when pick-up is today; null means the picker has no lower bound.
         */
        val minimumPickUpTime =
            minimumTime.takeIf { timeAgeDatesProvider.pickUpDate.isEqual(LocalDate.now()) }
        /**
         * The drop-off minimum is one hour after the pick-up minimum, or 11:00 from the 10:00
         * default, and applies only when both dates match.
         */
        val minimumDropOffTime = (minimumPickUpTime ?: defaultTime).plusHours(1).takeIf {
            timeAgeDatesProvider.dropOffDate.isEqual(timeAgeDatesProvider.pickUpDate)
        }

        /**
         * Provider values win, then the computed minimum, then 10:00; a missing age is stored as
         * 0.
         */
        val initialState = InnerState(
            pickUpTime = timeAgeDatesProvider.pickUpTime
                ?: minimumPickUpTime ?: defaultTime,
            pickUpDate = timeAgeDatesProvider.pickUpDate,

            dropOffTime = timeAgeDatesProvider.dropOffTime
                ?: minimumDropOffTime ?: defaultTime,
            dropOffDate = timeAgeDatesProvider.dropOffDate,

            minimumPickUpTime = minimumPickUpTime,
            minimumDropOffTime = minimumDropOffTime,
            age = timeAgeDatesProvider.driverAge ?: 0,
        )


        return asChange(initialState)
    }

    /**
     * An age of 0 or less leaves the age field empty, and the search Cta is null while the age is
     * out of range and the selector is shown.
     */
    override fun mapState(innerState: InnerState) =
        com.eldevan.ground.timeAge.State(
            pickUpTime = innerState.pickUpTime.let(timeFormatter::getShortTime).getTextValue(),
            pickUpDate = innerState.pickUpDate.let(timeFormatter::dateLongLabel).getTextValue(),
            dropOffTime = innerState.dropOffTime.let(timeFormatter::getShortTime).getTextValue(),
            dropOffDate = innerState.dropOffDate.let(timeFormatter::dateLongLabel).getTextValue(),
            showAgeSelector = !timeAgeDatesProvider.hideAgeSelector,
            navTitle = timeAgeDatesProvider.overrideTitle
                ?.let { TextState.Value(it) } ?: R.string.car_rental_time_age_title.getTextValue(),
            onPickUpTimeClicked = onPickUpTimeClicked,
            onDropOffTimeClicked = onDropOffTimeClicked,
            driverAge = innerState.age.takeIf { it > 0 }
                ?.let { TextResource.Value(it.toString()) }
                .let { EditableTextState(it, onAgeChanged) },
            onSearchClicked = Cta(R.string.car_rental_search_button.getTextValue(), onSearchClicked)
                .takeIf { innerState.age in DRIVER_AGE_RANGE || timeAgeDatesProvider.hideAgeSelector }
        )

    /**
     * The block reads pickUpTime directly from the current InnerState and returns it unchanged,
     * together with the picker effect.
     */
    private val onPickUpTimeClicked = dispatch {
        val initialTime = Timepoint(pickUpTime.hourOfDay, pickUpTime.minuteOfHour, 0)
        val minimumTime = minimumPickUpTime?.let { Timepoint(it.hourOfDay, it.minuteOfHour, 0) }

        val maximumTime = Timepoint(1, 30, 0)

        val effect = Effect.OpenTimePickerDialog(initialTime, minimumTime, maximumTime, onPickUpTimeChanged)

        withEffects(this, effect)
    }
    private val onDropOffTimeClicked = dispatch {
        val initialTime = Timepoint(dropOffTime.hourOfDay, dropOffTime.minuteOfHour, 0)
        val minimumTime = minimumDropOffTime?.let { Timepoint(it.hourOfDay, it.minuteOfHour, 0) }

        val maximumTime = Timepoint(1, 30, 0)

        val effect = Effect.OpenTimePickerDialog(initialTime, minimumTime, maximumTime, onDropOffTimeChanged)

        withEffects(this, effect)
    }

    /**
     * Passed to the picker as its callback and run later, so the change is applied to the state
     * current at that moment.
     */
    private val onPickUpTimeChanged = { hourOfDay: Int, minute: Int ->
        enqueue { state ->
            val newPickUpTime = LocalTime(hourOfDay, minute)
            // Example: with the same dates, a 14:00 pick-up sets the minimum to 15:00, and a 13:00
            // drop-off is raised to 15:00 while 16:00 stays; on different dates the minimum is
            // null and the drop-off is kept.
            val newMinimumDropOffTime = newPickUpTime
                .plusHours(1)
                .takeIf { state.pickUpDate.isEqual(state.dropOffDate) }
            val dropOffTime = listOfNotNull(newMinimumDropOffTime, state.dropOffTime).max()

            asChange(
                state.copy(
                    pickUpTime = newPickUpTime,
                    minimumDropOffTime = newMinimumDropOffTime,
                    dropOffTime = dropOffTime
                )
            )
        }
    }

    /**
     * The new time is stored as given, with no minimum check here.
     */
    private val onDropOffTimeChanged = { hourOfDay: Int, minute: Int ->
        enqueue { state ->
            val newDropOffTime = LocalTime(hourOfDay, minute)

            asChange(state.copy(dropOffTime = newDropOffTime))
        }
    }

    /**
     * Null or non-numeric text becomes 0, which hides the search Cta while the selector is shown.
     */
    private val onAgeChanged = { value: CharSequence? ->
        enqueue { state -> asChange(state.copy(age = value?.toString()?.toIntOrNull() ?: 0)) }
    }

    /**
     * Only the times and age are sent; dates are not part of this effect.
     */
    private val onSearchClicked = dispatch {
        withEffects(
            this,
            Effect.SelectTimeAndAgeAndContinue(
                pickUpTime = pickUpTime,
                dropOffTime = dropOffTime,
                age = age
            )
        )
    }
}
