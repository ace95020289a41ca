/*
 * Loads one home listing's details from the API, brings the local wishlist store in line with the
 * listing's wishlist membership inside a transaction, and maps the response with the first saved
 * person and payment method. Each mapped result is pushed into a replaying subject, so later
 * subscribers to the cached details get the most recent load. A second subject carries a booking
 * flag: triggerBooking sets it to true and bookingHandled sets it to false. Callers must call
 * bookingHandled after acting, because new subscribers get the latest flag replayed. Nothing is
 * requested or cached until the returned Maybe is subscribed.
 */
package com.eldevan.mountainview.homes.list.details.api

import com.eldevan.mountainview.booking.passengers.api.PeopleList
import com.eldevan.mountainview.booking.passengers.api.Person
import com.eldevan.mountainview.booking.paymentmethods.api.PaymentMethod
import com.eldevan.mountainview.booking.paymentmethods.api.PaymentsList
import com.eldevan.mountainview.homes.core.database.transaction.TransactionExecutor
import com.eldevan.mountainview.homes.list.details.HomesListDetailsProvider
import com.eldevan.mountainview.homes.list.details.api.model.request.HomesDetailsRequest
import com.eldevan.mountainview.homes.list.details.api.model.response.HomesDetailsResponse
import com.eldevan.mountainview.homes.list.details.model.data.HomesListDetails
import com.eldevan.mountainview.homes.model.api.model.request.Guests
import com.eldevan.mountainview.homes.model.api.model.request.toStayDates
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates
import com.eldevan.mountainview.homes.wishlist.core.HomesWishlistStore
import com.eldevan.mountainview.homes.wishlist.core.model.Wishlist
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class HomesListDetailsProviderImpl(
    private val api: HomesDetailsApi,
    private val mapper: Mapper,
    private val peopleStorage: SavedItemWrapper<PeopleList>,
    private val paymentStorage: SavedItemWrapper<PaymentsList>,
    private val wishlistStore: HomesWishlistStore,
    private val transactionExecutor: TransactionExecutor
) :
    HomesListDetailsProvider {

    /**
     * Replays only the latest mapped details and stays empty until a load succeeds; an API error
     * never reaches it, because it is fed only on success.
     */
    private val cachedListDetailsSubject = BehaviorSubject.create<HomesListDetails>()
    /**
     * Has no initial value, so subscribers receive nothing until triggerBooking or bookingHandled
     * is called once.
     */
    private val isBookingTriggeredSubject = BehaviorSubject.create<Boolean>()

    private fun createRequest(
        id: String,
        token: String?,
        dates: TravelDates,
        guests: HomesGuests
    ): HomesDetailsRequest {
        val stayDates = dates.toStayDates()
        // Guests is built from positional arguments, so their order must match its constructor.
        val requestGuests = with(guests) {
            Guests(
                adults,
                isPetFriendly,
                children
            )
        }
        return HomesDetailsRequest(
            listingId = id,
            token = token,
            dates = stayDates,
            guests = requestGuests
        )
    }

    override fun bookingHandled() {
        isBookingTriggeredSubject.onNext(false)
    }

    override fun getCachedListDetails(): Observable<HomesListDetails> {
        return cachedListDetailsSubject
    }

    override fun isBookingTriggered(): Observable<Boolean> {
        return isBookingTriggeredSubject
    }

    override fun loadHomesDetails(
        listingId: String,
        token: String?,
        travelDates: TravelDates,
        guests: HomesGuests,
        index: Int
    ): Maybe<HomesListDetails> {
        val request = createRequest(listingId, token, travelDates, guests)
        // The wishlist transaction runs before mapping, so the store is updated even if the mapper
        // then throws; the cache receives the mapped result last.
        return api.searchHomes(request)
            .doOnSuccess {
                // Keep the local wishlist state in sync with the listing's wishlist membership
                transactionExecutor.executeInTransaction {
                    val wishlistId = it.listing.wishlistId
                    val wishlistName = it.listing.wishlistName
                    // A null wishlistId means the listing is not in a wishlist, so its local
                    // membership is removed. The Wishlist record is written only when both id and
                    // name are present; an id with a null name adds membership only.
                    if (wishlistId != null) {
                        wishlistStore.addToWishlist(wishlistId, it.listing.id)
                    } else {
                        wishlistStore.deleteFromWishlist(it.listing.id)
                    }
                    if (wishlistName != null && wishlistId != null) {
                        wishlistStore.addWishlist(
                            Wishlist(wishlistId, null, wishlistName, travelDates, guests)
                        )
                    }
                }
            }
            .map {
                // Saved people and payments are read on each load, and only the first entry of
                // each is used; null is passed when nothing is saved or the list is empty.
                mapper.map(
                    it,
                    travelDates,
                    peopleStorage.current.orNull?.people?.firstOrNull(),
                    paymentStorage.current.orNull?.payments?.firstOrNull(),
                    index
                )
            }
            .doOnSuccess(cachedListDetailsSubject::onNext)
    }

    override fun triggerBooking() {
        isBookingTriggeredSubject.onNext(true)
    }

    interface Mapper {
        fun map(
            response: HomesDetailsResponse,
            travelDates: TravelDates,
            person: Person?,
            paymentsList: PaymentMethod?,
            index: Int
        ): HomesListDetails
    }
}
