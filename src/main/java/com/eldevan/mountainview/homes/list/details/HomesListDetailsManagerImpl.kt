/*
 * Implements HomesListDetailsManager by forwarding each call to one of two collaborators. Listing
 * details, cached details and booking calls go to HomesListDetailsProvider, while wishlist removal
 * and the wishlist streams go to HomesWishlistCoreProvider. Only loadHomesDetails reshapes the
 * result; every other method returns the collaborator's value unchanged.
 */
package com.eldevan.mountainview.homes.list.details

import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.toLoadableData
import com.eldevan.mountainview.homes.list.details.model.data.HomesListDetails
import com.eldevan.mountainview.homes.list.details.model.error.HomesDetailsError
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates
import com.eldevan.mountainview.homes.wishlist.core.HomesWishlistCoreProvider
import com.eldevan.mountainview.homes.wishlist.core.model.HomesWishlistModificationError
import com.eldevan.mountainview.homes.wishlist.core.model.WishlistListingsUpdate
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow

class HomesListDetailsManagerImpl(
    val provider: HomesListDetailsProvider,
    val wishlistCoreProvider: HomesWishlistCoreProvider
) : HomesListDetailsManager {

    /**
     * Converts the provider's Maybe into an Observable of LoadableData keyed by Unit. A failure
     * becomes a HomesDetailsError carrying the throwable's message, or an empty string when that
     * message is null.
     */
    override fun loadHomesDetails(
        listingId: String,
        heroUrl: String?,
        travelDates: TravelDates,
        guests: HomesGuests,
        rating: Int
    ): Observable<LoadableData<Unit, HomesListDetails, HomesDetailsError>> =
        provider.loadHomesDetails(listingId, heroUrl, travelDates, guests, rating)
            .toLoadableData(Unit) { HomesDetailsError(it.message.orEmpty()) }

    override fun removeFromWishlist(listingId: String, wishlistId: String): Flow<LoadableData<Unit, Unit, HomesWishlistModificationError>> = wishlistCoreProvider.removeFromWishlist(listingId, wishlistId)
    override fun getCachedListDetails(): Observable<HomesListDetails> = provider.getCachedListDetails()
    override fun getWishlistUpdates(): Flow<WishlistListingsUpdate> = wishlistCoreProvider.wishlistModifications
    override fun getWishlistListings(): Flow<Map<String, String>> = wishlistCoreProvider.wishlistListings
    /**
     * The booking methods pass straight through, so whatever booking state they set, read and
     * clear lives in the provider, not in this class.
     */
    override fun triggerBooking() = provider.triggerBooking()
    override fun isBookingTriggered(): Observable<Boolean> = provider.isBookingTriggered()
    override fun bookingHandled() = provider.bookingHandled()
}
