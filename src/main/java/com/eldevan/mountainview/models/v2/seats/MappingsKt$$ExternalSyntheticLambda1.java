/*
 * Holds six one-argument bodies over one captured object. Id 0 copies an AppSeats tracking map
 * into the wrapper, matching the trackable block in AppSeats.toManagerModel. Ids 1 to 3 pass the
 * argument on: as an origin location search, to an activity's effect handler, or as a price-quote
 * poll. Id 4 and the default ignore the argument and return a new function object around the
 * captured delegate.
 */
package com.eldevan.mountainview.models.v2.seats;

import com.eldevan.air.search.search.AirLocationSearchInput;
import com.eldevan.air.seats.AppSeats;
import com.eldevan.helpcenter.views.Effect;
import com.eldevan.helpcenter.views.seeall.HelpCenterSeeAllActivity;
import com.eldevan.mountainview.air.book.steps.PriceQuoteCartProviderImpl;
import com.eldevan.mountainview.air.book.steps.ShoppingCartQuoteManager;
import com.eldevan.mountainview.air.book.steps.quote.PriceQuoteCartRequest;
import com.eldevan.mountainview.booking.tripsummary.TripSummaryViewModelDelegate;
import com.eldevan.mountainview.booking.tripsummary.TripSummaryViewModelDelegate$$ExternalSyntheticLambda33;
import com.eldevan.mountainview.homes.location.search.viewmodel.HomesSearchViewModelDelegate;
import com.eldevan.mountainview.models.v2.booking.itinerary.ItineraryKtxKt$$ExternalSyntheticLambda2;
import com.eldevan.tracking.event.ContextualMixpanelWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/* Several function objects share this class; lambdaId selects the body to run. */
public final class MappingsKt$$ExternalSyntheticLambda1 implements Function1 {
    public final int lambdaId;
    public final Object captured;

    public MappingsKt$$ExternalSyntheticLambda1(Object captured, int lambdaId) {
        this.lambdaId = lambdaId;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (lambdaId) {
            case 0:
                {
                    AppSeats seats = (AppSeats) captured;
                    ContextualMixpanelWrapper wrapper = (ContextualMixpanelWrapper) argument;
                    return wrapper.putAll(seats.getTrackingProperties());
                }
            case 1:
                {
                    Function1 onSearch = (Function1) captured;
                    String query = (String) argument;
                    // The query is always tagged as an origin search; the sibling class with the
                    // same layout uses id 1 for destination searches.
                    onSearch.invoke(new AirLocationSearchInput.LocationSearch(query,
                            AirLocationSearchInput.LocationType.Origin));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    HelpCenterSeeAllActivity activity = (HelpCenterSeeAllActivity) captured;
                    Effect effect = (Effect) argument;
                    activity.consume(effect);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    PriceQuoteCartProviderImpl provider = (PriceQuoteCartProviderImpl) captured;
                    ShoppingCartQuoteManager.Data quoteData = (ShoppingCartQuoteManager.Data) argument;
                    // Polls an existing quote by its quote id and session id rather than starting
                    // a new one, and returns the API call's result directly.
                    return provider.priceQuoteCartApi.priceQuote(new PriceQuoteCartRequest.Poll(quoteData.quoteId,
                            quoteData.quoteSessionId));
                }
            case 4:
                {
                    TripSummaryViewModelDelegate delegate = (TripSummaryViewModelDelegate) captured;
                    // The argument is ignored; the result depends only on the captured delegate.
                    return new TripSummaryViewModelDelegate$$ExternalSyntheticLambda33(delegate);
                }
            // Any id other than 0 to 4 lands here; the argument is unused and the new object is
            // built with id 2.
            default:
                {
                    HomesSearchViewModelDelegate delegate = (HomesSearchViewModelDelegate) captured;
                    return new ItineraryKtxKt$$ExternalSyntheticLambda2(delegate, 2);
                }
        }
    }
}
