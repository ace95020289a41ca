/*
 * Handles a tap on the homes location field. A tracking effect is always emitted, followed by the
 * location-tapped effect on V2 or the default homes flow otherwise.
 */
package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.launch.singlePageLaunch.search.models.ExposedSearchHomesTabFieldType

internal class OnHomesLocationFieldClicked(
        private val delegate: ExposedSearchViewModelDelegate
) : (ExposedSearchViewModelDelegate.InnerState) -> Change<ExposedSearchState> {

    override fun invoke(innerState: ExposedSearchViewModelDelegate.InnerState): Change<ExposedSearchState> {
        val action = if (innerState.isExposedSearchV2Available) {
            // Unlike the dates and travelers handlers, this effect carries no data from the state.
            Effect.OnHomesLocationTapped
        } else Effect.OnStartDefaultHomesFlow

        return delegate.withEffects(
                innerState,
                Effect.TrackHomesInputFieldTapped(ExposedSearchHomesTabFieldType.Location),
        action)
    }

}
