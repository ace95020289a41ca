/*
 * Holds the one booking session this app keeps open and drives the booking session lifecycle
 * against the session endpoint as RxJava 1 Observables. openSession closes any current session
 * first and then asks for a new token. getSelectTravelerResult stores that token as
 * currentSessionId, then loads a price quote under it alongside the payment methods for the
 * itinerary. closeCurrentSession and checkSession both act on currentSessionId, and every session
 * call is bridged from the Retrofit v2 API through RxJavaInterop.
 */
package com.eldevan.mountainview.booking;

import android.util.Log;

import com.eldevan.mountainview.AppState;
import com.eldevan.mountainview.apis.NewarkService;
import com.eldevan.mountainview.booking.passengers.api.Passenger;
import com.eldevan.mountainview.booking.paymentmethods.api.PaymentMethod;
import com.eldevan.mountainview.booking.paymentmethods.api.PaymentsList;
import com.eldevan.mountainview.booking.pricequote.PriceQuoteLoader;
import com.eldevan.mountainview.models.v2.booking.PriceQuoteResult;
import com.eldevan.mountainview.models.v2.booking.SessionRequest;
import com.eldevan.mountainview.models.v2.booking.SessionResponse;
import com.eldevan.mountainview.models.v2.booking.SessionServiceState;
import com.eldevan.mountainview.models.v2.booking.SessionStateError;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.tracking.event.ContextualMixpanelWrapper;
import com.eldevan.tracking.event.Trackable;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import rx.Observable;

public final class BookingStore {

    private static final String LoggerTag = "BookingStore";

    /**
     * Lazily creates the shared store on first call; later calls return the same instance and
     * therefore the same currentSessionId.
     */
    public static BookingStore getSharedInstance() {
        if (singleton == null) {
            singleton = new BookingStore();
        }

        return singleton;
    }

    private static BookingStore singleton;

    private BookingStore() {
    }

    /**
     * Empty until getSelectTravelerResult obtains a token, and cleared again by
     * closeCurrentSession.
     */
    protected Option<String> currentSessionId = Option.none();

    /**
     * Emits a single null when finished, whether or not a session existed or the close request
     * succeeded, so callers can always chain after it.
     */
    public Observable<Void> closeCurrentSession() {
        // The id is copied and the field cleared at once, before the request runs, so the store no
        // longer reports this session even if closing fails.
        final Option<String> currentSessionId = this.currentSessionId;
        this.currentSessionId = Option.none();

        return currentSessionId
            .map(sessionId -> {
                Log.d(LoggerTag, String.format("Attempting to close booking session `%s`", sessionId));
                return
                    AppState.instance()
                        .flatMap((appState) -> {
                            final SessionRequest.Close close = SessionRequest.Close.create(sessionId);

                            // Close failures are logged and replaced with null, so a failed close
                            // never stops the openSession that follows.
                            return RxJavaInterop.toV1Observable(appState.newarkV2Retrofit.session(close).toFlowable())
                                .doOnError(e -> Log.e(LoggerTag, "Exception attempting to close booking session." + "", e))
                                .onErrorReturn((e) -> null)
                                .flatMap(x -> Observable.<Void>just(null));
                        });
            })
            .getOrElse(Observable.just(null));
    }

    /**
     * concatMap waits for the close to finish before opening, so two sessions are never requested
     * at once from this path. A response that is not an Open reply fails with an Unknown
     * SessionStateError, and an Open reply that is not valid fails with that reply's own error.
     * Opening alone does not set currentSessionId.
     */
    public Observable<String> openSession() {
        return this.closeCurrentSession()
            .concatMap((v) -> {
                return
                    AppState.instance()
                        .flatMap((appState) -> RxJavaInterop.toV1Observable(appState.newarkV2Retrofit.session(SessionRequest.Open.create()).toFlowable()))
                        .map((response) -> response.asOpen().map(SessionResponse.Open::token))
                        .flatMap((option) -> option.map(Observable::just).getOrElse(() -> Observable.error(new SessionStateError(SessionServiceState.Invalid.Code.Unknown, Option.none()))))
                        .flatMap((open) -> open.asValid().map((valid) -> Observable.just(valid.token())).getOrElse(() -> Observable.error(open.toError())))
                        .doOnNext((token) -> Log.d(LoggerTag, String.format("Acquired booking session `%s`", token)));
            });
    }

    /**
     * Fails with an Unknown SessionStateError when no session is stored or the reply is not a
     * Check; a check that is not valid fails with the reply's own error. Otherwise it emits the
     * token.
     */
    public Observable<String> checkSession() {
        return AppState.instance()
            .flatMap((appState) ->
                this.currentSessionId
                    .map((session) -> RxJavaInterop.toV1Observable(appState.newarkV2Retrofit.session(SessionRequest.Check.create(session)).toFlowable()))
                    .getOrElse(() -> Observable.error(new SessionStateError(SessionServiceState.Invalid.Code.Unknown, Option.none())))
            )
            .map((response) -> response.asCheck().map(SessionResponse.Check::token))
            .flatMap((option) -> option.map(Observable::just).getOrElse(() -> Observable.error(new SessionStateError(SessionServiceState.Invalid.Code.Unknown, Option.none()))))
            .flatMap((check) -> check.asValid().map((valid) -> Observable.just(valid.token())).getOrElse(() -> Observable.error(check.toError())));
    }

    /**
     * Carries what the traveler step needs: the session token, the quoted price and the payment
     * methods available. For tracking, only the price quote data is added.
     */
    @Parcel
    public static class SelectTravelerResult implements Trackable {

        protected String sessionId;
        protected PriceQuoteResult.Success.PriceQuoteData priceQuoteData;
        protected List<PaymentMethod> paymentMethods;

        @ParcelConstructor
        public SelectTravelerResult(String sessionId, PriceQuoteResult.Success.PriceQuoteData priceQuoteData, List<PaymentMethod> paymentMethods) {
            this.sessionId = sessionId;
            this.priceQuoteData = priceQuoteData;
            this.paymentMethods = paymentMethods;
        }

        public PriceQuoteResult.Success.PriceQuoteData getPriceQuoteData() {
            return this.priceQuoteData;
        }

        public List<PaymentMethod> getPaymentMethods() {
            return this.paymentMethods;
        }

        public String getSessionId() {
            return this.sessionId;
        }

        @Override
        public ContextualMixpanelWrapper trackingArgs(ContextualMixpanelWrapper mixpanel) {
            return mixpanel
                .appendTrackingArgs(priceQuoteData);
        }
    }

    /**
     * The session id is stored before the quote and payment requests run, so a later
     * closeCurrentSession or checkSession sees it even if those requests fail.
     */
    public Observable<SelectTravelerResult> getSelectTravelerResult(String itineraryGuid, String fullItineraryToken, List<Passenger> passengers, String passengerSubscriptionId) {

        return this.openSession()
            .concatMap(sessionId -> {
                this.currentSessionId = Option.of(sessionId);

                // cache lets the quote request run once and be replayed if it is subscribed to
                // again.
                final Observable<PriceQuoteResult.Success.PriceQuoteData> priceQuoteService = PriceQuoteLoader.loadPriceQuote(sessionId, fullItineraryToken, passengers, passengerSubscriptionId).cache();
                final Observable<List<PaymentMethod>> paymentMethodsService = NewarkService.getService().fetchPayments(itineraryGuid).map(PaymentsList::getPayments);

                // zip emits one result only once the quote and the payment list have each emitted;
                // the just(sessionId) source puts the token into the same result.
                return Observable.zip(Observable.just(sessionId), priceQuoteService, paymentMethodsService, SelectTravelerResult::new);

            });
    }
}
