/*
 * Maps one loading result for the listing details onto a new inner state and effects, acting as a
 * reducer over the current inner state. A failure with a deeplink id opens a deeplink error
 * takeover in a bottom sheet, a plain failure or loading resets the state, and success stores the
 * details and passes their entry points on as an effect.
 */
package com.eldevan.mountainview.homes.list.details.views.viewmodel

import com.eldevan.loadable.Failure
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.Loading
import com.eldevan.loadable.Success
import com.eldevan.mountainview.homes.list.details.views.model.LoadingState
import com.eldevan.mountainview.homes.list.details.views.model.TakeoverData
import com.eldevan.mountainview.homes.list.details.model.data.HomesListDetails
import com.eldevan.mountainview.homes.list.details.views.viewmodel.HomesListDetailsViewModelDelegate.InnerState
import com.eldevan.mountainview.homes.model.search.TravelDates

internal class LoadableStateChange(
    private val data: LoadableData<*, *, *>,
    private val deeplinkId: String?,
    private val delegate: HomesListDetailsViewModelDelegate,
    private val travelDates: TravelDates
) : Function1<InnerState, Any> {
    override operator fun invoke(state: InnerState) = when {
        // Must come before the plain Failure branch, since both match a Failure; a null or empty
        // deeplinkId falls through to it.
        data is Failure && !deeplinkId.isNullOrEmpty() -> delegate.withEffects(
            state.copy(
                takeoverData = TakeoverData.DeeplinkError(
                    delegate.onExploreHomesClicked,
                    delegate.onCloseDeeplinkErrorDialogClicked
                )
            ),
            HomesListDetailsViews.Effect.ShowBottomSheet
        )

        // Builds a fresh InnerState instead of copying, so every field other than loading state
        // and travel dates takes InnerState's default rather than its current value.
        data is Failure -> delegate.asChange(
            InnerState(
                loadingState = LoadingState.LOADED,
                travelDates
            )
        )

        data is Success -> {
            // The payload is cast without a check and is expected to be HomesListDetails; the
            // tracking call below uses the image trackable from the state before the update.
            val details = data.data as HomesListDetails
            delegate.tracker.trackLoadedDetails(
                details.trackingProperties,
                state.imageTrackable
            )
            delegate.withEffects(
                state.copy(
                    details = details,
                    loadingState = LoadingState.LOADED,
                    travelDates = travelDates
                ),
                HomesListDetailsViews.Effect.EntryPointData(details.entryPoints)
            )
        }

        data is Loading -> delegate.asChange(
            InnerState(
                loadingState = LoadingState.LOADING,
                travelDates
            )
        )

        else -> throw NoWhenBranchMatchedException()
    }
}
