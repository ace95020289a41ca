/*
 * Fetches homes cross-sell data for three contexts: flight watch, hotel details and hotel list.
 * Each method builds a request from plain parameters and calls the api inside runCatching, so any
 * exception becomes a null result rather than propagating. For the two hotel calls, a non-null
 * response first has its listings' wishlist membership written to the local wishlist store in one
 * transaction. The response is then turned into model data by the injected mapper. Flight watch
 * only returns the response's link and leaves local storage untouched.
 */
package com.eldevan.mountainview.homes.cross.sell.api

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.eldevan.location.Coordinates
import com.eldevan.mountainview.homes.core.database.transaction.TransactionExecutor
import com.eldevan.mountainview.homes.cross.sell.HomesCrossSellProvider
import com.eldevan.mountainview.homes.cross.sell.api.model.request.AirportRegion
import com.eldevan.mountainview.homes.cross.sell.api.model.request.HomesCrossSellForFlightWatchRequest
import com.eldevan.mountainview.homes.cross.sell.api.model.request.HomesCrossSellForHotelsDetailsRequest
import com.eldevan.mountainview.homes.cross.sell.api.model.request.HomesCrossSellForHotelsListRequest
import com.eldevan.mountainview.homes.cross.sell.api.model.response.HomesCrossSellForHotelsDetailsResponse
import com.eldevan.mountainview.homes.cross.sell.api.model.response.HomesCrossSellForHotelsListResponse
import com.eldevan.mountainview.homes.cross.sell.model.HotelsDetailsCrossSellData
import com.eldevan.mountainview.homes.cross.sell.model.HotelsListCrossSellData
import com.eldevan.mountainview.homes.model.api.model.request.Guests
import com.eldevan.mountainview.homes.model.api.model.request.StayDates
import com.eldevan.mountainview.homes.model.api.model.response.list.item.HomesItem
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates
import com.eldevan.mountainview.homes.wishlist.core.HomesWishlistStore
import com.eldevan.mountainview.homes.wishlist.core.model.Wishlist
import org.joda.time.LocalDate

class HomesCrossSellProviderImpl(
        private val api: HomesCrossSellApi,
        private val listMapper: ListMapper,
        private val detailsMapper: DetailsMapper,
        private val transactionExecutor: TransactionExecutor,
        internal val homesWishlistStore: HomesWishlistStore,
) : HomesCrossSellProvider {

    /**
     * Syncs each listing's wishlist state into the store. A listing with a wishlistId is added to
     * that wishlist; one without is deleted via its listing id. A null list is treated as empty,
     * so the transaction runs with no writes.
     */
    private fun updateLocalStorage(listings: List<HomesItem>?, dates: TravelDates, guests: HomesGuests) {
        transactionExecutor.executeInTransaction {
            listings.orEmpty()
                    .forEach {
                        val wishlistId = it.listing.wishlistId
                        val wishlistName = it.listing.wishlistName
                        if (wishlistId != null) {
                            homesWishlistStore.addToWishlist(wishlistId, it.listing.id)
                        } else {
                            homesWishlistStore.deleteFromWishlist(it.listing.id)
                        }

                        // A Wishlist record is added only when both id and name are present,
                        // stamped with the dates and guests of the current search.
                        if (wishlistName != null && wishlistId != null) {
                            homesWishlistStore.addWishlist(Wishlist(
                                    wishlistId,
                                    null,
                                    wishlistName,
                                    dates,
                                    guests
                            ))
                        }
                    }
        }
    }

    override suspend fun getCrossSellForFlightWatch(
            countryCode: String,
            airportCode: String,
            departureDate: LocalDate,
            returnDate: LocalDate?,
            adults: Int,
            children: Int
    ): JsonObject? = runCatching {
        // Returns null both when the call throws and when the response is null; otherwise the
        // response's link object is passed through unchanged.
        api.getCrossSellFroFlightWatch(
                HomesCrossSellForFlightWatchRequest(
                        destination = AirportRegion(
                                airportCode,
                                countryCode,
                        ),
                        departureDate = departureDate,
                        returnDate = returnDate,
                        guests = Guests(
                                adults,
                                false,
                                children,
                        ),
                )
        )
    }.getOrNull()?.link

    override suspend fun getCrossSellForHotelsDetails(
            coordinates: Coordinates,
            checkIn: LocalDate,
            checkOut: LocalDate,
            adults: Int,
            children: Int
    ): HotelsDetailsCrossSellData? = runCatching {
        api.getCrossSellForHotelsDetails(
            HomesCrossSellForHotelsDetailsRequest(
                coordinates = com.eldevan.mountainview.homes.model.autocomplete.Coordinates(
                    lat = coordinates.lat,
                    lng = coordinates.lon,
                ),
                dates = StayDates(
                        checkIn = checkIn,
                        checkOut = checkOut,
                ),
                guests = Guests(
                        adults,
                        false,
                        children,
                )
            )
        )
    }.mapCatching {
            // A null response short-circuits to null before any storage write.
            if (it == null) return@mapCatching null
            // Storage is updated before mapping, so wishlist changes persist even if the mapper
            // returns null or throws. A failure inside updateLocalStorage is caught by mapCatching
            // and yields null.
            updateLocalStorage(
                it.listings,
                TravelDates(
                    checkIn,
                    checkOut,
                ),
                HomesGuests(
                    adults,
                    children,
                    false,
                )
            )
            detailsMapper.map(it)
    }
            .getOrNull()

    override suspend fun getCrossSellForHotelsList(
            query: String,
            checkIn: LocalDate,
            checkOut: LocalDate,
            adults: Int,
            children: Int,
            filters: JsonElement?,
            searchId: String?,
    ): HotelsListCrossSellData? = runCatching {
        // The free-text query is wrapped as a JsonPrimitive for the request, while the raw string
        // is passed to the list mapper.
        api.getCrossSellForHotelsList(HomesCrossSellForHotelsListRequest(
                query = JsonPrimitive(query),
                dates = StayDates(checkIn, checkOut),
                guests = Guests(adults, false, children),
                filters = filters,
                searchId = searchId,
        ))
    }.mapCatching {
        if (it == null) return@mapCatching null
        // TravelDates is the receiver here, so this is the same dates object given to both
        // updateLocalStorage and the mapper.
        with(TravelDates(checkIn, checkOut)) {
            val guests = HomesGuests(adults, children, false)

            updateLocalStorage(it.listings, this, guests)

            listMapper.map(this, guests, query, filters, it)
        }
    }.getOrNull()

    /**
     * Converts a details response into model data; returning null makes
     * getCrossSellForHotelsDetails return null.
     */
    interface DetailsMapper {
        fun map(response: HomesCrossSellForHotelsDetailsResponse): HotelsDetailsCrossSellData?
    }

    /**
     * Builds list data from the response together with the search dates, guests, query and filters
     * used to make the request.
     */
    interface ListMapper {
        fun map(dates: TravelDates, guests: HomesGuests, query: String, filters: JsonElement?, response: HomesCrossSellForHotelsListResponse): HotelsListCrossSellData?
    }

}
