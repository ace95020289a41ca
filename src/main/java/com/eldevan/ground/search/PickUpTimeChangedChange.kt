/*
 * Applies a pick-up time chosen in the picker. On a same-day trip, or while either date is unset,
 * the drop-off time is pushed forward so it stays at least one hour after pick-up.
 */
package com.eldevan.ground.search

import com.eldevan.ground.search.SearchViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change
import org.joda.time.LocalTime

internal class PickUpTimeChangedChange(
    val hour: Int,
    val minute: Int,
    private val delegate: SearchViewModelDelegate
) : Function1<InnerState, Change<InnerState, Effect>?> {
    override fun invoke(old: InnerState): Change<InnerState, Effect>? {
        val pickUpTime = LocalTime(hour, minute)
        // This stays null when the two dates differ, which leaves the drop-off time free. For
        // example, a same-day pick-up at 14:30 with drop-off at 15:00 moves drop-off to 15:30,
        // while a drop-off at 17:00 is kept.
        val minDropOffTime = pickUpTime
            .plusHours(1).takeIf {
                old.dateSelection.pickUpDate.let { pickup ->
                    val dropOff = old.dateSelection.dropOffDate
                    pickup == null || dropOff == null || pickup.isEqual(
                        dropOff
                    )
                }
            }
        val lastDropOffTime = old.dropOffTime
        val newDropOffTime =
            if (minDropOffTime != null && minDropOffTime.isAfter(lastDropOffTime)) minDropOffTime else lastDropOffTime

        return delegate.asChange(
            old.copy(
                pickUpTime = pickUpTime,
                dropOffTime = newDropOffTime
            )
        )
    }
}
