/*
 * Requests a price breakdown for the given ancillary ids and turns the response, or any error,
 * into a state change emitted on an Observable. The request combines the quote's opaque context
 * and attachment flag with lodging and booking-mode flags taken from the delegate.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

import com.eldevan.mountainview.lodging.booking.quote.LodgingPriceQuote
import com.eldevan.mountainview.lodging.manager.BookingMode
import com.eldevan.mountainview.lodging.payment.viewmodel.ReviewPaymentViewModelDelegate.InnerState

import com.eldevan.mountainview.mvi.base.Change
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class FetchPriceBreakdown(
    private val delegate: ReviewPaymentViewModelDelegate,
    private val quote: LodgingPriceQuote
) : (List<String>) -> Observable<Change<InnerState, Effect>> {
    override fun invoke(ancillariesToFetch: List<String>): Observable<Change<InnerState, Effect>> {
        // Built on each call with the same ids that are sent in the request.
        val onPriceBreakdown = FetchPriceBreakdownForSelected(quote, delegate, ancillariesToFetch)
        // onErrorReturn routes errors through this handler, so the stream emits a change and
        // completes instead of failing.
        val onError = GetPriceBreakdownErrorHandler(delegate)
        // isHopperPicksLodging defaults to false when lodging is null. The team-buy flag is true
        // only for TeamBuyStart or TeamBuyJoin. The work is subscribed on the io scheduler.
        return delegate.lodgingBookingManager.getPriceBreakdown(
            ancillariesToFetch,
            quote.opaquePriceBreakdownContext,
            quote.useOpaqueAttachments,
            delegate.bookingContext.lodging?.isHopperPicksLodging ?: false,
            delegate.bookingContext.bookingMode.run { this == BookingMode.TeamBuyStart || this == BookingMode.TeamBuyJoin }
        )
            .toObservable()
            .map { priceBreakdownResponse -> onPriceBreakdown(priceBreakdownResponse) }
            .onErrorReturn { error -> onError(error) }
            .subscribeOn(Schedulers.io())
    }
}
