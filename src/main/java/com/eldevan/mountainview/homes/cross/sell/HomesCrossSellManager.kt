/*
 * Defines the cross-sell contract for hotel list and hotel details screens. Parameterless
 * functions expose flows of list, details, wishlist state and wishlist updates. The suspend
 * overloads start a search from dates, guests and a location, and return nothing.
 */
package com.eldevan.mountainview.homes.cross.sell

import com.google.gson.JsonElement
import com.eldevan.loadable.LoadableData
import com.eldevan.location.Coordinates
import com.eldevan.mountainview.homes.cross.sell.model.HomesCrossSellWishlistState
import com.eldevan.mountainview.homes.cross.sell.model.HotelsDetailsCrossSell
import com.eldevan.mountainview.homes.cross.sell.model.HotelsListCrossSell
import com.eldevan.mountainview.homes.wishlist.core.model.HomesWishlistModificationError
import com.eldevan.mountainview.homes.wishlist.core.model.WishlistListingsUpdate
import kotlinx.coroutines.flow.Flow
import org.joda.time.LocalDate

interface HomesCrossSellManager {

    fun getCrossSellForHotelsList(): Flow<HotelsListCrossSell?>

    fun getCrossSellForHotelsDetails(): Flow<HotelsDetailsCrossSell?>

    fun getCrossSellWishlistState(): Flow<HomesCrossSellWishlistState?>

    fun getWishlistUpdates(): Flow<WishlistListingsUpdate>

    /**
     * The experiment is passed as raw, nullable JSON, and the dates are Joda LocalDate values with
     * no time zone.
     */
    suspend fun getCrossSellForHotelsList(
        destinationLocationId: String,
        checkInDate: LocalDate,
        checkOutDate: LocalDate,
        numAdults: Int,
        numChildren: Int,
        experiment: JsonElement?
    )

    /**
     * This call is not suspending and takes no search parameters, so the query it pages through
     * must be kept by the implementation from an earlier list search.
     */
    fun loadNextPageForHotelList()

    suspend fun getCrossSellForHotelsDetails(
        centerLocalityCoordinates: Coordinates,
        checkInDate: LocalDate,
        checkOutDate: LocalDate,
        numAdults: Int,
        numChildren: Int,
    )

    /**
     * Removal reports through a LoadableData flow whose success is Unit and whose error is
     * HomesWishlistModificationError.
     */
    fun removeFromWishlist(wishlistId: String, listingId: String): Flow<LoadableData<Unit, Unit, HomesWishlistModificationError>>

}
