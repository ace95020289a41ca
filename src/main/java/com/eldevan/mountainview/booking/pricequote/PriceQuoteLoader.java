/*
 * Requests a price quote for a schedule, fare, passenger list and currency, then watches two polls
 * on that schedule: one for passenger validation and one for the quote itself. The passengers are
 * turned into request bodies before the first call, and both polls start only after the schedule
 * request answers. The quote is emitted only when zip pairs it with a passenger-validation item,
 * and the validation value is then dropped. Polling errors from either branch become
 * PriceQuoteError types through handlePollingErrors, which the payment loader also calls.
 */
package com.eldevan.mountainview.booking.pricequote;

import com.google.gson.JsonObject;
import com.eldevan.mountainview.AppState;
import com.eldevan.mountainview.booking.passengers.api.Passenger;
import com.eldevan.mountainview.booking.passengers.api.PassengerType;
import com.eldevan.mountainview.booking.passengers.api.Person;
import com.eldevan.mountainview.booking.pricequote.api.PriceQuoteError;
import com.eldevan.mountainview.models.v2.Poller;
import com.eldevan.mountainview.models.v2.booking.PassengersResult;
import com.eldevan.mountainview.models.v2.booking.PriceQuoteRequest;
import com.eldevan.mountainview.models.v2.booking.PriceQuoteResponse;
import com.eldevan.mountainview.models.v2.booking.PriceQuoteResult;
import com.eldevan.mountainview.utils.RetryPolicy;
import com.eldevan.mountainview.views.Observables;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

/**
 * This logic is rather hard to follow. It might be easier to write it as a State Machine.
 */
public class PriceQuoteLoader {

    /**
     * Never returns normally, because both branches throw, so callers wrap it in try/catch to swap
     * a polling error for a quote error. A code that isNoAvailabilityErrorCode accepts becomes
     * NoAvailability carrying only that code. Any other code becomes a plain PriceQuoteError with
     * the code and the server message.
     */
    public static void handlePollingErrors(Poller.PollingError e) {
        if (PriceQuoteError.isNoAvailabilityErrorCode(e.getError().code())) {
            throw new PriceQuoteError.NoAvailability(e.getError().code());
        }
        else {
            throw new PriceQuoteError(e.getError().code(), e.getError().message().orNull);
        }
    }

    public static Observable<PriceQuoteResult.Success.PriceQuoteData> loadPriceQuote(final String scheduleId,
                                                                                     final String fareId,
                                                                                     final List<Passenger> passengers,
                                                                                     final String currencyCode) {
        return AppState.instance()
                .flatMap(appState -> {
                    // Runs synchronously: Observable.from over a list completes at once, so
                    // toBlocking().single() returns the converted list without waiting. An empty
                    // passenger list gives an empty list, not an error.
                    List<PassengerRequestBody> passengerList = Observable.from(passengers)
                            .map(PassengerRequestBody::new).toList().toBlocking().single();
                    PriceQuoteRequest.Schedule request = PriceQuoteRequest.Schedule.create(scheduleId, fareId, passengerList, currencyCode);
                    return RxJavaInterop.toV1Observable(appState.newarkV2Retrofit.priceQuote(request).toFlowable())
                            .flatMap(r -> {

                                // Both polls below share this one policy instance.
                                final RetryPolicy policy = new RetryPolicy(0, 2L, TimeUnit.SECONDS);
                                final PriceQuoteRequest pollPassengerValidation = PriceQuoteRequest.PollPassengerValidation.create(scheduleId);
                                final PriceQuoteRequest priceQuotePoll = PriceQuoteRequest.Poll.create(scheduleId);

                                // zip emits one result per pair of items, so a quote is passed on
                                // only once a passenger-validation item is also there. An error on
                                // either side fails the whole result, and the combiner keeps only
                                // the quote.
                                return Observable.zip(Observables.getOrThrow(Poller.<PassengersResult>poll(
                                        () -> Observables.getOrThrow(RxJavaInterop.toV1Observable(appState.newarkV2Retrofit.priceQuote(pollPassengerValidation).toFlowable())
                                                .map(PriceQuoteResponse::asPollPassengerValidation))
                                                .map(PriceQuoteResponse.PollPassengerValidation::passengersResponse), policy)
                                        .map(PassengersResult::asSuccess))
                                        .concatMap(PassengersResult.Success::throwErrors),
                                        Observables.getOrThrow(Poller.<PriceQuoteResult>poll(
                                                () -> Observables.getOrThrow(RxJavaInterop.toV1Observable(appState.newarkV2Retrofit.priceQuote(priceQuotePoll).toFlowable())
                                                        .map(PriceQuoteResponse::asPoll))
                                                        .map(PriceQuoteResponse.Poll::body), policy)
                                                .map(PriceQuoteResult::asSuccess))
                                                .map(PriceQuoteResult.Success::value),
                                        (passengersResult, priceQuoteResult) -> priceQuoteResult
                                );
                            });
                })
                .onErrorResumeNext(e -> {
                    // Only polling errors are translated. Downstream receives the PriceQuoteError
                    // in place of the original error.
                    if (e instanceof Poller.PollingError) {
                        // handlePollingErrors always throws, so for a polling error this catch is
                        // the only way out of the block.
                        try {
                            handlePollingErrors((Poller.PollingError) e);
                        } catch (RuntimeException quoteError) {
                            return Observable.<PriceQuoteResult.Success.PriceQuoteData>error(quoteError);
                        }
                    }
                    return Observable.<PriceQuoteResult.Success.PriceQuoteData>error(e);
                });
    }

    /**
     * Stands for one passenger in the schedule request's passenger list. lapInfant is true only
     * when the passenger type equals InfantLap.
     */
    public static class PassengerRequestBody
    {
        protected JsonObject person;
        protected boolean lapInfant;

        public PassengerRequestBody(Passenger passenger)
        {
            person = passenger.toJson();
            lapInfant = passenger.getPassengerType().equals(PassengerType.InfantLap);
        }
    }

}
