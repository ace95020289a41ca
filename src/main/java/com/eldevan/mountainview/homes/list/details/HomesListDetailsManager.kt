/*
 * Declares the data operations behind the listing details screen, with no behaviour of its own.
 * Details loading, cached details and the booking signal are exposed as RxJava Observables, while
 * wishlist state and removal use coroutine Flows. Callers therefore have to handle both reactive
 * styles.
 */
package com.eldevan.mountainview.homes.list.details

import com.eldevan.loadable.LoadableData
import com.eldevan.mountainview.homes.list.details.model.data.HomesListDetails
import com.eldevan.mountainview.homes.list.details.model.error.HomesDetailsError
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates
import com.eldevan.mountainview.homes.wishlist.core.model.HomesWishlistModificationError
import com.eldevan.mountainview.homes.wishlist.core.model.WishlistListingsUpdate
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow

interface HomesListDetailsManager {

	fun loadHomesDetails(
		listId: String,
		location: String?,
		travelDates: TravelDates,
		guests: HomesGuests,
		priceDisplayType: Int,
	): Observable<LoadableData<Unit, HomesListDetails, HomesDetailsError>>

	fun getWishlistUpdates(): Flow<WishlistListingsUpdate?>

	fun getWishlistListings(): Flow<Map<String, String>>

	/**
	 * Removal needs both the listing id and its ext id. The returned Flow reports the outcome as
	 * LoadableData, typed with HomesWishlistModificationError for failures.
	 */
	fun removeFromWishlist(listingId: String, listingExtId: String): Flow<LoadableData<Unit, Unit, HomesWishlistModificationError>>

	fun isBookingTriggered(): Observable<Boolean>
	fun triggerBooking()
	fun bookingHandled()

	/**
	 * Takes no arguments, so it returns whatever details the implementation holds from an earlier
	 * load rather than starting a new request.
	 */
	fun getCachedListDetails(): Observable<HomesListDetails>
}
