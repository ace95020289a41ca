/*
 * Schedules a payment method for a schedule, then polls the same endpoint for confirmation details
 * and hands back the success result. The session check and the app state lookup run first, and
 * each flatMap waits for the step before it, so the schedule call is sent before any confirmation
 * poll. Polling errors are turned into price-quote errors through the price-quote loader's
 * translation, and other errors pass through unchanged.
 */
package com.eldevan.mountainview.booking.paymentmethods;

import com.eldevan.mountainview.AppState;
import com.eldevan.mountainview.booking.BookingStore;
import com.eldevan.mountainview.booking.paymentmethods.api.PaymentMethod;
import com.eldevan.mountainview.booking.pricequote.PriceQuoteLoader;
import com.eldevan.mountainview.models.v2.Poller;
import com.eldevan.mountainview.models.v2.booking.ConfirmationDetailsResult;
import com.eldevan.mountainview.models.v2.booking.PaymentMethodRequest;
import com.eldevan.mountainview.models.v2.booking.PaymentMethodResponse;
import com.eldevan.mountainview.utils.RetryPolicy;
import com.eldevan.mountainview.utils.Unions;
import com.eldevan.mountainview.views.Observables;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import rx.Observable;

public class PaymentLoader {

    /**
     * A null method does not throw when this is called, because method.getId() runs inside the
     * flatMap lambda. The failure arrives as an error event and goes through the onErrorResumeNext
     * below. The schedule call and the poll calls use the same Retrofit client from the emitted
     * app state.
     */
    public static Observable<ConfirmationDetailsResult.Success> loadConfirmationDetails(final String scheduleId,
                                                                                       final PaymentMethod method) {
        return Observables.getOrThrow(
                BookingStore.getSharedInstance().checkSession()
                        .flatMap(n -> AppState.instance())
                        .flatMap(appState ->
                                RxJavaInterop.toV1Observable(appState.newarkV2Retrofit.payment(PaymentMethodRequest.Schedule.create(scheduleId, method.getId())).toFlowable())
                                        .flatMap(r -> Poller.pollWithErrorRepoll(
                                                () -> Observables.getOrThrow(RxJavaInterop.toV1Observable(appState.newarkV2Retrofit.payment(PaymentMethodRequest.PollConfirmationDetails.create(scheduleId)).toFlowable())
                                                        .map(PaymentMethodResponse::asPollConfirmationDetails))
                                                .map(PaymentMethodResponse.PollConfirmationDetails::details),
                                                new RetryPolicy(5)))
                                        .map(ConfirmationDetailsResult::asSuccess)))
                .onErrorResumeNext(e -> {
                    // handlePollingErrors throws, so a polling error reaches downstream as the
                    // PriceQuoteError alone.
                    try {
                        // If this call returns without throwing, control falls through and the
                        // original error e is re-emitted.
                        Unions.as(Poller.PollingError.class, e).foreach(PriceQuoteLoader::handlePollingErrors);
                    } catch (RuntimeException quoteError) {
                        return Observable.<ConfirmationDetailsResult.Success>error(quoteError);
                    }
                    return Observable.<ConfirmationDetailsResult.Success>error(e);
                });
    }
}
