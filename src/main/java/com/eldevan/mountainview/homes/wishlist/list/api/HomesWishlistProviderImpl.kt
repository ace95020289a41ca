/*
 * Wishlist provider backed by a local store. getWishlists streams whatever the store holds.
 * createWishlists and fetchWishlists call the server, write its full wishlist list into the store
 * through load, and report only progress and errors as LoadableData of Unit. Callers therefore see
 * server changes through the store flow, not through the loading flows.
 */
package com.eldevan.mountainview.homes.wishlist.list.api

import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.createLoadableFlow
import com.eldevan.mountainview.homes.model.api.model.request.toApi
import com.eldevan.mountainview.homes.model.api.model.request.toStayDates
import com.eldevan.mountainview.homes.wishlist.core.HomesWishlistStore
import com.eldevan.mountainview.homes.wishlist.list.HomesWishlistProvider
import com.eldevan.mountainview.homes.wishlist.list.api.model.request.CreateWishlistRequest
import com.eldevan.mountainview.homes.wishlist.list.api.model.response.GetAllWishlistsResponse
import com.eldevan.mountainview.homes.wishlist.list.api.model.response.Wishlist
import com.eldevan.mountainview.homes.wishlist.list.model.CreateWishlist
import com.eldevan.mountainview.homes.wishlist.list.model.HomesWishlistLoadError
import com.eldevan.mountainview.homes.wishlist.list.model.ListOfWishlist
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import com.eldevan.mountainview.homes.wishlist.list.api.model.request.CreateWishlist as CreateWishlistBody
import com.eldevan.mountainview.homes.wishlist.core.model.Wishlist as MountainViewWishlist

/**
 * Reads the wishlists from the local store, and fills the store from the server on fetch and
 * create.
 */
class HomesWishlistProviderImpl(
    private val api: HomesWishlistListApi,
    private val store: HomesWishlistStore,
    private val mapper: Mapper
) : HomesWishlistProvider {

    /**
     * Turns a wishlist from the server response into the store's model before it is added.
     */
    interface Mapper {
        fun map(response: Wishlist): MountainViewWishlist
    }

    /**
     * Emits a new ListOfWishlist each time the store's flow emits.
     */
    override fun getWishlists(): Flow<ListOfWishlist> = store.wishlistsFlow.map { ListOfWishlist(it) }

    /**
     * The create call answers with every wishlist, not just the new ones, so a create also resyncs
     * the store. Missing dates or guests are sent as null.
     */
    override fun createWishlists(wishlists: List<CreateWishlist>): Flow<LoadableData<Unit, Unit, HomesWishlistLoadError>> =
        load {
            api.createWishlist(
                CreateWishlistRequest(
                    wishlists.map { CreateWishlistBody(it.name, it.dates?.toStayDates(), it.guests?.toApi(), it.listingIds) }
                )
            )
        }

    /**
     * Both calls share load, so any thrown failure becomes a HomesWishlistLoadError, and the
     * request and store writes run on the IO dispatcher.
     */
    override fun fetchWishlists(): Flow<LoadableData<Unit, Unit, HomesWishlistLoadError>> =
        load { api.getAllWishlists() }

    /**
     * The store is made to hold exactly the wishlists of the response, with their listings.
     */
    private fun load(request: suspend () -> GetAllWishlistsResponse) =
        createLoadableFlow(
            input = Unit,
            onError = { HomesWishlistLoadError(it) },
            action = {
                val response = request()
                store.keepWishlists(response.wishlists.map { it.id })
                response.wishlists.forEach { wishlist ->
                    store.addWishlist(mapper.map(wishlist))
                    // keepWishlists has already been given the response's ids before this loop
                    // adds each wishlist. A null listingIds skips the replacement, so the wishlist
                    // keeps the listings the store already holds for it.
                    wishlist.listingIds?.let { store.replaceWishlistListings(wishlist.id, it) }
                }
            }
        ).flowOn(Dispatchers.IO)
}
