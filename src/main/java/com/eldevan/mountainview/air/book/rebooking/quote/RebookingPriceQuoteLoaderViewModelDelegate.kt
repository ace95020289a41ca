/*
 * Loads the price quote for a self-serve rebooking step. Construction opens a CHFAR booking
 * session, then fetches the shopped trip's quote and the user's payment methods together. The
 * combined PriceQuoteLoaderResult is handed to the base loader through load(). The base delegate
 * receives the context manager's passengers as its input.
 */
package com.eldevan.mountainview.air.book.rebooking.quote

import com.eldevan.air.book.BookingSessionClient
import com.eldevan.air.book.BookingSessionManager
import com.eldevan.air.pricefreeze.frozen.FrozenPricesManager
import com.eldevan.air.search.BookingExperimentsManager
import com.eldevan.logger.Logger
import com.eldevan.mountainview.air.book.BookingContextManager
import com.eldevan.mountainview.air.book.rebooking.SelfServeRebookingContextManager
import com.eldevan.mountainview.air.book.steps.ChfarPriceQuoteManager
import com.eldevan.mountainview.air.book.steps.error.BookingStepErrorParser
import com.eldevan.mountainview.air.book.steps.loader.BookingStepLoaderViewModelDelegate
import com.eldevan.mountainview.api.NewarkApiV2RetrofitService
import com.eldevan.mountainview.booking.PriceQuoteLoaderResult
import com.eldevan.mountainview.booking.SelectTravelerResult
import com.eldevan.mountainview.booking.passengers.api.Passenger
import io.reactivex.rxkotlin.Maybes

class RebookingPriceQuoteLoaderViewModelDelegate(
        sessionManager: BookingSessionManager<*>,
        contextManager: BookingContextManager,
        val selfServeRebookingContextManager: SelfServeRebookingContextManager,
        val priceQuoteManager: ChfarPriceQuoteManager,
        val newarkApiV2RetrofitService: NewarkApiV2RetrofitService,
        frozenPriceManager: FrozenPricesManager,
        bookingExperimentsManager: BookingExperimentsManager,
        bookingStepErrorParser: BookingStepErrorParser,
        logger: Logger,
) : BookingStepLoaderViewModelDelegate<List<Passenger>, PriceQuoteLoaderResult>(
        frozenPriceManager,
        contextManager,
        contextManager.passengers,
        bookingExperimentsManager,
        bookingStepErrorParser,
        logger
) {

    init {
        val openSessionRequest = sessionManager.openSession(BookingSessionClient.Type.CHFAR)
        // If no rebooking flow is set, an IllegalStateException is thrown during construction, so
        // the factory's create call throws and no loader is produced.
        val getQuote = priceQuoteManager.obtainPriceQuote(contextManager.shoppedTrip, selfServeRebookingContextManager.rebookingFlow ?: error("Rebooking flow is null"))
        val getPaymentMethods = newarkApiV2RetrofitService.fetchPaymentMethods().map { it.items }
        // Maybes.zip emits a pair only when both sources emit a value. If either source completes
        // empty, no result is produced, and if either fails, the error is passed on.
        val makeRequest = Maybes.zip(getQuote, getPaymentMethods)
        // The quote and payment methods are only fetched once the session is open
        load(openSessionRequest.andThen(makeRequest)
                .map { (response, paymentMethods) -> PriceQuoteLoaderResult(contextManager.shoppedTrip, SelectTravelerResult(response, paymentMethods)) })
    }

}
