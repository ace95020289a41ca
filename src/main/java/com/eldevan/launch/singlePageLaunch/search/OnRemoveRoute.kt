/*
 * Removes the multi-city flight route at a given index. On V2 the route is removed through the tab
 * content manager and only a tracking effect is emitted. Otherwise nothing is removed, and the V1
 * multi-city field selection follows the tracking effect.
 */
package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.launch.singlePageLaunch.search.models.ExposedSearchFlightsTabFieldType
import com.eldevan.launch.singlePageLaunch.search.models.ExposedSearchFlightsTabTripType

internal class OnRemoveRoute(
        private val index: Int,
        private val delegate: ExposedSearchViewModelDelegate
) : (ExposedSearchViewModelDelegate.InnerState) -> Change<ExposedSearchState> {
    override fun invoke(innerState: ExposedSearchViewModelDelegate.InnerState): Change<ExposedSearchState> {
        if (innerState.isExposedSearchV2Available) {
            // The index is passed on without a check here, so any range handling rests with the
            // manager.
            delegate.exposedSearchTabContentManager.removeMultiCityRoute(index)
        }

        val action = if (innerState.isExposedSearchV2Available) {
            null
        } else Effect.OnSelectFlightFieldV1(ExposedSearchFlightsTabTripType.MultiCity)

        return delegate.withEffects(
                innerState,
                listOfNotNull(
                        Effect.OnTrackFlightInputField(ExposedSearchFlightsTabFieldType.RemoveMulticityFlight),
                        action
                )
        )
    }

}
