/*
 * Loads a lodging price quote and reloads it on every user emission, passing along whether the
 * user is logged in. Each result becomes a change function. PriceQuoteLoadedMapper ends loading
 * with PriceQuoteLoaded, and PriceQuoteErrorMapper ends loading with ErrorLoadingPriceQuote.
 * mapState exposes only the loading flag to the view.
 */
package com.eldevan.mountainview.lodging.room.loading.viewmodel

import com.eldevan.logger.Logger
import com.eldevan.mountainview.lodging.context.BookingHotelContext
import com.eldevan.mountainview.lodging.manager.booking.BookingManager
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.user.UserManager
import io.reactivex.Observable

class PostSelectRoomLoadingViewModelDelegate(
    val lodgingBookingManager: BookingManager,
    userManager: UserManager,
    val logger: Logger,
    val bookingContext: BookingHotelContext
) : BaseMviDelegate<PostSelectRoomLoadingViewModelDelegate.InnerState, PostSelectRoomLoadingView.State, PostSelectRoomLoadingView.Effect>() {

    data class InnerState(
        val isLoading: Boolean,
    )

    init {
        // Reload the price quote whenever the user changes
        userManager.user
            .switchMap { booking(it.isLoggedIn()) }
            .enqueue()
    }

    /**
     * onErrorReturn turns a failed quote into one final error change, so the outer user stream
     * keeps running. switchMap drops a quote request still pending when the user changes.
     */
    private fun booking(isUserLoggedIn: Boolean): Observable<(InnerState) -> Change<InnerState, PostSelectRoomLoadingView.Effect>> =
        lodgingBookingManager.getPriceQuote().toObservable()
            .map(PriceQuoteLoadedMapper(this, isUserLoggedIn))
            .onErrorReturn { e -> PriceQuoteErrorMapper(this, e) }

    override val initialChange: Change<InnerState, PostSelectRoomLoadingView.Effect>
        get() = InnerState(true).asChange()

    override fun mapState(innerState: InnerState): PostSelectRoomLoadingView.State =
        PostSelectRoomLoadingView.State(innerState.isLoading)

}
