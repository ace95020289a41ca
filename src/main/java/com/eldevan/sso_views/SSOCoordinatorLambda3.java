/*
 * Implements four one-argument functions selected by classId, each using one captured object as
 * its context. Id 0 starts the Google login activity. Id 1 turns exchange-review state into a
 * payment-breakdown effect. Id 2 resets flight filters and emits a clear-filters effect. Any other
 * id packs a map, two options and the captured map delegate into a new lambda object. The
 * state-based branches return null when the state they need is absent.
 */
package com.eldevan.sso_views;

import android.app.Activity;
import android.content.Intent;
import com.google.android.gms.maps.GoogleMap;
import com.eldevan.air.exchange.review.Effect;
import com.eldevan.air.exchange.review.ExchangeReviewFlightViewModelDelegate;
import com.eldevan.air.models.Itinerary;
import com.eldevan.air.models.PassengerPricing;
import com.eldevan.air.models.SliceDirection;
import com.eldevan.air.models.TripFilter;
import com.eldevan.air.search.filters.Filters;
import com.eldevan.air.search.filters.FiltersKt;
import com.eldevan.air.search.flights.filter.FlightFiltersViewModelDelegate;
import com.eldevan.loadable.Success;
import com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment.MapViewModelDelegate;
import com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment.MapViewModelDelegateExternalSyntheticLambda14;
import com.eldevan.utils.Option;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Several one-argument lambdas with one captured value merged into one class; classId selects the body.
public final class SSOCoordinatorLambda3 implements Function1 {
    public final int classId;
    /**
     * Its type depends on classId: Activity for 0, ExchangeReviewFlightViewModelDelegate for 1,
     * FlightFiltersViewModelDelegate for 2, and MapViewModelDelegate otherwise. A mismatched pair
     * fails with ClassCastException at the cast.
     */
    public final Object captured;

    public SSOCoordinatorLambda3(Object captured, int classId) {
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
                Activity activity = (Activity) obj2;
                Intrinsics.checkNotNullParameter(it, "it");
                // The Activity serves only as the Intent's context. The navigator's context id
                // travels under the "contextIdKey" extra, and no options bundle is passed.
                it.getActivityStarter().startActivity(new Intent(activity, (Class<?>) GoogleLoginWrapperActivity.class).putExtra("contextIdKey", it.getContextId()), null);
                return Unit.INSTANCE;
            case 1:
                ExchangeReviewFlightViewModelDelegate.InnerState state = (ExchangeReviewFlightViewModelDelegate.InnerState) obj;
                Intrinsics.checkNotNullParameter(state, "state");
                Itinerary itinerary = state.itinerary;
                // Without an itinerary, no effect is built and null is returned.
                if (itinerary == null) {
                    return null;
                }
                PassengerPricing passengersOrNull = state.passengers;
                // The price comes from the first source that applies. The passenger pricing total
                // is used when both token and passengers are set. Otherwise a non-null inbound
                // slice price is used, and failing that the outbound slice price, or null. For
                // example, with token null and an inbound price present, the inbound price wins
                // even if passengers is set.
                String price;
                if (state.token != null && passengersOrNull != null) {
                    price = passengersOrNull.getPricing().getTotal();
                } else if (state.inboundSlice != null && state.inboundSlice.getPrice() != null) {
                    price = state.inboundSlice.getPrice();
                } else {
                    price = state.outboundSlice != null ? state.outboundSlice.getPrice() : null;
                }
                return ((ExchangeReviewFlightViewModelDelegate) obj2).withEffects(state, new Effect[]{new Effect.PaymentBreakdown(itinerary, state.outboundChanged, state.inboundChanged, price, state.exchangeOption)});
            case 2:
                FlightFiltersViewModelDelegate.InnerState state2 = (FlightFiltersViewModelDelegate.InnerState) obj;
                Intrinsics.checkNotNullParameter(state2, "state");
                TripFilter currentTripFilter = state2.currentTripFilter;
                // Both the trip filter and the current filters must be present, otherwise null is
                // returned with no side effects.
                if (currentTripFilter == null || state2.currentFilters == null) {
                    return null;
                }
                FlightFiltersViewModelDelegate flightFiltersViewModelDelegate = (FlightFiltersViewModelDelegate) obj2;
                // The outbound direction starts from fresh Filters(0). The other direction merges
                // the current trip filter into empty filters, so trip-level settings survive the
                // reset.
                Filters filters = flightFiltersViewModelDelegate.sliceDirection == SliceDirection.Outbound ? new Filters(0) : FiltersKt.mergeWith(new Filters(0), currentTripFilter);
                flightFiltersViewModelDelegate.updateTripFilter(state2.currentTripFilter, null, null, null);
                // The reset filters are pushed to localFiltersSubject before the returned state is
                // built, so subscribers see them as a side effect of invoke.
                flightFiltersViewModelDelegate.localFiltersSubject.onNext(filters);
                // Mask 51 (binary 110011) keeps the first, second, fifth and sixth fields from
                // state2. It replaces only the third field, with a Success holding the direction
                // and filters, and the fourth, with the filters.
                return flightFiltersViewModelDelegate.withEffects(FlightFiltersViewModelDelegate.InnerState.copy$default(state2, null, null, new Success(flightFiltersViewModelDelegate.sliceDirection, filters), filters, null, null, 51), new com.eldevan.air.search.flights.filter.Effect[]{com.eldevan.air.search.flights.filter.Effect.ClearFilters.INSTANCE});
            default:
                Triple triple = (Triple) obj;
                // The triple is unpacked as map, marker image option and selected-change option.
                // All three go with the delegate into the returned object rather than being used
                // here.
                Intrinsics.checkNotNullParameter(triple, "<destruct>");
                GoogleMap map = (GoogleMap) triple.component1();
                Option markerImage = (Option) triple.component2();
                Option selectedChange = (Option) triple.component3();
                MapViewModelDelegate mapViewModelDelegate = (MapViewModelDelegate) obj2;
                return new MapViewModelDelegateExternalSyntheticLambda14(markerImage, selectedChange, mapViewModelDelegate, map);
        }
    }
}
