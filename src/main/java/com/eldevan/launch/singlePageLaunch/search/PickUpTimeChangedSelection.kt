/*
 * Applies a new cars pick-up time. When pick-up and drop-off fall on the same date, it moves
 * drop-off to one hour after pick-up if that would be later than the current drop-off, then writes
 * both times through the tab content manager.
 */
package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.ground.model.TimeSelection
import org.joda.time.LocalTime

public class PickUpTimeChangedSelection(
    private val hour: Int,
    private val minutes: Int,
    private val delegate: ExposedSearchViewModelDelegate
) :
    (ExposedSearchViewModelDelegate.InnerState) -> Change<ExposedSearchState> {
    override fun invoke(state: ExposedSearchViewModelDelegate.InnerState): Change<ExposedSearchState> {
        val newPickUpTime = LocalTime(hour, minutes)
        // set drop off automatically if needed
        val hourBoundDropOffTime = if (state.tabsContent.cars.pickUpDate.isEqual(state.tabsContent.cars.dropOffDate)) {
            val newDropOffTime = newPickUpTime.plusHours(1)
            if (newDropOffTime.isAfter(state.tabsContent.cars.dropOffTime)) {
                newDropOffTime
            } else null
        } else null

        val newDropOffTime = hourBoundDropOffTime ?: state.tabsContent.cars.dropOffTime

        delegate.exposedSearchTabContentManager.setCarsTimeSelection(
            TimeSelection(newPickUpTime, newDropOffTime)
        )

        return delegate.asChange(state)
    }
}
