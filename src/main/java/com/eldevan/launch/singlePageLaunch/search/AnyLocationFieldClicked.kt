/*
 * Turns a tap on a cars location field into a state change made by delegate.withEffects. The
 * effects go in a fixed order: the tracking effect for the tapped field type comes first, then one
 * navigation effect. The navigation effect depends on the exposed search v2 flag in the state
 * passed to invoke.
 */
package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.launch.singlePageLaunch.search.models.ExposedSearchCarsTabLocationFieldType
import kotlin.jvm.internal.Lambda

// Tracks the tap and opens the location picker, or the default cars flow without exposed search v2
class `ExposedSearchViewModelDelegate$onAnyLocationFieldClicked$1`(
    private val delegate: ExposedSearchViewModelDelegate,
    private val type: ExposedSearchCarsTabLocationFieldType,
) : Lambda<Change<ExposedSearchState>>(1), (ExposedSearchViewModelDelegate.InnerState) -> Change<ExposedSearchState> {
    /**
     * The only value captured at construction is the field type. Every other value is read from
     * the state argument when invoke runs.
     */
    override fun invoke(state: ExposedSearchViewModelDelegate.InnerState): Change<ExposedSearchState> =
        delegate.withEffects(
            state,
            Effect.TrackCarsInputFieldTapped(type),
            if (!state.isExposedSearchV2Available) {
                Effect.OnStartDefaultCarsFlow
            } else {
                // Passes the pick-up location, drop-off location and same-drop-off flag from the
                // cars tab into the effect, along with the tapped field type.
                state.tabsContent.cars.run {
                    Effect.OnSelectCarLocationField(
                        pickUpLocation,
                        dropOffLocation,
                        isSameDropOff,
                        type,
                    )
                }
            },
        )
}
