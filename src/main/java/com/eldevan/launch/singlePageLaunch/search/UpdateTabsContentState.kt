/*
 * Reduces the inner state to one holding new tabs content, then turns it into a Change through the
 * delegate. A change in the cars dates may also push times to the tab content manager, a side
 * effect that happens before the Change is returned.
 */
package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.ground.model.TimeSelection
import com.eldevan.launch.singlePageLaunch.manager.search.TabsContent

class UpdateTabsContentState(
    private val content: TabsContent,
    private val delegate: ExposedSearchViewModelDelegate
) : (ExposedSearchViewModelDelegate.InnerState) -> Change<ExposedSearchState> {
    override fun invoke(state: ExposedSearchViewModelDelegate.InnerState): Change<ExposedSearchState> {
        // Compares against the old content, before the copy below replaces it.
        val datesChanged = content.cars.pickUpDate != state.tabsContent.cars.pickUpDate || content.cars.dropOffDate != state.tabsContent.cars.dropOffDate
        // Example: if the incoming cars driver age equals the stored one, the existing
        // carsDriverAge is kept; any difference clears it to null.
        val driverAgeToSet = when (content.cars.driverAge) {
            state.tabsContent.cars.driverAge -> state.carsDriverAge
            else -> null
        }
        val newState = state.copy(
            tabsContent = content,
            carsDriverAge = driverAgeToSet
        )

        if (datesChanged) {
            // Apply the minimum possible car times, falling back to the selected ones
            if (newState.carsMinPossiblePickUpTime != null || newState.carsMinPossibleDropOffTime != null) {
                // Example: a minimum pick-up time is set but the minimum drop-off is null, so the
                // selected drop-off time is reused.
                val pickUpTime = newState.carsMinPossiblePickUpTime ?: newState.tabsContent.cars.pickUpTime
                val dropOffTime = newState.carsMinPossibleDropOffTime ?: newState.tabsContent.cars.dropOffTime
                delegate.exposedSearchTabContentManager.setCarsTimeSelection(TimeSelection(pickUpTime, dropOffTime))
            }
        }

        return delegate.asChange(newState)
    }
}
