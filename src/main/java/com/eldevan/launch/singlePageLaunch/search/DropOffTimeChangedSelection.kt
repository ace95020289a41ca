/*
 * Turns a chosen drop-off hour and minute into a new cars time selection, then returns the
 * delegate's change for the state.
 */
package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.ground.model.TimeSelection
import org.joda.time.LocalTime

class DropOffTimeChangedSelection(val hour: Int, val minute: Int, private val delegate: ExposedSearchViewModelDelegate) :
        (ExposedSearchViewModelDelegate.InnerState) -> Change<ExposedSearchState> {
    override fun invoke(state: ExposedSearchViewModelDelegate.InnerState): Change<ExposedSearchState> {
        // The pick-up time is carried over unchanged from the current state.
        delegate.exposedSearchTabContentManager.setCarsTimeSelection(
                TimeSelection(state.tabsContent.cars.pickUpTime, LocalTime(hour, minute)))
        return delegate.asChange(state)
    }
}
