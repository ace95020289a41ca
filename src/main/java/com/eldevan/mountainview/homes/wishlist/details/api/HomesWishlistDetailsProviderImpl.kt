/*
 * Loads and updates a wishlist's details through the API. The mapped wishlist and its listing ids
 * are saved in one store transaction, and the mapped listings are kept in memory. Fetch and update
 * both run processResponse inside loadable flows on the IO dispatcher, and only update states are
 * republished on wishlistUpdates. Observers combine the stored wishlist with the in-memory
 * listings, so listings show up only after a fetch or update in this instance completes.
 */
package com.eldevan.mountainview.homes.wishlist.details.api

import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.createLoadableFlow
import com.eldevan.mountainview.homes.core.database.transaction.TransactionExecutor
import com.eldevan.mountainview.homes.model.api.model.request.toApi
import com.eldevan.mountainview.homes.model.api.model.request.toStayDates
import com.eldevan.mountainview.homes.model.list.HomesListItem
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates
import com.eldevan.mountainview.homes.wishlist.core.HomesWishlistStore
import com.eldevan.mountainview.homes.wishlist.core.model.Wishlist
import com.eldevan.mountainview.homes.wishlist.core.model.WishlistDetailsWithListings
import com.eldevan.mountainview.homes.wishlist.details.HomesWishlistDetailsProvider
import com.eldevan.mountainview.homes.wishlist.details.api.model.request.UpdateWishlistRequest
import com.eldevan.mountainview.homes.wishlist.details.api.model.response.WishlistDetailsResponse
import com.eldevan.mountainview.homes.wishlist.details.model.HomesWishlistDetailsLoadError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

class HomesWishlistDetailsProviderImpl(
    private val api: HomesWishlistDetailsApi,
    private val mapper: Mapper,
    private val wishlistStore: HomesWishlistStore,
    private val transactionExecutor: TransactionExecutor
) : HomesWishlistDetailsProvider {

    /**
     * Holds the listings from the latest processed response, whichever wishlist id it was for, and
     * is shared by every observer.
     */
    private val wishlistListings = MutableStateFlow<List<HomesListItem>>(emptyList())
    /**
     * Starts as null, so wishlistUpdates emits nothing until an update flow has been collected.
     */
    private val wishlistUpdatesState = MutableStateFlow<LoadableData<Unit, Unit, HomesWishlistDetailsLoadError>?>(null)
    override val wishlistUpdates = wishlistUpdatesState.filterNotNull()

    private suspend fun processResponse(response: WishlistDetailsResponse, id: String) {
        val wishlist = mapper.mapWishlist(response)
        val listings = mapper.mapWishlistListings(response)

        // join suspends until the transaction's job finishes, so the store holds the wishlist and
        // its listing ids before wishlistListings is replaced.
        transactionExecutor.executeInTransaction {
            wishlistStore.addWishlist(wishlist)
            wishlistStore.replaceWishlistListings(id, listings.map { it.id })
        }.join()

        wishlistListings.value = listings
    }

    override fun fetchWishlistListings(id: String): Flow<LoadableData<Unit, Unit, HomesWishlistDetailsLoadError>> {
        return createLoadableFlow(Unit, ::HomesWishlistDetailsLoadError) {
            processResponse(api.getWishlistDetails(id), id)
        }.flowOn(Dispatchers.IO)
    }

    override fun observeWishlistDetails(id: String): Flow<WishlistDetailsWithListings> {
        // Nothing is emitted until the store holds a wishlist with this id.
        val wishlistDetails = wishlistStore.observerWishlist(id).filterNotNull()

        // Keeps only the listings whose id is a key of the stored wishlist's map, which drops
        // listings left over from another wishlist's response. For example, keys {a, b} with
        // listings [a, c] yield [a].
        return combine(wishlistDetails, wishlistListings) { details, listings ->
            WishlistDetailsWithListings(details, listings.filter { details.wishlistListings.containsKey(it.id) })
        }.flowOn(Dispatchers.IO).distinctUntilChanged()
    }

    override fun updateWishlist(
        wishlistId: String,
        dates: TravelDates,
        guests: HomesGuests
    ): Flow<LoadableData<Unit, Unit, HomesWishlistDetailsLoadError>> {
        return createLoadableFlow(Unit, ::HomesWishlistDetailsLoadError) {
            processResponse(
                api.updateWishlistDetails(
                    wishlistId,
                    UpdateWishlistRequest(dates.toStayDates(), guests.toApi())
                ), wishlistId
            )
        }.flowOn(Dispatchers.IO).onEach {
            // Each loadable state of the update is mirrored into wishlistUpdatesState, but only
            // while the returned flow is being collected.
            wishlistUpdatesState.value = it
        }
    }

    /**
     * Both functions receive the same response in processResponse.
     */
    interface Mapper {
        fun mapWishlist(response: WishlistDetailsResponse): Wishlist
        fun mapWishlistListings(response: WishlistDetailsResponse): List<HomesListItem>
    }

}
