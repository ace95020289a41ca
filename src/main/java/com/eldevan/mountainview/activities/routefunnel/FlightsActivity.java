/*
 * Shows the outbound flight list for one route and travel dates, loaded through a ResponseProvider
 * taken from the launching Intent or from saved state. The current provider lives in
 * providerSubject, and the filter, date and route streams are derived from it. tripForecastObs
 * starts a new load for every provider pushed, so any filter or date change is made by pushing a
 * provider built with withFilter or withTravelDates. onCreate wires these streams to the slice
 * picker view, toolbar, banner, error and announcement dialogs, and tracking, and sends picked
 * slices to setSlice. Results returned to the caller carry the current filter and dates under
 * TripFilterKey and TravelDatesKey.
 */
package com.eldevan.mountainview.activities.RouteFunnel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;

import com.eldevan.mountainview.AppState;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.activities.CalendarActivity;
import com.eldevan.mountainview.activities.HopperAppCompatActivity;
import com.eldevan.mountainview.activities.RouteFunnel.sliceselection.SlicePickerActivity;
import com.eldevan.mountainview.adapters.sliceselect.PickableSlice;
import com.eldevan.mountainview.dialog.BunnyModalDialog;
import com.eldevan.mountainview.cache.FareCache;
import com.eldevan.mountainview.extensions.RxJava2InteropKt;
import com.eldevan.mountainview.extensions.TripFilterKt;
import com.eldevan.mountainview.fragments.loader.cache.LoadIndicator;
import com.eldevan.mountainview.fragments.loader.cache.LoadableCache;
import com.eldevan.mountainview.fragments.sliceselect.SlicePickerView;
import com.eldevan.mountainview.fragments.sliceselect.TripController;
import com.eldevan.mountainview.helpers.SnackbarHelper;
import com.eldevan.mountainview.helpers.parcels.UnionTypeParcelConverter;
import com.eldevan.mountainview.mixpanel.CarouselSwipedTrackingData;
import com.eldevan.mountainview.mixpanel.NamedScreen;
import com.eldevan.mountainview.mixpanel.NamedScreenKtKt;
import com.eldevan.mountainview.models.NetFareRequest;
import com.eldevan.mountainview.models.NetFareResponse;
import com.eldevan.mountainview.models.airport.Route;
import com.eldevan.mountainview.models.alert.Alert;
import com.eldevan.mountainview.models.alert.AlertKey;
import com.eldevan.mountainview.models.alert.GroupingKey;
import com.eldevan.mountainview.models.calendar.TravelDates;
import com.eldevan.mountainview.models.forecast.OptionsSource;
import com.eldevan.mountainview.models.forecast.TripsAndForecastResponse;
import com.eldevan.mountainview.models.region.Regions;
import com.eldevan.mountainview.models.routereport.Funnel;
import com.eldevan.mountainview.models.v2.Announcement;
import com.eldevan.mountainview.models.v2.ShopRequest;
import com.eldevan.mountainview.models.v2.ShopResponse;
import com.eldevan.mountainview.models.v2.prediction.Solutions;
import com.eldevan.mountainview.sliceselect.SlicePickedData;
import com.eldevan.mountainview.core.TransitionStyle;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Pair;
import com.eldevan.mountainview.utils.SavedItem;
import com.eldevan.mountainview.utils.Tuple;
import com.eldevan.mountainview.utils.mixpanel.ContextualMixpanelWrapper;
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent;
import com.eldevan.mountainview.tracking.AirModuleTrackingEvents;
import com.eldevan.mountainview.utils.mixpanel.EventTrackableKt;
import com.eldevan.mountainview.activities.routefunnel.SelectFiltersActivity;
import com.eldevan.mountainview.models.calendar.ApiMonth;
import com.eldevan.navigation.HopperAppCompatActivityCoordinatorKt;
import com.eldevan.mountainview.utils.mixpanel.ForwardTrackingStore;
import com.eldevan.mountainview.utils.mixpanel.ForwardTrackingStoreContext;
import com.eldevan.mountainview.utils.mixpanel.MixpanelContext;
import com.eldevan.mountainview.utils.mixpanel.MixpanelEvent;
import com.eldevan.mountainview.utils.mixpanel.MixpanelUtils;
import com.eldevan.mountainview.utils.mixpanel.ModalAlertChoiceEvent;
import com.eldevan.mountainview.utils.mixpanel.ModalAlertEvent;
import com.eldevan.mountainview.utils.mixpanel.ModalType;
import com.eldevan.mountainview.utils.mixpanel.Trackable;
import com.eldevan.mountainview.views.Behaviors;
import com.eldevan.mountainview.views.Observables;
import com.eldevan.mountainview.views.routereport.FilteredBarView;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;

import org.joda.time.LocalDate;
import org.parceler.Parcel;
import org.parceler.ParcelFactory;
import org.parceler.Parcels;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.subjects.BehaviorSubject;

public class FlightsActivity extends SlicePickerActivity implements LoadIndicator.LoadIndicating, NamedScreen {

    /**
     * onNewIntent reads this extra into flightActivityRestarted. That flag makes showBanner show a
     * re-select message when the response carries no availability copy.
     */
    public static final String EXTRA_FROM_RESTARTED_TRIP_CONTROLLER = "EXTRA_FROM_RESTARTED_TRIP_CONTROLLER";
    /**
     * Set to true in the result when a loaded response has no trips, just before the activity
     * finishes itself.
     */
    public static final String EXTRA_MISSING_SOLUTIONS = "EXTRA_MISSING_SOLUTIONS";
    /**
     * Read in onCreate from getExtras(), or from the merged extras when getExtras() is empty. It
     * is passed to the outbound slice picker; the default is false.
     */
    public static final String EXTRA_HIDE_AIRLINE_INFO = "EXTRA_HIDE_AIRLINE_INFO";

    /**
     * Key for the wrapped TripFilter in this activity's results. Results from requests 4 and 5 are
     * read back with the same key.
     */
    private static final String TripFilterKey = "TripFilter";
    private static final String TravelDatesKey = "TravelDates";
    /**
     * Holds the wrapped provider both in the launch Intent and in onSaveInstanceState. Because
     * onCreate merges the saved bundle over the extras, a saved provider replaces the launch one
     * after recreation.
     */
    private static final String ProviderKey = "EXTRA_PROVIDER";
    /**
     * Set by fairBearFilter. onNewIntent then adds TripFilter.NoLCC to the current filter, but
     * only if a provider is already present.
     */
    private static final String EXTRA_FROM_FAIR_BEAR = "EXTRA_FROM_FAIR_BEAR";


    /**
     * Tells how a picked itinerary reached the user. processSelectedSlice records it for forward
     * tracking, falling back to Normal for root-source responses and CuratedList for any other
     * when the pick carries no source. trackingArgs adds the constant's name under
     * "itinerary_source".
     */
    @Parcel
    public enum ItinerarySource implements Trackable {

        Normal,
        CuratedList,
        HighlightCarousel;


        @Override
        public ContextualMixpanelWrapper trackingArgs(@NonNull ContextualMixpanelWrapper context) {
            return context.put("itinerary_source", this.name());
        }

    }


    /**
     * Supplies the route, dates, filter and flight response for the list. The shown
     * implementations never change in place: withFilter and withTravelDates return a new provider
     * from create, which must then be pushed into providerSubject to take effect. The interface is
     * parceled through Converter, so whichever implementation is held survives the Intent and
     * saved state.
     */
    @Parcel(converter = ResponseProvider.Converter.class)
    public interface ResponseProvider {

        Option<Route> getRoute(Regions regions, Context context);

        TravelDates travelDates();

        GroupingKey.TripFilter tripFilter();

        ResponseProvider withFilter(GroupingKey.TripFilter tripFilter);

        ResponseProvider withTravelDates(TravelDates travelDates);

        /**
         * Called with the activity's LoadIndicator and isPaused stream. onFinish is bound to
         * finish, so an implementation can close the screen.
         */
        Observable<TripsAndForecastResponse> loadResponse(
                LoadIndicator indicator,
                HopperAppCompatActivity activity,
                Observable<Boolean> isPaused,
                Action0 onFinish);


        /**
         * Built with ResponseProvider.class as the union type.
         * FlightsActivity$ResponseProvider$$Parcelable creates a new one for every write and read
         * of a provider.
         */
        final class Converter extends UnionTypeParcelConverter<ResponseProvider> {

            Converter() {
                super(ResponseProvider.class);
            }

        }

    }


    /**
     * A provider backed by a Funnel.ShopFunnel. Route, dates and filter are all read from the
     * funnel's alert key through alertKey, which is recomputed on every call rather than stored.
     */
    @Parcel(implementations = AutoValue_FlightsActivity_ShopProvider.class, value = Parcel.Serialization.VALUE)
    public static abstract class ShopProvider implements ResponseProvider {

        public abstract Funnel.ShopFunnel funnel();


        @ParcelFactory
        public static ShopProvider create(Funnel.ShopFunnel funnel) { return new AutoValue_FlightsActivity_ShopProvider(funnel); }

        /**
         * Converts the funnel's alert key on each call, so travelDates, which calls this twice,
         * converts it twice.
         */
        GroupingKey.TripGrouping.DateGrouping dateGrouping() { return alertKey(funnel()).grouping; }

        /**
         * The funnel's alert key in the route funnel's form.
         */
        static GroupingKey<GroupingKey.TripFilter, GroupingKey.TripGrouping.DateGrouping> alertKey(Funnel.ShopFunnel funnel) {
            return GroupingKey.from(funnel.alertKey());
        }

        @Override
        public Option<Route> getRoute(Regions regions, Context context) { return Route.fromTripGroupingRoute(dateGrouping().route, regions, context); }

        @Override
        public TravelDates travelDates() {
            // Departure and return come from the same grouping. The return date is whatever the
            // grouping holds, so one-way trips are expressed there.
            return TravelDates.fromLocalDates(dateGrouping().departureDate, dateGrouping().returnDate);
        }

        @Override
        public GroupingKey.TripFilter tripFilter() { return alertKey(funnel()).filter; }

        /**
         * Static, so it is shared by every ShopProvider and every activity instance. Entries are
         * keyed by the funnel's toString, so two funnels that print the same share an entry.
         */
        private static LoadableCache<String, TripsAndForecastResponse> cache = new LoadableCache<>();

        private static Observable<TripsAndForecastResponse> cachedLoadable(
                LoadIndicator indicator,
                Funnel.ShopFunnel shopFunnel,
                Runnable onError,
                MixpanelContext trackingContext) {
            // The request is built inside the AppState stream, so nothing is sent until the result
            // is subscribed. An empty carrier list becomes Option.none, so no carrier restriction
            // is sent.
            Observable<ShopResponse> loadable = AppState
                    .instance()
                    .flatMap(as -> {
                        ShopRequest request = ShopRequest.create(
                                alertKey(shopFunnel),
                                Option.of(shopFunnel.carriers()).filter(carriers -> !carriers.isEmpty()));
                        return as.newarkV2.shop(request);
                    });

            // The raw ShopResponse is wrapped together with the funnel's own optionsSource, which
            // later decides list type and date editing.
            Observable<TripsAndForecastResponse> c = loadable.map(response -> TripsAndForecastResponse.WithShopResponse.create(shopFunnel.optionsSource(), response));

            GroupingKey.TripGrouping.Route route = alertKey(shopFunnel).grouping.route;

            String key = shopFunnel.toString();
            return indicator.doIndicateLoading(
                    cache.get(c, key).onErrorResumeNext(t -> {
                        onError.run();
                        return Observable.empty(); // Failed loads are handled through the onError.
                    })
            );

        }

        /**
         * Passes retryableLoadable a one-item stream of this funnel and a factory. The factory's
         * second argument is used as onError, and the activity doubles as the tracking context.
         */
        @Override
        public Observable<TripsAndForecastResponse> loadResponse(
                LoadIndicator indicator,
                HopperAppCompatActivity activity,
                Observable<Boolean> isPaused,
                Action0 onFinish) {

            return Behaviors.retryableLoadable(activity,
                    Observable.just(funnel()),
                    isPaused,
                    (request, retry) -> cachedLoadable(indicator, request, retry, activity),
                    onFinish
            );

        }

        @Override
        public ResponseProvider withFilter(GroupingKey.TripFilter tripFilter) {
            // Only the filter part of the funnel changes; everything else in it is kept.
            Funnel.ShopFunnel f = funnel().withFilter(tripFilter);
            return ShopProvider.create(f);
        }

        @Override
        public ResponseProvider withTravelDates(TravelDates travelDates) {
            // The route is kept from the current grouping and only departure and return come from
            // travelDates. For example, a new departure date with no return date produces a
            // grouping whose return date is empty.
            GroupingKey.TripGrouping.Route route = dateGrouping().route;
            Option<LocalDate> returnDate = travelDates.getReturnDate();
            Funnel.ShopFunnel f = funnel().withTravelDates(
                    new GroupingKey.TripGrouping.DateGrouping(
                            route,
                            travelDates.getDepartureDate(),
                            returnDate
                    ));
            return ShopProvider.create(f);
        }

    }


    /**
     * A provider backed by a NetFareRequest. Route, dates and filter come from the request's
     * netFareFlightList alert key, and every derived provider keeps the promoted fare, attribution
     * properties and hideCarrierNames of the current request.
     */
    @Parcel(implementations = AutoValue_FlightsActivity_NetFaresProvider.class, value = Parcel.Serialization.VALUE)
    public static abstract class NetFaresProvider implements ResponseProvider {

        @ParcelFactory
        public static NetFaresProvider create(NetFareRequest netFareRequest) {
            return new AutoValue_FlightsActivity_NetFaresProvider(netFareRequest);
        }

        public abstract NetFareRequest netFareRequest();

        /**
         * The cast throws ClassCastException if the alert key's grouping is not a DateGrouping,
         * and getRoute and travelDates both go through it.
         */
        public GroupingKey.TripGrouping.DateGrouping dateGrouping() { return (GroupingKey.TripGrouping.DateGrouping) netFareRequest().netFareFlightList().alertKey().grouping; }

        @Override
        public Option<Route> getRoute(Regions regions, Context context) { return Route.fromTripGroupingRoute(dateGrouping().route, regions, context); }

        @Override
        public TravelDates travelDates() { return TravelDates.fromLocalDates(dateGrouping().departureDate, dateGrouping().returnDate); }

        @Override
        public GroupingKey.TripFilter tripFilter() { return netFareRequest().netFareFlightList().alertKey().filter; }

        /**
         * A separate static cache from ShopProvider's, keyed by the request's toString and shared
         * by all instances.
         */
        private static LoadableCache<String, TripsAndForecastResponse> cache = new LoadableCache<>();

        private Observable<TripsAndForecastResponse> cachedLoadable(
                LoadIndicator indicator,
                NetFareRequest netFareRequest,
                Runnable onError) {

            // The net fare response is wrapped with WithNetFares.create. onCreate later reads it
            // through asWithNetFares for the availability banner.
            Observable<TripsAndForecastResponse> c = AppState
                    .instance()
                    .flatMap(as -> as.newarkV2.shopNetFare(netFareRequest))
                    .map(TripsAndForecastResponse.WithNetFares::create);


            String key = netFareRequest.toString();
            // As in ShopProvider, an error runs onError and ends the stream empty, so downstream
            // subscribers see completion instead of an error.
            return indicator.doIndicateLoading(
                    cache.get(c, key).onErrorResumeNext(t -> {
                        onError.run();
                        return Observable.empty(); // Failed loads are handled through the onError.
                    })
            );
        }

        @Override
        public Observable<TripsAndForecastResponse> loadResponse(
                LoadIndicator indicator,
                HopperAppCompatActivity activity,
                Observable<Boolean> isPaused,
                Action0 onFinish) {

            return Behaviors.retryableLoadable(
                    activity,
                    Observable.just(netFareRequest()),
                    isPaused,
                    (request, retry) -> cachedLoadable(indicator, request, retry),
                    onFinish
            );

        }

        @Override
        public ResponseProvider withFilter(GroupingKey.TripFilter tripFilter) {
            // Rebuilds the request with a new alert key that differs only in filter. The promoted
            // fare, attribution properties and hideCarrierNames are copied unchanged.
            return NetFaresProvider.create(
                    NetFareRequest.create(
                            Funnel.NetFareFlightList.create(netFareRequest()
                                    .netFareFlightList()
                                    .alertKey()
                                    .withFilter(tripFilter),
                                    netFareRequest()
                                            .netFareFlightList()
                                            .promotedFare()
                            ),
                            netFareRequest().attributionProperties(),
                            netFareRequest().hideCarrierNames()
                    )
            );
        }

        @Override
        public ResponseProvider withTravelDates(TravelDates travelDates) {
            // Keeps the current route and sets only the new departure and return dates in the
            // grouping.
            GroupingKey.TripGrouping.DateGrouping grouping = dateGrouping();
            GroupingKey.TripGrouping.DateGrouping updatedGrouping = new GroupingKey.TripGrouping.DateGrouping(grouping.route, travelDates.getDepartureDate(), travelDates.getReturnDate());
            // The new key pairs the current tripFilter with the updated grouping, so filters
            // survive a date change.
            return NetFaresProvider.create(NetFareRequest.create(Funnel.NetFareFlightList.create(new GroupingKey<>(tripFilter(), updatedGrouping),
                    netFareRequest().netFareFlightList().promotedFare()),
                    netFareRequest().attributionProperties(), netFareRequest().hideCarrierNames()));
        }

    }


    /**
     * A provider whose route, dates, filter and options source are stored directly. Its loads go
     * through PredictionActivity instead of a cache in this class.
     */
    @Parcel(implementations = AutoValue_FlightsActivity_PredictionProvider.class, value = Parcel.Serialization.VALUE)
    public static abstract class PredictionProvider implements ResponseProvider {

        public abstract Route route();
        public abstract TravelDates travelDates();
        public abstract GroupingKey.TripFilter tripFilter();
        public abstract OptionsSource optionsSource();

        @ParcelFactory
        public static PredictionProvider create(Route route, TravelDates travelDates, GroupingKey.TripFilter tripFilter, OptionsSource optionsSource) {
            return new AutoValue_FlightsActivity_PredictionProvider(route, travelDates, tripFilter, optionsSource);
        }

        /**
         * Defaults the options source to RootOptionsSource, which onCreate tracks as a "General"
         * list when no filter is active.
         */
        public static PredictionProvider create(Route route, TravelDates travelDates, GroupingKey.TripFilter tripFilter) {
            return create(route, travelDates, tripFilter, OptionsSource.RootOptionsSource);
        }

        @Override
        public Option<Route> getRoute(Regions regions, Context context) { return Option.of(route()); }

        @Override
        public Observable<TripsAndForecastResponse> loadResponse(
                LoadIndicator indicator,
                HopperAppCompatActivity activity,
                Observable<Boolean> isPaused,
                Action0 onFinish) {
            // Any prediction response is rewrapped with this provider's optionsSource and the
            // original fetched time and prediction response. A response without a prediction part
            // passes through unchanged.
            return PredictionActivity
                    .retryingTripForecastObservable(indicator, tripFilter(), route(), travelDates(), activity, isPaused, onFinish)
                    .map(tripsAndForecastResponse ->
                            tripsAndForecastResponse
                                    .asWithPredictionResponse()
                                    .map(tripsAndForecastResponseWithPrediction ->
                                            TripsAndForecastResponse.WithPredictionResponse
                                                    .create(optionsSource(), tripsAndForecastResponseWithPrediction.fetchedTime(), tripsAndForecastResponseWithPrediction.predictionResponse()))
                                    .map(withPrediction -> (TripsAndForecastResponse) withPrediction)
                                            .getOrElse(tripsAndForecastResponse));
        }

        @Override
        public ResponseProvider withFilter(GroupingKey.TripFilter tripFilter) {
            // Keeps the current optionsSource, unlike withTravelDates.
            return create(route(), travelDates(), tripFilter, optionsSource());
        }

        @Override
        public ResponseProvider withTravelDates(TravelDates travelDates) {
            // Goes through the three-argument create, so the options source becomes
            // RootOptionsSource. For example, a HighlightedOptionsSource provider given new dates
            // comes back as a root-source provider.
            return create(route(), travelDates, tripFilter());
        }

        /**
         * The carousel's see-all action in onCreate uses this to open a new FlightsActivity with
         * HighlightedOptionsSource, which disables date editing there.
         */
        public PredictionProvider withOptionsSource(OptionsSource optionsSource) {
            return create(route(), travelDates(), tripFilter(), optionsSource);
        }

    }


    public static Intent intent(HopperAppCompatActivity context,
                                ResponseProvider provider) {
        // Launches with no known response and no alert, so only dates and filter are recorded for
        // forward tracking.
        return intent(context, provider, Option.none(), Option.none());
    }

    /**
     * Records forward tracking entries under the calling activity's uuid and parent uuid before
     * building the Intent. The response and alert are recorded only when present; dates and filter
     * are recorded every time.
     */
    public static Intent intent(HopperAppCompatActivity context,
                                ResponseProvider provider,
                                Option<TripsAndForecastResponse> tripAndForecastResponse,
                                Option<Alert> alertKey) {
        tripAndForecastResponse.map(TripsAndForecastResponse::getForwardTrackable).foreach(trackable ->
            ForwardTrackingStore.INSTANCE.addForwardTrackingInfo(context.getUuid(), context.getParentUuid().orNull, "com.eldevan.mountainview.booking.TRIPS_AND_FORECAST", EventTrackableKt.asEventTrackable(trackable))
        );

        alertKey.foreach(alert ->
                ForwardTrackingStore.INSTANCE.addForwardTrackingInfo(context.getUuid(), context.getParentUuid().orNull, "com.eldevan.mountainview.activities.ALERT", alert)
        );

        ForwardTrackingStore.INSTANCE.addForwardTrackingInfo(context.getUuid(),
                                                             context.getParentUuid().orNull,
                                                             "com.eldevan.mountainview.activities.EXTRA_TRAVEL_DATES",
                                                             provider.travelDates());

        ForwardTrackingStore.INSTANCE.addForwardTrackingInfo(context.getUuid(),
                                                             context.getParentUuid().orNull,
                                                             "com.eldevan.mountainview.booking.EXTRA_TRIP_FILTER",
                                                             EventTrackableKt.asEventTrackable(provider.tripFilter()));

        // The provider goes in under ProviderKey, wrapped by Parcels.wrap, and onCreate unwraps it
        // from there.
        return new Intent(context, FlightsActivity.class)
                .putExtra(ProviderKey, Parcels.wrap(provider));
    }

    public static Intent fairBearFilter(Context context) {
        // Built with popIntent and carrying EXTRA_FROM_FAIR_BEAR, which onNewIntent turns into an
        // added NoLCC filter on the provider it already holds.
        return HopperAppCompatActivity.popIntent(context, FlightsActivity.class).putExtra(EXTRA_FROM_FAIR_BEAR, true);
    }

    /**
     * Passed into every loadResponse call, and exposed through getLoadIndicator for
     * LoadIndicating.
     */
    private LoadIndicator loadIndicator = new LoadIndicator("FlightsActivity");
    /**
     * Updated from EXTRA_FROM_RESTARTED_TRIP_CONTROLLER on each onNewIntent, and read only by
     * showBanner.
     */
    private boolean flightActivityRestarted = false;


    /**
     * The one place the current provider is held. Filter changes, calendar results and fair-bear
     * intents all push a new provider here, and getValue() returns null until the first push.
     */
    final private BehaviorSubject<ResponseProvider> providerSubject = BehaviorSubject.create();
    /**
     * An equal provider pushed again does not re-emit the derived route, filter and date streams.
     * The AutoValue implementations compare by value.
     */
    final private Observable<ResponseProvider> providerObs = providerSubject.distinctUntilChanged();
    final private Observable<GroupingKey.TripFilter> tripFilterObservable = providerObs.map(ResponseProvider::tripFilter);
    final private Observable<TravelDates> travelDatesObservable = providerObs.map(ResponseProvider::travelDates);

    /**
     * Combines the saved regions with each provider. ShopProvider and NetFaresProvider resolve
     * their route through regions, so the result can be Option.none, which triggers the error
     * dialog further down in onCreate.
     */
    final private Observable<Option<Route>> routeOptionObservable =
            Observable.combineLatest(
                    AppState.instance().flatMap(as -> RxJava2InteropKt.toV1Observable(as.taggedSavedItems.getRegionsObservable())),
                    providerObs,
                    (regions, rp) -> rp.getRoute(regions, this));

    /**
     * Drops unresolved routes, so toolbar, tracking and trip controller only see real routes.
     */
    final private Observable<Route> routeObservable = Observables.notEmpty(routeOptionObservable).distinctUntilChanged();

    /**
     * Switches on providerSubject rather than providerObs, so pushing an equal provider still
     * starts a new load. switchMap drops the previous load, cache() keeps one upstream
     * subscription and replays past responses to later subscribers, and distinctUntilChanged
     * suppresses an equal response for each subscriber.
     */
    final private Observable<TripsAndForecastResponse> tripForecastObs =
            providerSubject
                    .switchMap(rp ->
                    rp.loadResponse(loadIndicator, FlightsActivity.this, isPaused, FlightsActivity.this::finish))
                    .cache()
                    .distinctUntilChanged();

    @Override
    public void onNewIntent(Intent intent) {
        // Overwritten on every new intent, so an intent without the extra clears the flag.
        flightActivityRestarted = intent.getBooleanExtra(EXTRA_FROM_RESTARTED_TRIP_CONTROLLER, false);
        if (intent.getBooleanExtra(EXTRA_FROM_FAIR_BEAR, false) && providerSubject.hasValue()) {
            ResponseProvider previous = providerSubject.getValue();
            // Combines rather than replaces, so filters already active stay on. The change is
            // tracked with source "fair_bear".
            GroupingKey.TripFilter newTripFilter = GroupingKey.TripFilter.combine(previous.tripFilter(), GroupingKey.TripFilter.NoLCC);
            providerSubject.onNext(previous.withFilter(newTripFilter));
            track(MixpanelEvent.APPLIED_FILTERS
                    .contextualize()
                    .put("source", "fair_bear")
                    .put("tripFilter", newTripFilter.toCompactString()));
        }
    }

    @Override
    public void onBackPressed() {
        track(MixpanelEvent.BACK_BUTTON.contextualize().putAll(NamedScreenKtKt.getScreenshotProperties(this)));
        Intent data = new Intent();
        // Returns the current filter and dates so the caller can align with them. getValue() must
        // hold a provider here.
        data.putExtra(TripFilterKey, Parcels.wrap(providerSubject.getValue().tripFilter()));
        data.putExtra(TravelDatesKey, Parcels.wrap(providerSubject.getValue().travelDates()));
        setResult(RESULT_OK, data);
        super.onBackPressed();
        this.finish();
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);

        // The saved bundle is merged over the launch extras, so a provider saved in
        // onSaveInstanceState replaces the launch one after recreation.
        Bundle extras = getIntent().getExtras();
        if (extras == null) extras = new Bundle();
        if (bundle != null) extras.putAll(bundle);

        // Only the first response is used, to track a webview view for each trip's net banner
        // together with that banner's tracking properties.
        tripForecastObs
                .take(1)
                .subscribe(r -> {
                    r.getTrips().foreach(t -> t.netBanner().foreach(banner -> {
                        ContextualMixpanelWrapper wrapper = MixpanelEvent.VIEWED_WEBVIEW.contextualize();
                        banner.trackingProperties().foreach(wrapper::putAll);
                        track(wrapper);
                    }));
                });

        // Every filter change replaces the forward-tracked trip filter under this activity's uuid.
        tripFilterObservable.subscribe(t -> {
            ForwardTrackingStore.INSTANCE.addForwardTrackingInfo(
                    this.getUuid(),
                    this.getParentUuid().orNull,
                    "com.eldevan.mountainview.booking.EXTRA_TRIP_FILTER",
                    EventTrackableKt.asEventTrackable(t));
        });

        ResponseProvider fListProvider = (ResponseProvider) Parcels.unwrap(extras.getParcelable(ProviderKey));
        // Without a provider nothing is pushed, so nothing loads and the derived streams never
        // emit.
        if (fListProvider != null) {
            providerSubject.onNext(fListProvider);
        }

        // The layout must be set before setupToolbar and the findViewById calls that follow.
        setContentView(R.layout.activity_flights);

        setupToolbar(ToolbarNavButton.Back);

        routeObservable.takeUntil(destroyed).subscribe(route ->
            ForwardTrackingStore.INSTANCE.addForwardTrackingInfo(this.getUuid(), this.getParentUuid().orNull, "com.eldevan.mountainview.activities.ROUTE_FULL", route)
        );

        tripForecastObs
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tripsAndForecastResponse -> {
                    // An empty trip list returns EXTRA_MISSING_SOLUTIONS together with the current
                    // filter and dates, then closes the screen.
                    if (tripsAndForecastResponse.getTrips().isEmpty) {
                        setResult(RESULT_OK, new Intent()
                                .putExtra(EXTRA_MISSING_SOLUTIONS, true)
                                .putExtra(TripFilterKey, Parcels.wrap(providerSubject.getValue().tripFilter()))
                                .putExtra(TravelDatesKey, Parcels.wrap(providerSubject.getValue().travelDates())));
                        finish();
                    }
                });

        tripForecastObs
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tripsAndForecastResponse -> {
                    ForwardTrackingStore.INSTANCE.addForwardTrackingInfo(this.getUuid(),
                                                                          this.getParentUuid().orNull,
                                                                          "com.eldevan.mountainview.booking.TRIPS_AND_FORECAST",
                                                                          EventTrackableKt.asEventTrackable(tripsAndForecastResponse.getForwardTrackable()));

                    // A highlighted list has fixed dates, so the dates control is disabled.
                    // Nothing re-enables it within this class.
                    if (tripsAndForecastResponse.optionsSource() == OptionsSource.HighlightedOptionsSource) {
                        disableTravelDateSelection();
                    }
                });

        SlicePickerView outboundSlicePickerView = findViewById(R.id.outboundSlicePickerView);

        // Emits whenever any of the three streams emits, so a provider change can pair with the
        // previous response until the new one arrives.
        Observable<Tuple.C<TripsAndForecastResponse, Route, ResponseProvider>> c = Observable.combineLatest(
                tripForecastObs,
                routeObservable,
                providerObs, Tuple.C::of);

        Observable<TripController> tripControllerObservable =
                c
                .takeUntil(destroyed)
                .map(t -> t.map((response, route, provider) -> {

                            // Every emission stores its fare list in FareCache under a new random
                            // UUID, and TripController carries only that id. Trips without fares
                            // store an empty list.
                            List fares =
                                (List) response.getTrips().map(Solutions::fares).getOrElse(new ArrayList());
                            UUID fareSetId = UUID.randomUUID();
                            FareCache.INSTANCE.put(fareSetId, fares);

                            TripController tripController =
                                    new TripController(route,
                                                       provider.travelDates(),
                                                       provider.tripFilter(),
                                                       response.getTrips(),
                                                       response.optionsSource(),
                                                       provider,
                                                       response.fetchedTime(),
                                                       fareSetId);

                            ForwardTrackingStore.INSTANCE.addForwardTrackingInfo(this.getUuid(),
                                                                                  this.getParentUuid().orNull,
                                                                                  "com.eldevan.mountainview.activities.TRIP_CONTROLLER",
                                                                                  EventTrackableKt.asEventTrackable(tripController));

                            return tripController;
                        })
                ).share();

        // Prefers the activity's own extras when present, otherwise the merged bundle. The flag
        // defaults to false.
        boolean hideAirlineInfo = getExtras().getOrElse(extras).getBoolean(EXTRA_HIDE_AIRLINE_INFO, false);

        outboundSlicePickerView
                .initForOutboundFlights(this,
                                        tripControllerObservable,
                                        comparatorObservable,
                                        tripForecastObs,
                                        hideAirlineInfo,
                                        compositeDisposable);

        // Prediction responses without a forecast show a "not enough data" snackbar. The banner is
        // fed from the net fare availability copy, or Option.none for every other kind of
        // response, which hides it unless the screen was restarted.
        tripForecastObs
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(tripsAndForecastResponse -> {

                    tripsAndForecastResponse
                           .asWithPredictionResponse()
                           .foreach(tripsAndForecastResponseWithPrediction -> {
                                if (!tripsAndForecastResponseWithPrediction.hasForecast()) {
                                     SnackbarHelper.show(
                                             findViewById(android.R.id.content),
                                             getResources().getString(R.string.not_enough_data_prediction),
                                             0, FlightsActivity.this);
                                }
                           });

                    showBanner(tripsAndForecastResponse
                                   .asWithNetFares()
                                   .flatMap(TripsAndForecastResponse.WithNetFares::getAvailabilityCopy));
        });

        // withLatestFrom drops a response that arrives before any filter has been emitted.
        tripForecastObs
                .withLatestFrom(tripFilterObservable, Pair::of)
                .subscribe(t -> t.foreach((response, tripFilter) -> {

                    boolean excludeBasicFares = TripFilterKt.excludesBasicFares(tripFilter);
                    // "General" needs both a root options source and no active filter. For
                    // example, RootOptionsSource with activeCount 0 gives "General", while
                    // RootOptionsSource with one active filter gives "Curated".
                    String listType = response.optionsSource() == OptionsSource.RootOptionsSource && tripFilter.activeCount() == 0 ? "General" : "Curated";

                    track(
                            tripFilter.trackingArgs(
                                    response.trackingArgs(
                                            MixpanelEvent.VIEWED_FLIGHT_LIST
                                                    .contextualize()
                                                    .put("exclude_basic_fares", excludeBasicFares)
                                                    .put("list_type", listType)
                                    )
                            )
                    );
                }));

        // A list pick is paired with the latest comparator, response and trip controller. A pick
        // made before all three have emitted is dropped by withLatestFrom.
        outboundSlicePickerView
                .slicePickedObservable
                .withLatestFrom(comparatorObservable, tripForecastObs, tripControllerObservable, Tuple.D::of)
                .takeUntil(destroyed)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    t.foreach( (data, comparator, response, trip) -> {
                        processSelectedSlice(data, comparator, response, trip);
                    });
                });

        // Carousel picks take the same path as list picks, so both record an ItinerarySource and
        // call setSlice.
        outboundSlicePickerView
                .carouselSlicePickedDataObservable
                .withLatestFrom(comparatorObservable, tripForecastObs, tripControllerObservable, Tuple.D::of)
                .takeUntil(destroyed)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    t.foreach((data, comparator, response, trip) -> {
                        processSelectedSlice(data, comparator, response, trip);
                    });
                });

        // The see-all action only works for PredictionProvider, because ofType filters out shop
        // and net fare providers. It opens a new FlightsActivity instead of changing this one.
        outboundSlicePickerView
                .carouselCtaPickedObservable
                .withLatestFrom(providerObs, (ignored, responseProvider) -> responseProvider)
                .ofType(PredictionProvider.class)
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil(destroyed)
                .subscribe(r -> {
                    track(MixpanelEvent.TAPPED_CAROUSEL_SEE_ALL.contextualize());
                    startActivity(intent(this, r.withOptionsSource(OptionsSource.HighlightedOptionsSource)));
                });

        outboundSlicePickerView.carouselSwipedObservable
                .takeUntil(destroyed)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCarouselSwiped);

        // Each toggle is paired with the current filter, and beFilterToggled decides whether to
        // add or remove NoLCC.
        outboundSlicePickerView
                .toggledBEFilterObservable
                .withLatestFrom(tripFilterObservable, Pair::of)
                .takeUntil(destroyed)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> beFilterToggled(t));

        FilteredBarView filteredBarView = findViewById(R.id.viewFilteredBar);
        filteredBarView.init(tripFilterObservable.map(GroupingKey.TripFilter::toAirTripFilter), Observable.just(true), false);
        // Opens SelectFiltersActivity with request code 4, whose result onActivityResult applies.
        // Clicks made before dates, filter and route have all emitted are ignored by
        // withLatestFrom.
        filteredBarView.changeClicked
                .withLatestFrom(
                        Observable.combineLatest(
                                travelDatesObservable.map(TravelDates::isOneWay),
                                tripFilterObservable,
                                routeObservable,
                                Tuple.C::of),
                        Pair::right)
                .takeUntil(destroyed)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    startActivityForResult(
                            new Intent(this, SelectFiltersActivity.class)
                                    .putExtra("contextIdKey", HopperAppCompatActivityCoordinatorKt.getContextId(this)),
                            4);
                });

        // Fires only when the route cannot be resolved, a response has arrived and the screen is
        // not paused. The list is hidden, and closing the dialog finishes the activity.
        Observable.combineLatest(
                routeOptionObservable,
                tripForecastObs,
                isPaused,
                Tuple.C::of)
                .takeUntil(destroyed)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(t -> t.a.isEmpty && !t.c)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    findViewById(R.id.sliceListRecyclerView).setVisibility(View.INVISIBLE);
                    BunnyModalDialog.Builder errorBuilder = new BunnyModalDialog.Builder(this);
                    errorBuilder.setEvent(AirMixpanelEvent.MODAL_ALERT.contextualize());
                    errorBuilder.setButtonOptions(BunnyModalDialog.Companion.getBUTTONS_NONE());
                    errorBuilder.setButtonText(BunnyModalDialog.Companion.getBUTTON_3(), R.string.close_dialog);
                    errorBuilder.setDrawable(R.drawable.sad_bunny);
                    errorBuilder.setTitle(getString(R.string.default_error_alert_title));
                    errorBuilder.setMessageId(R.string.default_error_alert_body);
                    BunnyModalDialog dialog = errorBuilder.build();
                    dialog.setOnDismissListener(d -> finish());
                    dialog.show();
                });

        // Waits for the first time the screen is not paused, then takes every announcement from
        // every trip list whose key is not Unknown. Announcements the store already marks as seen
        // are skipped, and showing is delayed 200 ms.
        Observable.combineLatest(
                isPaused
                        .filter(paused -> !paused)
                        .take(1),
                tripForecastObs
                        .flatMap(t -> t.getTrips().observable())
                        .flatMap(s -> s.announcement().observable())
                        .filter(a -> a.key() != Announcement.AnnouncementKey.Unknown),
                AppState.instance().map(a -> a.appStateStore),
                (t, a, store) -> new Pair<>(a, store))
                .filter(p -> !p.getRight().hasSeenAnnouncement(p.getLeft().key()))
                .delay(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(p -> p.foreach((a, store) -> {
                    BunnyModalDialog.Builder builder = new BunnyModalDialog.Builder(this);
                    builder.setTitle(a.title());
                    builder.setCancelable(false);
                    a.body().foreach(builder::setMessageText);
                    // Only MultiTicket gets the styled dialog, click tracking and a seen mark.
                    // Unknown returns before show, and any other key shows a plain dialog with
                    // title and body and is never marked seen, so it can appear again.
                    switch (a.key()) {
                        case MultiTicket:
                            ModalAlertEvent modalEvent = new ModalAlertEvent(
                                    AirMixpanelEvent.MODAL_ALERT,
                                    new ModalAlertEvent.Properties(getScreenName()),
                                    EventTrackableKt.asEventTrackable(TripsAndForecastResponse.SimpleTrackable.create(a.trackingProperties())));
                            builder.setImageAreaColor(R.color.white);
                            builder.setDrawable(R.drawable.multi_ticket_modal);
                            builder.setWrapImage(true);
                            builder.setButtonOptions(1);
                            builder.setButtonText(8, R.string.ok_got_it);
                            builder.setEvent(modalEvent.toContextualMixpanelWrapper());

                            compositeDisposable.add(
                                    builder.getOnClickObservableDialog().getClicks()
                                            .subscribe(t -> {
                                                        track(new ModalAlertChoiceEvent(
                                                                AirModuleTrackingEvents.MODAL_ALERT_CHOICE,
                                                                new ModalAlertChoiceEvent.Properties(
                                                                        ModalType.MultiTicket,
                                                                        getScreenName(),
                                                                        t.getButtonText().toString()),
                                                                EventTrackableKt.asEventTrackable(TripsAndForecastResponse.SimpleTrackable.create(a.trackingProperties()))).toContextualMixpanelWrapper());
                                                    }
                                            ));

                            builder.getOnDismissObservableDialog().getDismissal()
                                    .subscribe(unit -> {
                                        // The seen mark is written on dismissal, so an
                                        // announcement that is never dismissed is offered again
                                        // later.
                                        store.updateHasSeenAnnouncement(a.key(), true);
                                    });
                            break;
                        case Unknown:
                            return;
                    }
                    builder.build().show();
                }));

    }

    /**
     * Records where the pick came from, then hands it to setSlice. The fallback is Normal for a
     * root-source response and CuratedList for any other.
     */
    private void processSelectedSlice(SlicePickedData data, Comparator<PickableSlice> comparator,
            TripsAndForecastResponse         response, TripController trip) {

         ItinerarySource source =
                 data.getSourceOption().getOrElse(response.optionsSource() == OptionsSource.RootOptionsSource ? ItinerarySource.Normal : ItinerarySource.CuratedList);
         ForwardTrackingStore.INSTANCE.addForwardTrackingInfo(this.getUuid(), this.getParentUuid().orNull, "com.eldevan.mountainview.activities.ITINERARY_SOURCE", EventTrackableKt.asEventTrackable(source));
         setSlice(data.getPickableSlice(), data.getPosition(), comparator, trip);
    }

    /**
     * Disables the dates container, hides the edit icon and greys the subtitle, so the calendar
     * cannot be opened.
     */
    private void disableTravelDateSelection() {
        findViewById(R.id.clickable_dates_container).setEnabled(false);
        findViewById(R.id.prediction_toolbar_edit_icon).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.prediction_toolbar_subtitle)).setTextColor(ContextCompat.getColor(this, R.color.grey_mid));
    }

    @Override
    protected TransitionStyle getTransitionStyle() {
        return TransitionStyle.Push;
    }

    /**
     * Tracks the change before pushing. Callers only reach this with a provider present: request 4
     * checks hasValue, and beFilterToggled runs only after tripFilterObservable has emitted.
     */
    private void applyNewFilter(GroupingKey.TripFilter tripFilter, String source) {
        track(MixpanelEvent.APPLIED_FILTERS
                .contextualize()
                .put("source", source)
                .put("tripFilter", tripFilter.toCompactString()));

        ResponseProvider newProvider = providerSubject.getValue().withFilter(tripFilter);
        providerSubject.onNext(newProvider);
    }

    /**
     * The title starts as the shop-flights string and is replaced by the formatted route once it
     * resolves. The subtitle follows the travel dates.
     */
    @Override
    protected void setupToolbar(ToolbarNavButton toolbarNavButton) {
        super.setupToolbar(toolbarNavButton);
        getSupportActionBar().setTitle("");

        TextView title = (TextView) findViewById(R.id.prediction_toolbar_title);
        title.setText(R.string.shop_flights);

        routeObservable
                .takeUntil(destroyed)
                .observeOn(AndroidSchedulers.mainThread())
                .forEach(r -> title.setText(r.getFormattedRoute(this)));

        travelDatesObservable
                .takeUntil(destroyed)
                .observeOn(AndroidSchedulers.mainThread())
                .forEach(dates -> {
                    TextView textView = ((TextView) findViewById(R.id.prediction_toolbar_subtitle));
                    textView.setText(dates.getFormattedTravelDates(this));
                });

        // A tap opens CalendarActivity with request code 5, starting at the month of the current
        // departure date. Taps made before route, filter and dates are known are dropped.
        Behaviors.onClick(
                findViewById(R.id.clickable_dates_container))
                .withLatestFrom(routeObservable, tripFilterObservable, travelDatesObservable, Tuple.D::of)
                .takeUntil(destroyed)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(d -> d.foreach((ignored, route, filter, travelDates) -> {
                    startActivityForResult(CalendarActivity.intentForReturn(FlightsActivity.this,
                            new ApiMonth(travelDates.getDepartureDate()), null, null)
                                    .putExtra("contextIdKey", HopperAppCompatActivityCoordinatorKt.getContextId(this)),
                            5);
                }));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 4 is the filter screen and request 5 the calendar. Any other request code is
        // left to the superclass.
        switch (requestCode) {
            case 4:
                // Applies the returned filter only when a provider exists, and tracks it with
                // source "snackbar".
                if (resultCode == RESULT_OK && providerSubject.hasValue()) {
                    GroupingKey.TripFilter tripFilter = Parcels.unwrap(data.getParcelableExtra(TripFilterKey));
                    applyNewFilter(tripFilter, "snackbar");
                }
                break;
            case 5:
                if (resultCode == RESULT_OK) {
                    track(MixpanelEvent.CHOSE_ROUTE_DATES_FROM_CALENDAR);

                    GroupingKey.TripFilter tripFilter = Parcels.unwrap(data.getParcelableExtra(TripFilterKey));
                    TravelDates travelDates = Parcels.unwrap(data.getParcelableExtra(TravelDatesKey));

                    // A calendar result changes nothing unless it carries a filter. The dates are
                    // applied after the filter and only when present, then a single provider is
                    // pushed, so one reload follows.
                    if (tripFilter != null) {
                        ResponseProvider newProvider = providerSubject.getValue().withFilter(tripFilter);
                        if (travelDates != null) {
                            newProvider = newProvider.withTravelDates(travelDates);
                        }
                        providerSubject.onNext(newProvider);
                    }
                }
                break;
        }
    }

    /** Sends an event built with this screen's event types through the activity's tracking stream. */

    private void track(MixpanelEvent event) { MixpanelUtils.basicTrack(event, this); }

    @Override
    public LoadIndicator getLoadIndicator() {
        return loadIndicator;
    }

    /**
     * Adds route, dates, filter, any matching alert and a direction to the base tracking context.
     * Option.of turns a missing provider into none, which skips the provider-based steps.
     */
    @Override
    public @NonNull com.eldevan.tracking.event.ContextualMixpanelWrapper getActivityWideTrackingArguments(@NonNull com.eldevan.tracking.event.ContextualMixpanelWrapper baseContext) {

        Option<ResponseProvider> provOpt = Option.of(providerSubject.getValue());

        // Blocks the calling thread until the first regions value arrives, because getRoute needs
        // regions.
        Option<Route> routeOption = provOpt
                .flatMap((ResponseProvider rp) -> rp.getRoute(AppState.instance().flatMap((AppState as) -> RxJava2InteropKt.toV1Observable(as.taggedSavedItems.getRegionsObservable())).toBlocking().first(), this));
        routeOption.foreach(baseContext::appendTrackingArgs);

        Option<TravelDates> travelDatesOption = provOpt.map(ResponseProvider::travelDates);
        travelDatesOption.foreach(baseContext::appendTrackingArgs);

        Option<GroupingKey.TripFilter> tripFilterOption = provOpt.map(ResponseProvider::tripFilter);
        tripFilterOption.foreach(tripFilter -> EventTrackableKt.appendTrackingArgs(baseContext, tripFilter));

        // Runs only when route, dates and filter are all known. It uses the first alert in the
        // latest alerts that matches them, or NoAlertTrackable when none match.
        routeOption.foreach(route ->
                travelDatesOption.foreach(travelDates ->
                        tripFilterOption.foreach(tripFilter ->  {
                            com.eldevan.tracking.event.Trackable trackable =
                                    RxJava2InteropKt.toV1Observable(SavedItem.Alerts.getValue().latest).first()
                                            .concatMap(alertData -> alertData.matching(travelDates, route, tripFilter).observable())
                                            .<com.eldevan.tracking.event.Trackable>map(alert -> alert)
                                            .toBlocking()
                                            .firstOrDefault(new AlertKey.NoAlertTrackable());
                            baseContext.appendTrackingArgs(trackable);
                        })));

        // putIfAbsent keeps any direction the base context already holds, so Outbound is only a
        // default.
        baseContext.putIfAbsent("direction", TripController.TripPart.Outbound.toString());

        return super.getActivityWideTrackingArguments(baseContext);
    }

    /**
     * Decides the flight list banner from the availability copy and the restart flag. A tap on the
     * dismiss icon hides the banner.
     */
    private void showBanner(Option<NetFareResponse.AvailabilityCopy> availabilityCopy) {
        View banner = findViewById(R.id.flight_list_banner);
        TextView bannerText = banner.findViewById(R.id.flight_list_banner_text);
        ImageView priceChangeArrow = banner.findViewById(R.id.price_change_arrow);

        Behaviors.onClick((ImageView) banner.findViewById(R.id.flight_list_banner_dismiss))
                .subscribe(v -> banner.setVisibility(View.GONE));

        // Without copy, the banner shows a re-select message only after a restarted trip
        // controller. If a user logged in recently it is prefixed with the welcome message;
        // otherwise, or with no saved user, it is only the re-select text.
        if (availabilityCopy.isEmpty) {
            if (flightActivityRestarted) {
                AppState.instance().forEach(appState -> {
                    if (appState.appStateStore.hasUserLoggedInRecently()) {
                        RxJava2InteropKt.toV1Observable(SavedItem.User.getValue().latest).map(user -> {
                            String welcome = getString(R.string.welcome_message);
                            String reSelectFlights = getString(R.string.re_select_flights);
                            return welcome + " " + reSelectFlights;
                        }).defaultIfEmpty(getString(R.string.re_select_flights)).forEach(bannerText::setText);
                    } else {
                        bannerText.setText(getString(R.string.re_select_flights));
                    }
                    bannerText.setTextColor(ContextCompat.getColor(this, R.color.white));
                    banner.setBackgroundColor(ContextCompat.getColor(this, R.color.slate_blue));
                    priceChangeArrow.setVisibility(View.GONE);
                    banner.setVisibility(View.VISIBLE);
                });
            } else {
                banner.setVisibility(View.GONE);
            }
        } else {
            NetFareResponse.AvailabilityCopy c = availabilityCopy.get();
            bannerText.setText(c.message());
            // Down shows green with a down arrow and Up shows yellow with an up arrow. Any other
            // price change hides the banner even though its text was set.
            switch (c.priceChange()) {
                case Down:
                    bannerText.setTextColor(ContextCompat.getColor(this, R.color.light_green));
                    banner.setBackgroundColor(ContextCompat.getColor(this, R.color.alert_green));
                    priceChangeArrow.setImageDrawable(ContextCompat.getDrawable(FlightsActivity.this, R.drawable.ic_arrow_down));
                    priceChangeArrow.setContentDescription(getString(R.string.down_arrow));
                    banner.setVisibility(View.VISIBLE);
                    priceChangeArrow.setVisibility(View.VISIBLE);
                    break;
                case Up:
                    bannerText.setTextColor(ContextCompat.getColor(this, R.color.light_yellow));
                    banner.setBackgroundColor(ContextCompat.getColor(this, R.color.alert_yellow));
                    priceChangeArrow.setImageDrawable(ContextCompat.getDrawable(FlightsActivity.this, R.drawable.ic_arrow_up));
                    priceChangeArrow.setContentDescription(getString(R.string.up_arrow));
                    banner.setVisibility(View.VISIBLE);
                    priceChangeArrow.setVisibility(View.VISIBLE);
                    break;
                default:
                    banner.setVisibility(View.GONE);
                    break;
            }
        }


    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same ProviderKey as the launch extra, so onCreate's merge restores it.
        if (providerSubject.hasValue()) {
            outState.putParcelable(ProviderKey, Parcels.wrap(providerSubject.getValue()));
        }
    }

    protected void onCarouselSwiped(CarouselSwipedTrackingData data) {
        // Turns the swipe data into a swiped-carousel event through its trackingArgs and tracks
        // it.
        MixpanelEvent
                .SWIPED_CAROUSEL
                .toObservable()
                .map(data::trackingArgs)
                .subscribe(event -> MixpanelUtils.basicTrack(event, this));
    }

    /**
     * When the filter is active, NoLCC is removed; when it is not, NoLCC is added.
     */
    private void beFilterToggled(Pair<Boolean, GroupingKey.TripFilter> p) {
        p.foreach((isActive, currentFilter) -> {
            GroupingKey.TripFilter newFilter =
                    isActive ? GroupingKey.TripFilter.remove(currentFilter, GroupingKey.TripFilter.NoLCC) : GroupingKey.TripFilter.combine(currentFilter, GroupingKey.TripFilter.NoLCC);
            // The filters are compared by reference, so only a new instance returned by remove or
            // combine triggers applyNewFilter and a reload.
            if (newFilter != currentFilter) {
                applyNewFilter(newFilter, "Flights_BEToggle");
            }
        });
    }


    @NonNull
    @Override
    public String getScreenName() {
        // Returned as the screen name and also used in the announcement dialog's tracking
        // properties.
        return "Flight List";
    }

}
