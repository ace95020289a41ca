/*
 * Runs the self-serve cancellation flow against the newarkV2 service that AppState provides. quote
 * opens a cancel session for an itinerary, polls for a quote using the session token, and emits
 * that token paired with the allowed quote. cancel performs a cancellation with a cancel token,
 * polls for its outcome, then reloads the saved itineraries to emit the current one. closeSession
 * sends a separate close request for the itinerary's session. quote and cancel log any error to
 * Crashlytics before passing it on.
 */
package com.eldevan.mountainview.booking.selfserve;

import com.crashlytics.android.Crashlytics;
import com.eldevan.mountainview.AppState;
import com.eldevan.mountainview.models.v2.Poller;
import com.eldevan.mountainview.models.v2.booking.SessionServiceState;
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary;
import com.eldevan.mountainview.models.v2.booking.selfserve.CancelPerformResult;
import com.eldevan.mountainview.models.v2.booking.selfserve.CancelQuoteData;
import com.eldevan.mountainview.models.v2.booking.selfserve.CancelRequest;
import com.eldevan.mountainview.models.v2.booking.selfserve.CancelResponse;
import com.eldevan.mountainview.models.v2.booking.selfserve.SelfServeSessionRequest;
import com.eldevan.mountainview.models.v2.booking.selfserve.SelfServeSessionResponse;
import com.eldevan.mountainview.utils.Pair;
import com.eldevan.mountainview.utils.RetryPolicy;
import com.eldevan.mountainview.utils.SavedItem;
import com.eldevan.mountainview.views.Observables;

import rx.Observable;

public class SelfServeLoader {
    public static Observable<Pair<String, CancelQuoteData.Allowed>> quote(String itineraryId) {
        // The open response is narrowed to a valid session's token, and getOrThrow is composed on
        // that optional so the next flatMap gets the bare token. The same token is reused for
        // every quote request made by Poller.poll. A quote is accepted only when it is a success
        // whose value is Allowed. The token is then paired with the quote so the subscriber can
        // hand it to cancel.
        return AppState.instance().flatMap(state ->
                state.newarkV2.selfServeCancel(CancelRequest.Open.create(itineraryId)).map(
                                response -> response.asOpen().flatMap(open -> open.session().asValid().map(SessionServiceState.Valid::token)))
                        .compose(Observables::getOrThrow)
                        .flatMap(token ->
                                Poller.poll(() ->
                                                state.newarkV2.selfServeCancel(CancelRequest.Quote.create(token))
                                                        .map(CancelResponse::asQuote)
                                                        .compose(Observables::getOrThrow)
                                                        .map(CancelResponse.Quote::quote)
                                        , new RetryPolicy(2))
                                        .map(data -> data.asSuccess().flatMap(v -> v.value().asAllowed()))
                                        .compose(Observables::getOrThrow)
                                        .map(data -> Pair.of(token, data)))
                        .doOnError(Crashlytics::logException));

    }

    public static Observable<Pair<Itinerary, Boolean>> cancel(String cancelToken, String itineraryId) {
        // The Perform response itself is discarded. Only the Result requests polled afterwards
        // with the same token decide the outcome, and that outcome must be a success to continue.
        return AppState.instance().flatMap(state ->
                state.newarkV2.selfServeCancel(CancelRequest.Perform.create(cancelToken)).flatMap(response ->
                        Poller.poll(() -> state.newarkV2.selfServeCancel(CancelRequest.Result.create(cancelToken)).map(CancelResponse::asResult)
                                        .compose(Observables::getOrThrow)
                                        .map(CancelResponse.Result::outcome)
                                , new RetryPolicy(2))
                                .map(CancelPerformResult::asSuccess)
                                .compose(Observables::getOrThrow))
                        .flatMap(perform -> {
                                    // fullyCancelled is true only when the success value is
                                    // Succeeded; any other successful variant still reloads and
                                    // emits the itinerary, paired with false.
                                    boolean fullyCancelled = perform.value().asSucceeded().map(t -> true).getOrElse(false);
                                    // The itinerary comes from a fresh reload of the saved
                                    // itineraries looked up by itineraryId, not from the cancel
                                    // response.
                                    return SavedItem.Itineraries_2.reload()
                                            .map(itineraries -> itineraries.flatMap(is -> is.get(itineraryId)))
                                            .compose(Observables::getOrThrow)
                                            .map(itinerary -> Pair.of(itinerary, fullyCancelled));
                                }
                        )
                        .doOnError(Crashlytics::logException));
    }

    /**
     * Unlike quote and cancel, this has no doOnError, so Crashlytics does not log its failures.
     */
    public static Observable<SelfServeSessionResponse> closeSession(String itineraryId) {
        return AppState.instance().flatMap(
                appState -> appState.newarkV2.selfServeSession(SelfServeSessionRequest.Close.create(itineraryId)));
    }
}
