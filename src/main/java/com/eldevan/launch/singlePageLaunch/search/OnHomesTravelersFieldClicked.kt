/*
 * Handles a tap on the homes travelers field. It emits a tracking effect and then either a
 * travelers-tapped effect carrying the current homes guests on V2, or the default homes flow
 * otherwise.
 */
package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.launch.singlePageLaunch.search.models.ExposedSearchHomesTabFieldType

internal class OnHomesTravelersFieldClicked(
        private val delegate: ExposedSearchViewModelDelegate
) : (ExposedSearchViewModelDelegate.InnerState) -> Change<ExposedSearchState> {

    override fun invoke(innerState: ExposedSearchViewModelDelegate.InnerState): Change<ExposedSearchState> {
        val action = if (innerState.isExposedSearchV2Available) {
            Effect.OnHomesTravelersTapped(innerState.tabsContent.homes.guests)
        } else Effect.OnStartDefaultHomesFlow

        // Exactly two effects are emitted in either branch.
        return delegate.withEffects(
                innerState,
                Effect.TrackHomesInputFieldTapped(ExposedSearchHomesTabFieldType.Travelers),
        action)
    }
}
