/*
 * Handles the cars same drop-off toggle. On V2 the new toggle value is written through the tab
 * content manager and only tracking is emitted. Otherwise the value is not stored, and the default
 * cars flow starts after tracking.
 */
package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.launch.singlePageLaunch.search.models.ExposedSearchCarsTabFieldType

internal class OnSameDropOffToggleClicked(
        private val delegate: ExposedSearchViewModelDelegate,
        private val isSameDropOff: Boolean
) : (ExposedSearchViewModelDelegate.InnerState) -> Change<ExposedSearchState> {
    override fun invoke(innerState: ExposedSearchViewModelDelegate.InnerState): Change<ExposedSearchState> {

        if (innerState.isExposedSearchV2Available) {
            // This write happens before the change is built.
            delegate.exposedSearchTabContentManager.setCarsIsSameDropOff(isSameDropOff)
        }

        val action = if (innerState.isExposedSearchV2Available) {
            null
        } else Effect.OnStartDefaultCarsFlow

        return delegate.withEffects(
                innerState,
                listOfNotNull(
                        Effect.TrackCarsInputFieldTapped(ExposedSearchCarsTabFieldType.SameDropOffToggle),
                        action))

    }

}
