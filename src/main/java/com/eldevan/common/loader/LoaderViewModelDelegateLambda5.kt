/*
 * A function over two captured arguments whose classId picks one of three jobs. Id 0 passes
 * LoadableData and a result callback to LoaderViewModelDelegate.handleLoadableData. Id 1 merges a
 * freshly fetched trip summary into the stored reservation list. Any other id decides which effect
 * a wishlist tap on the map produces. Each branch casts arg0, arg1 and the argument to the types
 * it needs, so the captured values must match the chosen id.
 */
package com.eldevan.common.loader

import com.eldevan.databinding.TextResource
import com.eldevan.loadable.LoadableData
import com.eldevan.mountainview.homes.model.list.HomesListItem
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates
import com.eldevan.mountainview.homes.search.core.manager.HomesSearchCoreContextManager
import com.eldevan.mountainview.homes.trip.summary.HomesReservationsProviderImpl
import com.eldevan.mountainview.homes.trip.summary.api.model.response.SingleTripSummaryResponse
import com.eldevan.mountainview.homes.trip.summary.views.model.parcelable.TripReservation
import com.eldevan.mountainview.homes.wishlist.core.R
import com.eldevan.mountainview.search.list.map.views.map.viewmodel.HomesMapView
import com.eldevan.mountainview.search.list.map.views.map.viewmodel.MapViewModelDelegate

class LoaderViewModelDelegateLambda5(val classId: Int, val arg0: Any?, val arg1: Any?) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        return when (classId) {
            0 -> LoaderViewModelDelegate.handleLoadableData(arg0 as LoaderViewModelDelegate, arg1 as Function1<Result<Any>, Unit>, it as LoadableData)
            1 -> (arg0 as HomesReservationsProviderImpl).let { receiver: HomesReservationsProviderImpl ->
                val reservationId = arg1 as String
                // If there is no stored value, or its reservations are null, the old list is
                // empty, so the result is just the one mapped reservation. For example, stored ids
                // A and B with reservationId B give A followed by the new B, so the replacement
                // moves to the end of the list.
                val singleReservation = it as SingleTripSummaryResponse
                val oldReservations: Iterable<TripReservation> = receiver.homesReservationsSavedItem.value.currentValue.orNull?.reservations ?: emptyList()

                // Replaces the stored reservation with the same id by the freshly mapped one
                oldReservations.filter { reservation ->
                    reservation.reservationId != reservationId
                } + receiver.responseMapper.map(singleReservation.reservation)
            }
            else -> (arg0 as MapViewModelDelegate).let { receiver: MapViewModelDelegate ->
                val item = arg1 as HomesListItem
                val state = it as MapViewModelDelegate.InnerState
                val homesSearchContextManager: HomesSearchCoreContextManager = receiver.homesSearchContextManager
                val guests: HomesGuests? = homesSearchContextManager.guests
                val travelDates: TravelDates? = homesSearchContextManager.travelDates
                // The checks run in order. A logged-out user gets OpenSignIn, and the item id is
                // stored in the state. Only for other users do missing travel dates or guests give
                // the failure snackbar. Otherwise WishlistsClicked carries the dates, the guests,
                // the resolved location name and the item id.
                when {
                    receiver.userManager.currentUser.isLoggedIn == false -> receiver.withEffects(state.copy(id = item.id), HomesMapView.Effect.OpenSignIn)
                    travelDates == null || guests == null -> receiver.withEffects(state, HomesMapView.Effect.ShowSnackbar(TextResource.Id(R.string.snackbar_message_failed_to_add_to_wishlist), null))
                    else -> receiver.withEffects(state, HomesMapView.Effect.WishlistsClicked(travelDates, guests, receiver.resolveLocationName(state), item.id))
                }
            }
        }
    }
}
