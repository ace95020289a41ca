/*
 * Reducer that folds one details load result into InnerState. On Failure it chooses between a
 * deeplink error sheet and a fresh state, and on Loading it builds a fresh state. On Success it
 * tracks the load, stores the data and sends the entry points as an effect. Each matched branch
 * returns the value of delegate.withEffects or delegate.asChange.
 */
package com.eldevan.mountainview.homes.list.details.views.viewmodel

import com.eldevan.loadable.Failure
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.Loading
import com.eldevan.loadable.Success
import com.eldevan.mountainview.homes.list.details.model.data.HomesListDetails
import com.eldevan.mountainview.homes.list.details.model.error.HomesDetailsError
import com.eldevan.mountainview.homes.list.details.views.model.LoadingState
import com.eldevan.mountainview.homes.list.details.views.model.TakeoverData
import com.eldevan.mountainview.homes.list.details.views.viewmodel.HomesListDetailsViewModelDelegate.InnerState
import com.eldevan.mountainview.homes.list.details.views.viewmodel.HomesListDetailsViews.Effect
import com.eldevan.mountainview.homes.model.search.TravelDates

import kotlin.NoWhenBranchMatchedException

public class LoadHomesDetailsResultLambda(
    private val details: LoadableData<Unit, HomesListDetails, HomesDetailsError>,
    private val sharedUserId: String?,
    private val delegate: HomesListDetailsViewModelDelegate,
    private val travelDates: TravelDates,
) : (InnerState) -> Any? {
    /**
     * The branches test details by type, and any other LoadableData subtype reaches else and
     * throws NoWhenBranchMatchedException.
     */
    public override operator fun invoke(innerState: InnerState): Any? = when {
        // With a null or empty sharedUserId, the fresh InnerState is built from only the loading
        // state and travel dates, so no field of innerState is carried over.
        details is Failure -> {
            // A failed shared-list deeplink shows an error sheet; otherwise the list is shown as loaded
            if(!sharedUserId.isNullOrEmpty()) delegate.withEffects(
                state = innerState.copy(
                    takeover = TakeoverData.DeeplinkError(
                        onExploreHomesClicked = delegate.onExploreHomesClicked,
                        onCloseClicked = delegate.onCloseDeeplinkErrorDialogClicked
                    )
                ), effects = Effect.ShowBottomSheet
            ) else delegate.asChange(InnerState(LoadingState.LOADED, travelDates))
        }
        details is Success -> {
            // Tracking uses the current state's imageTrackable and runs before the new state is
            // built.
            delegate.tracker.trackLoadedDetails(details.data.trackingProperties, innerState.imageTrackable)
            // Through copy, other fields such as takeover and wishlistListings are kept, and only
            // details, loadingState and travelDates change.
            delegate.withEffects(
                state = innerState.copy(
                    details = details.data,
                    loadingState = LoadingState.LOADED,
                    travelDates = travelDates
                ),
                effects = Effect.EntryPointData(details.data.entryPoints),
            )
        }
        // As in the non-deeplink failure, the state is rebuilt from scratch, and details and other
        // fields of innerState are not carried over.
        details is Loading -> delegate.asChange(InnerState(LoadingState.LOADING, travelDates))
        else -> throw NoWhenBranchMatchedException()
    }
}
