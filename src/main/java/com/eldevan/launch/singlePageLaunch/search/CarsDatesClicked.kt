/*
 * Turns a tap on the cars dates field into a state change made by delegate.withEffects. It holds
 * only the delegate, and every value it uses comes from the state passed to invoke.
 */
package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.launch.singlePageLaunch.search.models.ExposedSearchCarsTabFieldType
import kotlin.jvm.internal.Lambda

// Tracks the tap and opens the date selection, or the default cars flow without exposed search v2
class `ExposedSearchViewModelDelegate$onCarsDatesClicked$1`(
    private val delegate: ExposedSearchViewModelDelegate,
) : Lambda<Change<ExposedSearchState>>(1), (ExposedSearchViewModelDelegate.InnerState) -> Change<ExposedSearchState> {
    /**
     * Both branches of the if produce an effect, so the list always holds two entries: the
     * tracking effect first, then the date selection or the default cars flow.
     */
    override fun invoke(state: ExposedSearchViewModelDelegate.InnerState): Change<ExposedSearchState> =
        delegate.withEffects(
            state,
            listOfNotNull(
                Effect.TrackCarsInputFieldTapped(ExposedSearchCarsTabFieldType.Dates),
                if (state.isExposedSearchV2Available) {
                    state.tabsContent.cars.run {
                        // The cars tab's current pick-up and drop-off dates are passed on as they
                        // are.
                        Effect.OpenCarsDateSelection(pickUpDate, dropOffDate)
                    }
                } else {
                    Effect.OnStartDefaultCarsFlow
                },
            ),
        )
}
