/*
 * Builds the loader for the price-quote booking step, which fetches a price quote and the saved
 * payment methods and packs them into a PriceQuoteLoaderResult. At construction it opens a
 * standard booking session and only then starts both requests together through Maybe.zip. It pairs
 * their results and maps the pair, with the shopped trip, into the result passed to the inherited
 * load. The passengers from the context manager are also given to the superclass as this step's
 * input.
 */
package com.eldevan.mountainview.air.book.steps.quote

import com.eldevan.air.book.BookingSessionClient
import com.eldevan.air.book.BookingSessionManager
import com.eldevan.air.pricefreeze.frozen.FrozenPricesManager
import com.eldevan.air.search.BookingExperimentsManager
import com.eldevan.logger.Logger
import com.eldevan.mountainview.air.book.BookingContextManager
import com.eldevan.mountainview.air.book.steps.PriceQuoteManager
import com.eldevan.mountainview.air.book.steps.error.BookingStepErrorParser
import com.eldevan.mountainview.air.book.steps.loader.BookingStepLoaderViewModelDelegate
import com.eldevan.mountainview.api.NewarkApiV2RetrofitService
import com.eldevan.mountainview.booking.PriceQuoteLoaderResult
import com.eldevan.mountainview.booking.SelectTravelerResult
import com.eldevan.mountainview.booking.passengers.api.Passenger
import io.reactivex.Maybe
import io.reactivex.functions.BiFunction

/**
 * Only priceQuoteManager and newarkApiV2RetrofitService are kept as properties. The other
 * constructor arguments are used during construction or passed to the superclass.
 */
class PriceQuoteLoaderViewModelDelegate(
    sessionManager: BookingSessionManager<*>,
    contextManager: BookingContextManager,
    val priceQuoteManager: PriceQuoteManager,
    val newarkApiV2RetrofitService: NewarkApiV2RetrofitService,
    frozenPriceManager: FrozenPricesManager,
    bookingExperimentsManager: BookingExperimentsManager,
    bookingStepErrorParser: BookingStepErrorParser,
    logger: Logger
) : BookingStepLoaderViewModelDelegate<List<Passenger>, PriceQuoteLoaderResult>(
    frozenPriceManager,
    contextManager,
    contextManager.passengers,
    bookingExperimentsManager,
    bookingStepErrorParser,
    logger,
) {

    init {
        // Runs from init, so the chain is built as soon as the delegate is created. The trip,
        // passengers and offer choices passed to obtainPriceQuote are read at that moment.
        // Maybe.zip emits only when both sources emit. If either completes empty the chain
        // completes empty, and an error from either ends it with that error.
        load(
            sessionManager.openSession(BookingSessionClient.Type.STANDARD)
                .andThen(
                    Maybe.zip(
                        /* source1 = */ priceQuoteManager.obtainPriceQuote(
                            contextManager.shoppedTrip,
                            contextManager.passengers,
                            contextManager.shoppedOfferChoices,
                            null
                        ),

                        /* source2 = */ newarkApiV2RetrofitService.fetchPaymentMethods()
                            .map { it.items },

                        BiFunction { priceQuoteData, paymentMethods -> priceQuoteData to paymentMethods }
                    )
                )
                .map { (priceQuoteData, paymentMethods) ->
                    PriceQuoteLoaderResult(
                        shoppedTrip = contextManager.shoppedTrip,
                        selectTravelerResult = SelectTravelerResult(priceQuoteData, paymentMethods)
                    )
                }
        )
    }
}
