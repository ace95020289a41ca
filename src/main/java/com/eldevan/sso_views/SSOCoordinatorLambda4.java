/*
 * Implements three one-argument functions selected by classId, with the captured object as
 * context. Id 0 starts the Facebook login activity with the navigator's context id. Id 1 closes
 * the exchange price-quote session, enqueues the follow-up work on the review delegate and returns
 * a state change. Any other id wraps the cached airports and the filters delegate in a new lambda
 * object.
 */
package com.eldevan.sso_views;

import android.app.Activity;
import android.content.Intent;
import com.eldevan.air.exchange.review.ExchangeReviewFlightViewModelDelegate;
import com.eldevan.air.exchange.review.ExchangeReviewFlightViewModelDelegateExternalSyntheticLambda10;
import com.eldevan.air.search.flights.filter.FlightFiltersViewModelDelegate;
import com.eldevan.air.search.flights.filter.FlightFiltersViewModelDelegateExternalSyntheticLambda39;
import com.eldevan.air.selfserve.ExchangePriceQuoteProvider;
import com.eldevan.air.selfserve.TripExchangePriceQuoteManager;
import com.eldevan.mountainview.models.airport.Airports;
import com.eldevan.sso_views.facebook.FacebookLoginActivity;
import io.reactivex.Maybe;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Several one-argument lambdas with one captured value merged into one class; classId selects the body.
public final class SSOCoordinatorLambda4 implements Function1 {
    public final int classId;
    public final Object captured;

    public SSOCoordinatorLambda4(Object captured, int classId) {
        this.classId = classId;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.classId;
        Object obj2 = this.captured;
        switch (i) {
            case 0:
                SSONavigator it = (SSONavigator) obj;
                // The captured Activity is only the Intent's context. The context id goes under
                // the "contextIdKey" extra, as in the Google login path.
                Activity activity = (Activity) obj2;
                Intrinsics.checkNotNullParameter(it, "it");
                it.getActivityStarter().startActivity(new Intent(activity, (Class<?>) FacebookLoginActivity.class).putExtra("contextIdKey", it.getContextId()), null);
                return Unit.INSTANCE;
            case 1:
                ExchangeReviewFlightViewModelDelegate.InnerState state = (ExchangeReviewFlightViewModelDelegate.InnerState) obj;
                Intrinsics.checkNotNullParameter(state, "state");
                ExchangeReviewFlightViewModelDelegate exchangeReviewFlightViewModelDelegate = (ExchangeReviewFlightViewModelDelegate) obj2;
                TripExchangePriceQuoteManager priceQuoteManager = exchangeReviewFlightViewModelDelegate.priceQuoteManager;
                ExchangePriceQuoteProvider.ExchangePriceQuoteSession token = state.token;
                // Here a missing token throws IllegalStateException instead of returning null.
                if (token == null) {
                    throw new IllegalStateException("Token not set");
                }
                // The Maybe emits the delegate-bound lambda only after the close call completes.
                // An error from closing ends the chain without emitting it.
                Maybe andThen = priceQuoteManager.closePriceQuote(token).andThen(Maybe.just(new ExchangeReviewFlightViewModelDelegateExternalSyntheticLambda10(exchangeReviewFlightViewModelDelegate, 0)));
                Intrinsics.checkNotNullExpressionValue(andThen, "andThen(...)");
                // The close runs through the delegate's queue. The change below is returned at
                // once, without waiting for it.
                exchangeReviewFlightViewModelDelegate.enqueue(andThen);
                return exchangeReviewFlightViewModelDelegate.asChange(ExchangeReviewFlightViewModelDelegate.InnerState.copy$default(state, null, null, null, null, null, null, false, null, false, false, null, null, 8191));
            default:
                // Reached for every classId other than 0 or 1. The argument must be an Airports
                // value.
                Airports it2 = (Airports) obj;
                Intrinsics.checkNotNullParameter(it2, "cachedAirports");
                return new FlightFiltersViewModelDelegateExternalSyntheticLambda39((FlightFiltersViewModelDelegate) obj2, it2);
        }
    }
}
