/*
 * Turns a page-load outcome into one-shot effects while leaving the inner state unchanged. Failed
 * passes the state to asChange and adds nothing. Successful collects ResetToTop and
 * FreshPageLoaded according to its flags and passes them to the delegate's withEffects.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.mvi.base.Change

internal class LastMapPageEffectsChange(
    private val delegate: LodgingMapViewModelDelegate,
    private val lastMapPageInformation: LastMapPageInformation,
) : (LodgingMapViewModelDelegate.InnerState) -> Change<LodgingMapViewModelDelegate.InnerState, Effect> {
    override fun invoke(state: LodgingMapViewModelDelegate.InnerState): Change<LodgingMapViewModelDelegate.InnerState, Effect> {
        // The outcome is bound to it so that smart casts reach the Successful fields; the nested
        // lets name their own parameters, so it still means this outcome inside them.
        return when (val it = lastMapPageInformation) {
            LastMapPageInformation.Failed -> {
                // Failure !
                delegate.asChange(state)
            }
            is LastMapPageInformation.Successful -> {

                val effects = buildList {

                    // ResetToTop is added first, so when both flags are set the reset comes before
                    // FreshPageLoaded in the effects array.
                    if (it.mustScrollToFirst)
                        add(Effect.ResetToTop)

                    if (it.freshPageJustLoaded) {
                        // FreshPageLoaded is silently skipped while the location or the travel
                        // dates are still null, even if a fresh page did arrive.
                        state.location?.let { lodgingLocation ->
                            state.travelDates?.let { travelDates ->
                                add(
                                    Effect.FreshPageLoaded(
                                        firstPageWithData = it.firstPageWithData,
                                        location = lodgingLocation.location,
                                        travelDates = travelDates
                                    )
                                )
                            }
                        }
                    }
                }

                delegate.withEffects(state, *effects.toTypedArray())
            }
        }
    }
}
