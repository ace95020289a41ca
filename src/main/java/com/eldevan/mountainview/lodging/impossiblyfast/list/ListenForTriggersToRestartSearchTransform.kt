/*
 * Restarts a lodging search from the given search parameters. It builds search conditions from
 * those parameters and the delegate's context, and asks the delegate's list manager to load them.
 * It then returns a state marked as loading the first page, with a TriggeredFirstPageFetch effect.
 * The load request is issued during invoke, before the new state is returned to the caller.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.autocomplete.toStringValue
import com.eldevan.mountainview.impossiblyfast.pagination.LoadingMode
import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount
import com.eldevan.mountainview.lodging.calendar.model.PassengerType
import com.eldevan.mountainview.lodging.impossiblyfast.model.Conditions
import com.eldevan.mountainview.lodging.search.model.SearchType
import com.eldevan.mountainview.mvi.base.Change

class ListenForTriggersToRestartSearchTransform(
    val delegate: LodgingListViewModelDelegate,
    val searchParams: LodgingListViewModelDelegate.SearchParams,
) : Function1<LodgingListViewModelDelegate.InnerState, Change<LodgingListViewModelDelegate.InnerState, LodgingListView.Effect>> {
    override fun invoke(innerState: LodgingListViewModelDelegate.InnerState): Change<LodgingListViewModelDelegate.InnerState, LodgingListView.Effect> {
        // With no guest count in the context, the defaults are 2 adults, 0 children and no child
        // ages; infants are disallowed in every case.
        val conditions = with(delegate) {
            Conditions(
                locationId = searchParams.locationOption.id.toStringValue(),
                travelDates = searchParams.travelDates,
                guestCount = LodgingGuestCount(
                    adultsCount = context.guestCount?.getCount(PassengerType.ADULT) ?: 2,
                    childrenCount = context.guestCount?.getCount(PassengerType.CHILD) ?: 0,
                    allowInfants = false,
                    childrenAges = context.guestCount?.childrenAges ?: emptyList()
                ),
                selectedRefinements = searchParams.refinementSelections,
                isUserSignedIn = searchParams.isLoggedIn,
            )
        }

        // Watches are only polled for map searches when a polling interval is configured
        val polling = searchParams.searchType == SearchType.MapSearch &&
            delegate.lodgingExperimentsManager.mapPollingIntervalInSeconds != null

        with(delegate) {
            // Page-trigger updates go to a LoadFirstPageCallback bound to this same delegate, and
            // watch updates are requested only when the polling flag above is true.
            lodgingListManager.load(
                conditions = conditions,
                willUpdateLodgingWatches = polling,
                onLodgingPagerTriggerUpdates = LoadFirstPageCallback(delegate)
            )
        }

        // Besides storing the new search inputs, this resets the content-limit read status to
        // NotYetFetched for the new search.
        return delegate.withEffects(
            innerState.copy(
                searchStarted = true,
                loadingMode = LoadingMode.LoadingFirst,
                locationOption = searchParams.locationOption,
                selectedRefinements = searchParams.refinementSelections,
                travelDates = searchParams.travelDates,
                contentLimitReadStatus = ContentLimitReadStatus.NotYetFetched,
            ), LodgingListView.Effect.TriggeredFirstPageFetch
        )
    }
}
