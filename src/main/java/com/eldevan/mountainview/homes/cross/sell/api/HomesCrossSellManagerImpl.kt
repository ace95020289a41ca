/*
 * Holds the hotels-list and hotels-details cross-sell results in state flows and fills the list
 * one page at a time from HomesCrossSellProvider. getCrossSellForHotelsList reads the
 * HomesInHotelsList experiment, then fetches the first page, clears the list or leaves it
 * unchanged. loadNextPageForHotelList then fetches more pages with the query saved in the current
 * list and appends them. pageLoadingStateFlow records which page token is in flight. Wishlist
 * reads and removals are forwarded to HomesWishlistCoreProvider.
 */
package com.eldevan.mountainview.homes.cross.sell.api

import com.google.gson.JsonElement
import com.eldevan.loadable.LoadableData
import com.eldevan.location.Coordinates
import com.eldevan.mountainview.homes.core.experiment.ExperimentManager
import com.eldevan.mountainview.homes.cross.sell.HomesCrossSellManager
import com.eldevan.mountainview.homes.cross.sell.HomesCrossSellProvider
import com.eldevan.mountainview.homes.cross.sell.model.HomesCrossSellWishlistState
import com.eldevan.mountainview.homes.cross.sell.model.HotelsDetailsCrossSell
import com.eldevan.mountainview.homes.cross.sell.model.HotelsListCrossSell
import com.eldevan.mountainview.homes.cross.sell.model.HotelsListCrossSellData
import com.eldevan.mountainview.homes.cross.sell.model.HotelslListCrossSellPageLoadingState
import com.eldevan.mountainview.homes.cross.sell.model.HotelslListCrossSellPageLoadingState.Loading
import com.eldevan.mountainview.homes.cross.sell.model.HotelslListCrossSellPageLoadingState.NotLoading
import com.eldevan.mountainview.homes.model.experiment.HomesInHotelsList
import com.eldevan.mountainview.homes.model.list.HomesListItem
import com.eldevan.mountainview.homes.wishlist.core.HomesWishlistCoreProvider
import com.eldevan.mountainview.homes.wishlist.core.model.HomesWishlistModificationError
import com.eldevan.mountainview.homes.wishlist.core.model.WishlistListingsUpdate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import org.joda.time.LocalDate

class HomesCrossSellManagerImpl(
    private val provider: HomesCrossSellProvider,
    private val wishlistProvider: HomesWishlistCoreProvider,
    private val experimentManager: ExperimentManager,
    private val coroutineScope: CoroutineScope
) : HomesCrossSellManager {

    /**
     * A null value means there is no list cross-sell. It is null before the first load, after a
     * Hidden experiment or after the first page returned nothing.
     */
    private val crossSellForHotelsList: MutableStateFlow<HotelsListCrossSell?> = MutableStateFlow(null)
    private val crossSellForHotelsDetails: MutableStateFlow<HotelsDetailsCrossSell?> = MutableStateFlow(null)
    /**
     * Holds the token of the page being fetched, so the same page is not requested twice while it
     * loads.
     */
    private val pageLoadingStateFlow: MutableStateFlow<HotelslListCrossSellPageLoadingState> =
        MutableStateFlow(NotLoading)

    /**
     * Returns the backing MutableStateFlow itself, so callers get the same instance this class
     * writes to.
     */
    override fun getCrossSellForHotelsDetails(): MutableStateFlow<HotelsDetailsCrossSell?> {
        return crossSellForHotelsDetails
    }

    override fun getCrossSellForHotelsList(): MutableStateFlow<HotelsListCrossSell?> {
        return crossSellForHotelsList
    }

    /**
     * Each wishlist emission is wrapped with the flag set to true. Nothing is filtered or dropped.
     */
    override fun getCrossSellWishlistState(): Flow<HomesCrossSellWishlistState> {
        val wishlistListings = wishlistProvider.wishlistListings
        return wishlistListings.transform { homesListings ->
            emit(HomesCrossSellWishlistState(homesListings, true))
        }
    }

    override fun getWishlistUpdates(): Flow<WishlistListingsUpdate> {
        return wishlistProvider.wishlistModifications
    }


    /**
     * Runs in coroutineScope and returns at once. Nothing happens until a first page exists and
     * its data carries a nextPageToken.
     */
    override fun loadNextPageForHotelList() {
        coroutineScope.launch {
            val oldResponse = crossSellForHotelsList.value ?: return@launch
            val nextPageToken = oldResponse.data.nextPageToken ?: return@launch
            // Skip if the same page is already being loaded
            when (val currentLoadingStatus: HotelslListCrossSellPageLoadingState = pageLoadingStateFlow.value) {
                is NotLoading -> loadNextPage(oldResponse, nextPageToken)
                is Loading -> {
                    // A fetch starts only when the token being loaded differs from the current
                    // one. For example, while token "a" is loading, a second call for "a" is
                    // skipped, but a call for "b" starts a fetch.
                    if (currentLoadingStatus.nextPageToken != nextPageToken) {
                        loadNextPage(oldResponse, nextPageToken)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Repeats the saved query with the next token and merges the result through
     * updateCrossSellListResponse, keeping the experiment from the current list. A null result
     * leaves the list as it is. In both cases the state goes back to NotLoading.
     */
    private suspend fun loadNextPage(oldResponse: HotelsListCrossSell, nextPageToken: String) {
        pageLoadingStateFlow.emit(Loading(nextPageToken))
        provider.getCrossSellForHotelsList(
            selection = oldResponse.data.selection,
            startDay = oldResponse.data.travelDates.startDay,
            endDay = oldResponse.data.travelDates.endDay,
            adults = oldResponse.data.guests.adults,
            children = oldResponse.data.guests.children,
            refinements = oldResponse.data.refinements,
            nextPageToken = nextPageToken
        )?.let {
            crossSellForHotelsList.emit(updateCrossSellListResponse(oldResponse, it, oldResponse.experiment))
        }
        pageLoadingStateFlow.emit(NotLoading)
    }

    override fun removeFromWishlist(listingId: String, wishlistId: String): Flow<LoadableData<Unit, Unit, HomesWishlistModificationError>> {
        return wishlistProvider.removeFromWishlist(listingId, wishlistId)
    }

    // Details cross-sell only clears its state here.
    override suspend fun getCrossSellForHotelsDetails(
        coordinates: Coordinates,
        startDay: LocalDate,
        endDay: LocalDate,
        adults: Int,
        children: Int
    ) {
        // Emits null no matter what arguments are passed, so observers of the details flow see no
        // cross-sell.
        crossSellForHotelsDetails.emit(null)
    }

    override suspend fun getCrossSellForHotelsList(
        selection: String,
        startDay: LocalDate,
        endDay: LocalDate,
        adults: Int,
        children: Int,
        refinements: JsonElement?
    ) {
        // Suspends until the experiment flow gives its first value, then uses only that value.
        val experimentList: HomesInHotelsList = experimentManager.getHomesInHotels()
            .first()

        // CrossSell is matched by type and Stays by equality, and both fetch the first page with
        // no token. Hidden clears the list. Any other value leaves the current list untouched.
        if (experimentList is HomesInHotelsList.CrossSell || experimentList == HomesInHotelsList.Stays) {

            val crossSellResponse = provider.getCrossSellForHotelsList(
                selection,
                startDay,
                endDay,
                adults,
                children,
                refinements,
                null
            )

            // A null response is emitted as null, which also clears any list shown before.
            crossSellForHotelsList.emit(
                crossSellResponse?.let {
                    updateCrossSellListResponse(
                        null,
                        crossSellResponse,
                        experimentList
                    )
                }
            )
        } else if (experimentList == HomesInHotelsList.Hidden) {
            crossSellForHotelsList.emit(null)
        }
    }

    private fun updateCrossSellListResponse(
        oldResponse: HotelsListCrossSell?,
        newCrossSellResponse: HotelsListCrossSellData,
        experimentList: HomesInHotelsList
    ): HotelsListCrossSell {
        // The value is the response's itemFrequency plus one. For example, 4 becomes 5. It is
        // computed again from each new page.
        val itemFrequency: Int = newCrossSellResponse.itemFrequency + 1


        val newResponse: HotelsListCrossSell

        if (oldResponse == null) {
            newResponse = HotelsListCrossSell(
                newCrossSellResponse,
                experimentList,
                itemFrequency
            )
        } else {
            // Listings already loaded come first, followed by every listing from the newly fetched
            // page. Nothing is deduplicated.
            val newList: List<HomesListItem> = oldResponse.data.listings + newCrossSellResponse.listings
            // Copying the new page keeps its other fields, including its nextPageToken. The next
            // call therefore asks for the following page, and a null token on the last page stops
            // further loads. For example, 20 loaded listings plus 20 fetched ones gives a list of
            // 40.
            val newData = newCrossSellResponse.copy(
                listings = newList,
            )

            newResponse = HotelsListCrossSell(
                newData,
                experimentList,
                itemFrequency
            )
        }

        return newResponse
    }
}
