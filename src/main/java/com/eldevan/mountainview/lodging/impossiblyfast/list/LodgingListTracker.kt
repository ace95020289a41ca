/*
 * Declares the analytics callbacks the lodging list reports to, covering first results,
 * minimum-listing checks, page loads, clicks, watch toggles and errors. The adapter in this
 * package calls onPaginationLoaded with the number of lodging rows each time a loading row binds.
 * The single property, entryPointsTrackable, exposes a trackable list rather than receiving an
 * event.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.impossiblyfast.pagination.Error
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.context.LodgingSearchEntryPoint
import com.eldevan.mountainview.lodging.context.SearchPageKind
import com.eldevan.mountainview.lodging.context.SearchScreen
import com.eldevan.mountainview.lodging.context.SearchSource
import com.eldevan.mountainview.lodging.tracking.LodgingTrackable
import com.eldevan.mountainview.lodging.tracking.PriceSmallTrackable
import com.eldevan.mountainview.lodging.ui.interactions.Interaction
import com.eldevan.mountainview.lodging.watch.model.WatchState
import com.eldevan.mountainview.lodging.watch.model.WatchType
import com.eldevan.tracking.event.Trackable
import com.eldevan.tracking.event.TrackableList
import org.joda.time.Period

interface LodgingListTracker {
    fun onLodgingListDisplayed()
    /**
     * Receives the listing count, an Interaction for the most popular card and the response time
     * as a Joda Period.
     */
    fun gotFirstListing(
        listingCount: Int,
        mostPopularLodgingCard: Interaction,
        respondedInTime: Period
    )
    /**
     * These three callbacks report the outcome of a minimum-listing target: reached, end of
     * results without it, or the page limit hit without it.
     */
    fun minListingCountReached(expectedListings: Int, requestedMinListings: Int)
    fun reachedEndWithoutMinimumListings(expectedListings: Int, minListingCount: Int)
    fun tooManyPagesPulledWithoutMinimumListings(maximumPagesPulled: Int, minListingCount: Int)
    /**
     * Item counts are Long here, while onPaginationLoaded takes an Int, and a null error is
     * allowed.
     */
    fun onPageLoaded(itemCount: Long, hasNextPage: Boolean, error: LodgingTrackable?)
    fun onPageUpdated(itemCount: Long, error: LodgingTrackable?)
    fun onPaginationLoaded(paginationLoaded: Int)
    fun onToggledWalletDiscounts(enabled: Boolean)
    /**
     * Every context argument except position and from is nullable, so implementations must handle
     * a missing session, dates, lodging, price or highlights.
     */
    fun onViewLodgingInList(
        position: Int,
        sessionId: String?,
        travelDates: TravelDates?,
        lodging: Trackable?,
        price: PriceSmallTrackable?,
        from: LodgingSearchEntryPoint,
        highlights: List<String>?
    )
    /**
     * Shares its parameter list with onClickItemToOpenCover, and only the method name tells the
     * two destinations apart.
     */
    fun onClickItemToOpenRooms(
        checkInCheckOutTrackable: TravelDates?,
        cardIds: Trackable?,
        priceTrackable: PriceSmallTrackable?,
        watchState: WatchState
    )
    fun onClickItemToOpenCover(
        checkInCheckOutTrackable: TravelDates?,
        cardIds: Trackable?,
        priceTrackable: PriceSmallTrackable?,
        watchState: WatchState
    )
    fun onMapButtonClicked()
    fun onHybridLocationCardClicked()
    fun onStrikeThroughPriceClicked()
    fun onSortButtonClick()
    fun onFiltersButtonClick()
    fun onFailedToLoadSearchResultsPF()
    /**
     * Takes the pagination Error type with a page kind, whereas trackSearchRefinementsError takes
     * any Throwable and no page kind.
     */
    fun trackError(
        error: Error,
        screen: SearchScreen,
        searchSource: SearchSource,
        pageKind: SearchPageKind
    )
    fun trackSearchRefinementsError(
        error: Throwable,
        screen: SearchScreen,
        searchSource: SearchSource
    )
    val entryPointsTrackable: TrackableList
    /**
     * Here watchState is an Interaction, not the WatchState type used by the click callbacks.
     */
    fun onWatchStateChanged(
        watchType: WatchType,
        enabled: Boolean,
        checkInCheckOutTrackable: Trackable?,
        cardIds: Trackable?,
        watchState: Interaction,
        duration: Period
    )
    fun onFavoritesButtonClick()
}
