/*
 * Handles a tap on the homes dates field. It emits a tracking effect, then either a dates-tapped
 * effect carrying the current homes dates on V2, or the default homes flow otherwise.
 */
package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.launch.singlePageLaunch.search.models.ExposedSearchHomesTabFieldType

internal class OnHomesDatesFieldClicked(
    private val delegate: ExposedSearchViewModelDelegate
) : (ExposedSearchViewModelDelegate.InnerState) -> Change<ExposedSearchState> {

    override fun invoke(innerState: ExposedSearchViewModelDelegate.InnerState): Change<ExposedSearchState> {
        val action = if (innerState.isExposedSearchV2Available) {
            Effect.OnHomesDatesTapped(innerState.tabsContent.homes.dates)
        } else Effect.OnStartDefaultHomesFlow

        // Tracking is emitted in both branches.
        return delegate.withEffects(
            innerState,
            Effect.TrackHomesInputFieldTapped(ExposedSearchHomesTabFieldType.Dates),
            action
        )
    }

}
