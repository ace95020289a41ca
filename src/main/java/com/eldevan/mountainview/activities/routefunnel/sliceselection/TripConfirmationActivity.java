/*
 * Shows a summary of the trip chosen in a TripController that arrives through the launch intent,
 * then leads into booking. onCreate unwraps the controller and calls init. Its success callback
 * fills trip and wires the summary, restrictions and baggage views, the price text and the
 * checkout button, while its other callback closes the screen. The button runs
 * attemptToMoveToBooking, which fetches saved passengers using the stored access token and then
 * calls goToBookingFlow. With no token it opens authentication instead, and onActivityResult
 * retries after a successful sign-in. The trip field, shared by booking and tracking, stays null
 * until the controller's callback has run.
 */
package com.eldevan.mountainview.activities.RouteFunnel.sliceselection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.common.base.Preconditions;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.activities.HopperAppCompatActivity;
import com.eldevan.mountainview.apis.NewarkApiService;
import com.eldevan.mountainview.apis.NewarkService;
import com.eldevan.mountainview.auth.AuthenticationActivity;
import com.eldevan.mountainview.auth.store.CredentialStore;
import com.eldevan.mountainview.auth.store.SharedPrefCredentialStore;
import com.eldevan.mountainview.booking.passengers.SelectPassengerActivity;
import com.eldevan.mountainview.booking.passengers.api.PeopleList;
import com.eldevan.mountainview.booking.passengers.api.Person;
import com.eldevan.mountainview.dialog.BunnyModalDialog;
import com.eldevan.mountainview.booking.pricequote.api.Carrier;
import com.eldevan.mountainview.core.HopperCoreActivityOptionsKt;
import com.eldevan.air.api.data.Link;
import com.eldevan.mountainview.activities.routefunnel.sliceselection.FareDetailsActivity;
import com.eldevan.mountainview.activities.routefunnel.sliceselection.TripSummaryView;
import com.eldevan.mountainview.fragments.loader.RunningBunnyFragment;
import com.eldevan.mountainview.fragments.loader.cache.LoadIndicator;
import com.eldevan.mountainview.fragments.sliceselect.TripController;
import com.eldevan.mountainview.models.carrier.CarrierLink;
import com.eldevan.mountainview.models.forecast.Trip;
import com.eldevan.mountainview.utils.BrowserUtils;
import com.eldevan.mountainview.utils.DrawableUtils;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent;
import com.eldevan.mountainview.utils.mixpanel.EventTrackableKt;
import com.eldevan.mountainview.utils.mixpanel.ForwardTrackingStore;
import com.eldevan.tracking.components.AppAlertTrackable;
import com.eldevan.tracking.event.ContextualEventShell;
import com.eldevan.tracking.event.ContextualMixpanelWrapper;
import com.eldevan.tracking.event.Trackable;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;
import org.parceler.Parcels;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

import kotlin.Unit;

public class TripConfirmationActivity extends HopperAppCompatActivity implements LoadIndicator.LoadIndicating {

    /**
     * Extra key under which intent stores the wrapped controller and onCreate reads it back.
     */
    private static final String ControllerKey = "Controller";
    /**
     * Fragment tag, used so recreation does not add a second loading fragment.
     */
    private static final String RunningBunnyFragment = "running_bunny";
    /**
     * Unwrapped in onCreate; source of the selected trip, restrictions, slices and carrier data.
     */
    TripController controller;
    /**
     * Assigned only inside the controller's success callback.
     */
    Trip trip;
    LoadIndicator loadIndicator = new LoadIndicator("TripConfirmationActivity");
    /**
     * Created in onCreate; attemptToMoveToBooking reads the access token from it.
     */
    protected CredentialStore credentialStore;
    /**
     * Request codes that onActivityResult uses to tell the authentication retry apart from the
     * booking funnel.
     */
    public static final int RequestAuthRequestCode = 1;
    public static final int BookingFunnelRequestCode = 2;

    @Override
    public LoadIndicator getLoadIndicator() {
        return loadIndicator;
    }

    /**
     * Builds the launch intent carrying the Parceler-wrapped controller that onCreate expects
     * under ControllerKey.
     */
    public static Intent intent(Context context, TripController controller) {
        Intent i = new Intent(context, TripConfirmationActivity.class);
        i.putExtra(ControllerKey, Parcels.wrap(controller));
        return i;
    }

    /**
     * Tracking payload recording whether the fare is basic; the Parcel annotation makes it
     * writable through the wrapper class.
     */
    @Parcel
    public static class BasicFareTrackingParcel implements Trackable {
        public final boolean isBasicFare;
        @ParcelConstructor
        public BasicFareTrackingParcel(boolean isBasicFare) {
            this.isBasicFare = isBasicFare;
        }

        @Override
        public ContextualMixpanelWrapper trackingArgs(ContextualMixpanelWrapper props) {
            // Adds the key basicFare and returns the same wrapper so calls can be chained.
            props.put("basicFare", isBasicFare);
            return props;
        }
    }

    /**
     * The passenger-selection intent is nested inside the authentication intent as its action
     * intent; forward tracking follows the started activities' parent uuids. checkNotNull throws
     * before any activity starts if trip is null. A result under BookingFunnelRequestCode makes
     * onActivityResult slide this screen out.
     */
    protected void goToBookingFlow(final HopperAppCompatActivity context,
                                   @NonNull final Trip trip,
                                   final List<Person> people) {
        Intent authenticationIntent = new Intent(context, AuthenticationActivity.class);
        Intent actionIntent = new Intent(context, SelectPassengerActivity.class);

        actionIntent.putExtra("com.eldevan.mountainview.activities.EXTRA_TRAVEL_DATES",
                Parcels.wrap(Preconditions.checkNotNull(trip).getTravelDates())
        );
        actionIntent.putExtra("com.eldevan.mountainview.booking.TRIP_ID", trip.getId());
        actionIntent.putExtra("com.eldevan.mountainview.booking.PEOPLE", Parcels.wrap(people));

        authenticationIntent.putExtra("com.eldevan.mountainview.auth.ACTION_INTENT", actionIntent);
        authenticationIntent.putExtra("com.eldevan.mountainview.auth.AuthenticationActivity.SOURCE", "Booking");
        // With this flag the authentication screen is not kept in the back stack once the user
        // leaves it.
        authenticationIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

        // The activity is started for a result so the booking funnel's return reaches
        // onActivityResult, and the options bundle adds the slide-in animation.
        context.startActivityForResult(authenticationIntent, BookingFunnelRequestCode, HopperCoreActivityOptionsKt.slideInOnStart(context).toBundle());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.title_trip_summary));

        // Created before any layout or callback, so it exists before the checkout button can be
        // pressed.
        credentialStore = new SharedPrefCredentialStore(this);

        setContentView(R.layout.activity_trip_confirmation);
        setupToolbar(ToolbarNavButton.Back);

        // The loading fragment is added on a fresh start, or when it is not found after restore,
        // so a restored one is reused rather than stacked.
        if (savedInstanceState == null ||
                getSupportFragmentManager().findFragmentByTag(RunningBunnyFragment) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.loading_frame, new RunningBunnyFragment(), RunningBunnyFragment).commit();
        }

        // The cast assumes the extra wraps a TripController, as intent puts it.
        controller = (TripController) Parcels.unwrap(getIntent().getExtras().getParcelable(ControllerKey));

        // The first callback closes the screen; the second runs once data is loaded and does all
        // view setup, so nothing below reads trip before it is set.
        controller.init(loadIndicator, this, isPaused, () -> {
                    finish();
                },
                aVoid -> {
                    // get() assumes the controller has a selected trip by the time this callback
                    // fires.
                    trip = controller.getSelectedTrip().get();
                    final TripSummaryView tripSummaryView = (TripSummaryView) findViewById(R.id.tripSummaryView);

                    // The summary view also receives the fare-details intent built for this same
                    // controller.
                    tripSummaryView.init(trip, controller.getAirlinesAndAirports(), FareDetailsActivity.intent(this, controller, false, this));

                    final FairBearView fairBearView = (FairBearView) findViewById(R.id.fairBearView);
                    fairBearView.init(controller.getRestrictions());

                    final RestrictionsView restrictionsView = (RestrictionsView) findViewById(R.id.restrictionsView);
                    // Uses the carrier's baggage fee link if it has one, otherwise the default page
                    final Action0 openBaggageFeeLink = () -> {
                        // The last selected slice's primary carrier is looked up and the first
                        // BaggageFees link is taken. For example, links [other, BaggageFees u]
                        // give u, while no selected slice or no such link falls back to the
                        // default. toBlocking waits on the calling thread until the carrier
                        // observable emits or completes.
                        String baggageFeeUrl = controller.getLastSelectedSlice().map(p -> p.left.slice())
                                .flatMap(slice -> controller.getAirlinesAndAirports().getCarrier(slice.primaryCarrier())
                                .observable()
                                .flatMap(carrier -> Observable.from(carrier.getLinks()))
                                .filter(l -> l.getKind() == Link.Kind.BaggageFees)
                                .map(l -> Option.of(l.getLink()))
                                .toBlocking()
                                .firstOrDefault(Option.none())
                            ).getOrElse(Carrier.DefaultBaggageFeeUrl);
                        BrowserUtils.openUrlInBrowser(baggageFeeUrl, this);
                    };
                    restrictionsView.init(controller.getRestrictions(), openBaggageFeeLink, Option.none());

                    // A non-empty return slice means a round trip, which picks the round-trip
                    // price label.
                    if (trip.getReturnSlice().isNotEmpty()) {
                        ((TextView) findViewById(R.id.pricingDisclaimer)).setText(R.string.summary_price_label_roundtrip);
                    } else {
                        ((TextView) findViewById(R.id.pricingDisclaimer)).setText(R.string.summary_price_label_oneway);
                    }
                    ((TextView) findViewById(R.id.pricePerPerson)).setText(trip.getTotalAmount());
                    // The checkout listener is attached only here, after data has loaded, so trip
                    // is set whenever attemptToMoveToBooking runs.
                    findViewById(R.id.ctaButton).setOnClickListener(view -> attemptToMoveToBooking());

                    DrawableUtils.makeActionBarHeight(findViewById(R.id.ctaButton), (FrameLayout) findViewById(R.id.fragmentContent), false);

                    // The basic-fare flag is stored for forward tracking only when restrictions
                    // are present.
                    controller.getRestrictions().foreach(r -> ForwardTrackingStore.INSTANCE.addForwardTrackingInfo(getUuid(), getParentUuid().orNull, "com.eldevan.mountainview.activities.BASIC_FARE", new BasicFareTrackingParcel(r.canFilter())));

                    // The trip-summary view event carries the trip's tracking arguments.
                    AirMixpanelEvent.VIEWED_TRIP_SUMMARY.toObservable()
                            .map(e -> EventTrackableKt.appendTrackingArgs(e, trip))
                            .subscribe(getTrackingSubscriber());

                });
    }

    /**
     * Records a checkout event, then fetches the saved passengers with the stored token and, on
     * the main thread, passes them to goToBookingFlow. Errors are acted on in doOnError, and the
     * empty error handler in subscribe stops them from reaching the default Rx error handling.
     */
    private void attemptToMoveToBooking() {
        track(AirMixpanelEvent.CHECKOUT.contextualize());
        NewarkApiService service = NewarkService.getService();
        loadIndicator
                .doIndicateLoading(
                        credentialStore.getAccessToken().
                                flatMap(service::fetchPassengers)
                                .map(PeopleList::getPeople)
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnError(throwable -> {
                                    // With no stored token, sign-in is requested under
                                    // RequestAuthRequestCode without a nested action intent, and a
                                    // RESULT_OK return reruns this method.
                                    if (throwable instanceof CredentialStore.AccessTokenDoesNotExistException) {
                                        Intent i = new Intent(this, AuthenticationActivity.class);
                                        i.putExtra("com.eldevan.mountainview.auth.AuthenticationActivity.SOURCE", "Booking");
                                        startActivityForResult(i, RequestAuthRequestCode);
                                    } else {
                                        // Any other failure shows a retry dialog whose action
                                        // reruns this whole method, including another checkout
                                        // event. The Unit return satisfies the Kotlin function
                                        // type.
                                        BunnyModalDialog.Companion.buildDefaultRetryDialog(
                                                this,
                                                (ContextualEventShell) AirMixpanelEvent.MODAL_ALERT
                                                        .contextualize()
                                                        .appendTrackingArgs(
                                                                new AppAlertTrackable("Server Error", "Fetch Travelers")),
                                                () -> { attemptToMoveToBooking(); return Unit.INSTANCE; }).show();
                                    }
                                })
                                .doOnNext(people ->
                                        goToBookingFlow(
                                                this,
                                                trip,
                                                people)
                                )
                ).subscribe(people -> { }, throwable -> { });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == RequestAuthRequestCode) {
            // Only a successful sign-in retries; a cancelled one leaves the user on this screen.
            if (resultCode == RESULT_OK) {
                attemptToMoveToBooking();
            }
        } else if (requestCode == BookingFunnelRequestCode) {
            // Any return from the booking funnel, whatever its result code, slides this screen
            // out.
            slideOut();
        }
    }

    @Override
    public ContextualMixpanelWrapper getActivityWideTrackingArguments(final ContextualMixpanelWrapper mixpanelWrapper) {
        // Every activity-wide event also gets the trip's arguments on top of those from the
        // superclass.
        return EventTrackableKt.appendTrackingArgs(super.getActivityWideTrackingArguments(mixpanelWrapper), this.trip);
    }
}
