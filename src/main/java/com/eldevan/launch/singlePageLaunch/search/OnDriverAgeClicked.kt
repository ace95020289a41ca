/*
 * Handles a tap on the driver age field by emitting a tracking effect, plus the default cars flow
 * when V2 is unavailable.
 */
package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.launch.singlePageLaunch.search.models.ExposedSearchCarsTabFieldType

internal class OnDriverAgeClicked(
        private val delegate: ExposedSearchViewModelDelegate) : (ExposedSearchViewModelDelegate.InnerState) -> Change<ExposedSearchState> {
    override fun invoke(innerState: ExposedSearchViewModelDelegate.InnerState): Change<ExposedSearchState> {
        // Only V1 falls back to the default cars flow
        val action = if (innerState.isExposedSearchV2Available) {
            null
        } else Effect.OnStartDefaultCarsFlow

        // listOfNotNull drops the null V2 action, so V2 emits only the tracking effect.
        return delegate.withEffects(
                innerState,
                listOfNotNull(
                        Effect.TrackCarsInputFieldTapped(ExposedSearchCarsTabFieldType.DriverAge),
                        action))
    }
}
