/*
 * Applies one fetched batch of paged lodging results to the list screen's state, and is invoked as
 * a function on the current InnerState. It first pushes side effects into the delegate's managers
 * and tracker: the filter session, favorite prices, refinement selections, page tracking and
 * errors. It then derives the new flags, copies them into the state and builds the list of view
 * effects. Most effects compare the old state with the new values, so they fire once on the update
 * where a flag first turns on. Both the state and the effects are returned through
 * delegate.withEffects.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.lodging.context.SearchPageKind
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingPagedData
import com.eldevan.mountainview.lodging.impossiblyfast.RefinementSelectionUpdate
import com.eldevan.mountainview.lodging.impossiblyfast.model.PageKind
import com.eldevan.mountainview.lodging.lodging.model.RoomRemoteUILink
import com.eldevan.mountainview.lodging.manager.BookingMode
import com.eldevan.mountainview.lodging.tracking.LodgingTrackable
import com.eldevan.mountainview.lodging.watch.manager.FavoritesItem
import com.eldevan.mountainview.lodging.watch.model.Pricing
import com.eldevan.mountainview.mvi.base.Change
import org.joda.time.LocalDateTime

internal class LodgingListViewModelDelegatePageUpdates(
        private val pagedData: LodgingPagedData,
        private val mustScrollToFirst: Boolean,
        private val delegate: LodgingListViewModelDelegate,
        private val mustCollapseMapSection: Boolean
) : (LodgingListViewModelDelegate.InnerState) -> Change<LodgingListViewModelDelegate.InnerState, LodgingListView.Effect> {
    override fun invoke(state: LodgingListViewModelDelegate.InnerState): Change<LodgingListViewModelDelegate.InnerState, LodgingListView.Effect> {
        // The session token is read from the first page only; with no pages or a null token, the
        // filter session is left as it was.
        pagedData.pages.firstOrNull()?.sessionToken?.let { sessionToken ->
            delegate.filtersManager.updateFilterSession(sessionToken)
        }

        // Only the last page's listings are sent to the favorites price cache; earlier pages in
        // pagedData are not re-sent by this update.
        pagedData.pages.lastOrNull()?.also { page ->
            page.data?.also { data ->
                delegate.favoritesCacheManager.updatePrices(
                        data.map {
                            // This is evaluated per listing, so a null pagedData.dates throws only
                            // when the last page has at least one item; empty or null data never
                            // reaches it.
                            val dates = requireNotNull(pagedData.dates)
                            // LocalDateTime() stamps each price entry with the current local time.
                            FavoritesItem(
                                    it.id,
                                    dates.startDay,
                                    dates.endDay,
                                    LocalDateTime(),
                                    Pricing(it.prices?.getNightlyPriceValue(), it.teamBuyPrices?.getNightlyPriceValue())
                            )
                        }
                )
            }
        }

        pagedData.refinementSelections?.also { refinementSelections ->
            delegate.filtersManager.updateSelection(RefinementSelectionUpdate.NewFilterSelectionsFromPagedDataFetch(refinementSelections))
        }

        // Resets to the top when the caller forces it, or when the result is exactly one
        // InitialPage; for example, two pages with the first being InitialPage do not reset unless
        // forced.
        val scrollToTop = mustScrollToFirst || pagedData.pages.let { it.size == 1 && it[0].pageKind == PageKind.InitialPage }

        pagedData.pages.lastOrNull()?.also { page ->
            when (page.pageKind) {
                // Initial and follow-up pages both report a load, updated pages report an update,
                // and every other page kind tracks nothing.
                PageKind.InitialPage, PageKind.FollowupPage -> delegate.tracker.onPageLoaded(
                        delegate.loadTimeCount,
                        state.isTeamBuyEnabled,
                        page.trackingProperties?.let { LodgingTrackable(null, null, it) }
                )
                PageKind.UpdatedPage -> delegate.tracker.onPageUpdated(
                        delegate.loadTimeCount,
                        page.trackingProperties?.let { LodgingTrackable(null, null, it) }
                )
                else -> Unit
            }
        }

        // When there are no pages, a next-fetch error is tracked against InitialPage and an update
        // error against UpdatedPage; otherwise both use the last page's kind.
        pagedData.nextFetchError?.also { error ->
            delegate.tracker.trackError(
                    error,
                    delegate.searchTrackErrorContext.lastScreen,
                    delegate.searchTrackErrorContext.lastSource,
                    pagedData.pages.lastOrNull()?.let { delegate.getToTrackingPageKind(it) } ?: SearchPageKind.InitialPage
            )
        }
        pagedData.updateFetchError?.also { error ->
            delegate.tracker.trackError(
                    error,
                    delegate.searchTrackErrorContext.lastScreen,
                    delegate.searchTrackErrorContext.lastSource,
                    pagedData.pages.lastOrNull()?.let { delegate.getToTrackingPageKind(it) } ?: SearchPageKind.UpdatedPage
            )
        }

        // Remote UI content is taken from the first page only and later feeds both the state and
        // an effect.
        val mapRemoteUIFlow = pagedData.pages.firstOrNull()?.remoteUIContent

        val content = pagedData.content
        // This is true only on the update that moves from NotYetFetched to non-empty content.
        val minReachedThisUpdate = state.contentLimitReadStatus == ContentLimitReadStatus.NotYetFetched && content.isNotEmpty()

        // The status moves one way. With NotYetFetched and 5 or more items it jumps straight to
        // MinCountSeen, and both the first-listing and minimum effects fire. With 3 items it
        // becomes FirstItemSeen. Once it is MinCountSeen it stays MinCountSeen.
        val contentLimitReadStatus = if (state.contentLimitReadStatus != ContentLimitReadStatus.MinCountSeen &&
                (content.count()) >= 5
        ) {
            ContentLimitReadStatus.MinCountSeen
        } else if (minReachedThisUpdate) {
            ContentLimitReadStatus.FirstItemSeen
        } else {
            state.contentLimitReadStatus
        }

        // An empty page list counts as having more results; otherwise more results exist only
        // while the last page carries a nextPageToken.
        val hasMoreResult = pagedData.pages.let { if (it.isEmpty()) true else it.lastOrNull()?.nextPageToken != null }
        // Once reachedTheEnd is set it stays set, even if a later batch has a next token again.
        val reachedTheEnd = state.reachedTheEnd || !hasMoreResult

        // Flags a long paging run that still has not produced the minimum listing count
        val markedForTooManyPagesLoaded = state.markedForTooManyPagesLoaded || state.contentLimitReadStatus != ContentLimitReadStatus.MinCountSeen &&
                contentLimitReadStatus != ContentLimitReadStatus.MinCountSeen && pagedData.pages.count() >= 6

        val newState = state.copy(
                content = content,
                hasMoreContent = hasMoreResult,
                sessionToken = pagedData.pages.firstOrNull()?.sessionToken,
                nextFetchError = pagedData.nextFetchError,
                updateFetchError = pagedData.updateFetchError,
                refinementSelections = pagedData.refinementSelections,
                listViewRemoteUiFlow = mapRemoteUIFlow,
                contentLimitReadStatus = contentLimitReadStatus,
                reachedTheEnd = reachedTheEnd,
                markedForTooManyPagesLoaded = markedForTooManyPagesLoaded,
                upsellData = pagedData.pages.firstOrNull()?.searchedLodgingData?.let {
                    // Upsell data comes from the first page. Its count is how many of that page's
                    // listings share the searched id, which is 0 when the page has no data. The
                    // room link is built only when both the link and the opaque shop request are
                    // present.
                    val price = it.opaqueShopRequest
                    val link = it.viewRoomsLink
                    SearchedLodging(
                            it.id,
                            pagedData.pages.firstOrNull()?.data?.count { data -> data.id == it.id } ?: 0,
                            it.detail.address,
                            if (link != null && price != null) {
                                RoomRemoteUILink(link.asJsonObject, price, BookingMode.Regular, RoomRemoteUILink.BookingEntryType.List)
                            } else {
                                null
                            }
                    )
                }
        )

        // Effects are added in a fixed order: scroll reset, map collapse, listing milestones, end
        // and page-limit signals, then the remote UI flow.
        val effects = mutableListOf<LodgingListView.Effect>()
        if (scrollToTop) {
            effects.add(LodgingListView.Effect.ResetToTop)
        }
        if (mustCollapseMapSection) {
            effects.add(LodgingListView.Effect.CollapseMapSection)
        }

        // The first-listing effect needs both travel dates and a location in the new state; if
        // either is missing, it is dropped for good because minReachedThisUpdate cannot be true
        // again.
        if (minReachedThisUpdate) {
            newState.travelDates?.also { dates ->
                newState.locationOption?.also { location ->
                    effects.add(LodgingListView.Effect.GotFirstListing(pagedData.pages.size, location, dates))
                }
            }
        }

        // This fires only on the transition into MinCountSeen, not on later updates that still
        // have 5 or more items.
        if (contentLimitReadStatus == ContentLimitReadStatus.MinCountSeen && state.contentLimitReadStatus != ContentLimitReadStatus.MinCountSeen) {
            effects.add(LodgingListView.Effect.MinListingCountReached(pagedData.pages.size))
        }

        // This fires once, on the update that first reaches the end while the minimum of 5
        // listings is still unseen.
        if (reachedTheEnd &&
                !state.reachedTheEnd &&
                newState.contentLimitReadStatus != ContentLimitReadStatus.MinCountSeen
        ) {
            effects.add(LodgingListView.Effect.ReachedEndWithoutMinimumListings(pagedData.pages.size))
        }

        // Like the other milestones, this is guarded by the previous state so it is emitted only
        // once.
        if (markedForTooManyPagesLoaded && !state.markedForTooManyPagesLoaded) {
            effects.add(LodgingListView.Effect.TooManyPagesPulledWithoutMinimumListings(pagedData.pages.size))
        }

        // It is emitted on every update whose first page has remote UI content, even when the
        // content is unchanged.
        if (mapRemoteUIFlow != null) {
            effects.add(LodgingListView.Effect.UpdateListViewRemoteUiFlow(mapRemoteUIFlow))
        }

        return delegate.withEffects(newState, effects)
    }
}
