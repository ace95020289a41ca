/*
 * Holds five one-argument bodies, each working on one captured object. Id 0 and the default copy
 * tracking properties from a captured seat or pricing response into the wrapper passed in. For a
 * seat, that is the same work as the trackable block in AppSeat.toManagerModel. Ids 1 and 3 return
 * further function objects built from their inputs. Id 2 reacts to a pre-booking fragment's
 * loading effects.
 */
package com.eldevan.mountainview.models.v2.seats;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.eldevan.air.pricefreeze.getOffer.PriceFreezeFlightListOfferManagerImpl$$ExternalSyntheticLambda8;
import com.eldevan.air.pricefreeze.price.LatestPricingResponse;
import com.eldevan.air.seats.AppSeat;
import com.eldevan.air.xsell.model.AirXSellBanners;
import com.eldevan.mountainview.air.shop.prebooking.Effect;
import com.eldevan.mountainview.air.shop.prebooking.PreBookingLoadingFragment;
import com.eldevan.mountainview.air.shop.prebooking.PreBookingLoadingFragment$$ExternalSyntheticLambda2;
import com.eldevan.mountainview.booking.tripsummary.TripSummaryViewModelDelegate;
import com.eldevan.mountainview.dialog.BunnyModalDialog;
import com.eldevan.mountainview.models.v2.booking.itinerary.ItinerarySlices$Segment$$ExternalSyntheticLambda3;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent;
import com.eldevan.navigation.NavigatorKt;
import com.eldevan.tracking.event.ContextualEventShell;
import com.eldevan.tracking.event.ContextualMixpanelWrapper;
import com.eldevan.tracking.event.Trackable;
import com.eldevan.tracking.forward.ForwardTrackingStore;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/* Several function objects share this class; lambdaId selects the body to run. */
public final class MappingsKt$$ExternalSyntheticLambda0 implements Function1 {
    /**
     * Fixed at construction; invoke runs the case for 0 to 3 and the default body for any other
     * value.
     */
    public final int lambdaId;
    /**
     * Cast in invoke to the type the chosen body expects, so an id paired with the wrong kind of
     * object fails with a ClassCastException.
     */
    public final Object captured;

    public MappingsKt$$ExternalSyntheticLambda0(Object captured, int lambdaId) {
        this.lambdaId = lambdaId;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (lambdaId) {
            case 0:
                {
                    AppSeat seat = (AppSeat) captured;
                    ContextualMixpanelWrapper wrapper = (ContextualMixpanelWrapper) argument;
                    return wrapper.putAll(seat.getTrackingProperties());
                }
            case 1:
                {
                    String value = (String) captured;
                    Option maybeItineraries = (Option) argument;
                    // Does not search here; it hands the Option a function built from the captured
                    // string with id 1 and returns flatMap's result.
                    return maybeItineraries.flatMap(new ItinerarySlices$Segment$$ExternalSyntheticLambda3(value, 1));
                }
            case 2:
                {
                    PreBookingLoadingFragment fragment = (PreBookingLoadingFragment) captured;
                    Effect effect = (Effect) argument;
                    // A completed load first stores the trip's tracking properties, when present,
                    // keyed by the activity's uuid and parent uuid under the bookable-trip key. It
                    // then launches booking and only after that dismisses the fragment, so the
                    // activity is read from requireActivity before dismiss runs.
                    if (effect instanceof Effect.LoadingCompleted) {
                        AppCompatActivity activity = (AppCompatActivity) fragment.requireActivity();
                        Effect.LoadingCompleted completed = (Effect.LoadingCompleted) effect;
                        Trackable trackingProperties = completed.shoppedTrip.getTrip().getTrackingProperties();
                        if (trackingProperties != null) {
                            ((ForwardTrackingStore) fragment.forwardTrackingStore$delegate.getValue())
                                    .putForwardTrackingInfo(NavigatorKt.getUuid(activity),
                                    NavigatorKt.getParentUuid(activity),
                                    "com.eldevan.mountainview.air.shop.BOOKABLE_TRIP", trackingProperties);
                        }
                        fragment.launchBooking(activity, completed);
                        fragment.dismiss();
                    } else {
                        // Only LoadingCompleted and LoadingFailed are handled; any other effect
                        // throws NoWhenBranchMatchedException.
                        if (!(effect instanceof Effect.LoadingFailed)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        Context context = fragment.requireContext();
                        // A failed load logs a modal-alert event tagged ServerError and Fetch
                        // Travelers, then shows a default retry dialog whose action holds the
                        // fragment.
                        ContextualEventShell shell = (ContextualEventShell) AirMixpanelEvent.MODAL_ALERT.contextualize();
                        shell.put("Type", "ServerError");
                        shell.put("Description", "Fetch Travelers");
                        BunnyModalDialog.Companion.buildDefaultRetryDialog(context, shell,
                                new PreBookingLoadingFragment$$ExternalSyntheticLambda2(fragment)).show();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    TripSummaryViewModelDelegate delegate = (TripSummaryViewModelDelegate) captured;
                    AirXSellBanners banners = (AirXSellBanners) argument;
                    // Does nothing with the banners yet; it returns a new function object holding
                    // the delegate and banners with id 1, which runs only when that object is
                    // invoked.
                    return new PriceFreezeFlightListOfferManagerImpl$$ExternalSyntheticLambda8(1, delegate, banners);
                }
            // Any id other than 0 to 3 lands here and treats the captured object as a
            // LatestPricingResponse.
            default:
                {
                    LatestPricingResponse response = (LatestPricingResponse) captured;
                    ContextualMixpanelWrapper wrapper = (ContextualMixpanelWrapper) argument;
                    return wrapper.putAll(response.getTrackingProperties());
                }
        }
    }
}
