/*
 * Shows a month calendar of fares for one priced route and lets the user pick a departure day,
 * plus a return day for round trips. Selecting the dates launches a flights list for them. The
 * route and trip details arrive as Parceler-wrapped extras. onCreate reads them, builds one
 * retrying, cached price-availability stream, and wires the legend, calendar, banner, tracking and
 * Select button to that stream. The same views also read two BehaviorSubjects, one holding the
 * selected day range and one the trip filter. A filter-change flow opens a filters screen, and its
 * OK result pushes a new trip filter into the filter subject.
 */
package com.eldevan.mountainview.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.google.gson.JsonObject;
import com.eldevan.mountainview.AppState;
import com.eldevan.mountainview.MountainViewApplication;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.activities.RouteFunnel.FlightsActivity;
import com.eldevan.mountainview.activities.routefunnel.SelectFiltersActivity;
import com.eldevan.mountainview.apis.NewarkApiV2Service;
import com.eldevan.mountainview.dialog.BunnyModalDialog;
import com.eldevan.mountainview.extensions.TripFilterKt;
import com.eldevan.mountainview.fragments.calendar.DateSelectorView;
import com.eldevan.mountainview.fragments.loader.cache.LoadIndicator;
import com.eldevan.mountainview.fragments.loader.cache.LoadableCache;
import com.eldevan.mountainview.helpers.SnackbarHelper;
import com.eldevan.mountainview.models.FlexCalendar;
import com.eldevan.mountainview.models.NetFareRequest;
import com.eldevan.mountainview.models.airport.Route;
import com.eldevan.mountainview.models.alert.GroupingKey;
import com.eldevan.mountainview.models.calendar.Day;
import com.eldevan.mountainview.models.calendar.DayRange;
import com.eldevan.mountainview.models.calendar.Month;
import com.eldevan.mountainview.models.calendar.TravelDates;
import com.eldevan.mountainview.models.routereport.Funnel;
import com.eldevan.mountainview.models.routereport.PricingDataByDate;
import com.eldevan.mountainview.core.HopperCoreActivityOptionsKt;
import com.eldevan.mountainview.core.TransitionStyle;
import com.eldevan.air.api.data.MappingsKt;
import com.eldevan.mountainview.extensions.RxJava2InteropKt;
import com.eldevan.tracking.event.ContextualEventFactory;
import com.eldevan.navigation.HopperAppCompatActivityCoordinatorKt;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Pair;
import com.eldevan.mountainview.utils.SavedItem;
import com.eldevan.mountainview.utils.Tuple;
import com.eldevan.mountainview.utils.mixpanel.ContextualMixpanelWrapper;
import com.eldevan.mountainview.utils.mixpanel.MixpanelEvent;
import com.eldevan.mountainview.utils.mixpanel.MixpanelProvider;
import com.eldevan.mountainview.utils.mixpanel.MixpanelUtils;
import com.eldevan.mountainview.views.Behaviors;
import com.eldevan.mountainview.views.PricingLegendView;
import com.eldevan.mountainview.views.routereport.FilteredBarView;

import java.util.List;

import org.koin.java.KoinJavaComponent;
import org.parceler.Parcels;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.subjects.BehaviorSubject;

/**
 * Implementing LoadIndicating lets hosted views reach this activity's loadIndicator, which the
 * price load drives through doIndicateLoading.
 */
public class FlexCalendarActivity extends HopperAppCompatActivity implements LoadIndicator.LoadIndicating {

    private static final String TAG = "FlexCalendarActivity";

    /**
     * Chooses the endpoint that loads calendar prices: NetCalendar calls netFareCalendar, and
     * FlexCalendar calls flexDates.
     */
    public enum CalendarType {
        FlexCalendar,
        NetCalendar
    }

    /**
     * FlexDetailsKey, PricedRouteKey and InboxTrackingPropertiesKey serve both the launch intent
     * and onSaveInstanceState, so restored values replace the intent's values under the same key.
     */
    private static final String FlexDetailsKey = "FlexDetailsKey";
    private static final String PricedRouteKey = "PricedRouteKey";
    private static final String InboxTrackingPropertiesKey = "InboxTrackingPropertiesKey";
    private static final String CalendarTypeKey = "CalendarTypeKey";
    /**
     * The filters screen returns its Parceler-wrapped trip filter under this key, and
     * onActivityResult reads it.
     */
    private static final String TripFilterKey = "TripFilter";

    /**
     * onActivityResult matches this code to recognise the filters screen's result.
     */
    private static final int SelectFiltersRequestCode = 1;

    /**
     * Static, so every instance of this activity shares it. Entries are looked up by the request's
     * toString() in cachedPriceAvailabilityObservable.
     */
    private static LoadableCache<String, Option<FlexCalendar.AvailabilityResponse>> cache = new LoadableCache<>();

    private LoadIndicator loadIndicator = new LoadIndicator("FlexCalendarActivity");

    /**
     * Holds the current departure and return selection. onCreate seeds it once, and a tap on the
     * root layout resets it to DayRange.empty. Being a BehaviorSubject, it gives late subscribers
     * and getValue() the latest range.
     */
    private BehaviorSubject<DayRange> selectedDaysSubject = BehaviorSubject.create();
    /**
     * Holds the active trip filter. It is seeded from flexDetails and replaced when the filters
     * screen returns OK.
     */
    private BehaviorSubject<GroupingKey.TripFilter> tripFilterSubject = BehaviorSubject.create();
    /**
     * True once a departure is picked and, for round trips, a return as well. For example, a range
     * with a start day and no end day gives true when one-way and false when round-trip. It reads
     * isOneWay at emission time.
     */
    private final Observable<Boolean> datesHighlighted =
            selectedDaysSubject.map(days -> days.startDay.nonEmpty && (this.isOneWay || days.endDay.nonEmpty));

    private Funnel.FlexDetails flexDetails;
    private Funnel.PricedRoute pricedRoute;
    /**
     * Assigned once in onCreate. The subscriptions in onCreate and onFirstStart each subscribe to
     * it separately.
     */
    private Observable<Option<FlexCalendar.AvailabilityResponse>> priceAvailabilityObservable;
    private boolean isOneWay;
    /**
     * Extra analytics properties that getTrackingEvent merges into every event; none when neither
     * the intent nor the saved state carries them.
     */
    private Option<JsonObject> trackingProperties;
    private CalendarType calendarType;
    /**
     * Kept so onDestroy can unsubscribe the filter-change flow.
     */
    private Subscription regionsSubscription;

    /**
     * The two funnel models are Parceler-wrapped and the enum is stored as a Serializable,
     * matching how onCreate reads each of them back.
     */
    public static Intent create(Context context,
                                Funnel.FlexDetails flexDetails,
                                Funnel.PricedRoute pricedRoute,
                                CalendarType calendarType) {
        Intent intent = new Intent(context, FlexCalendarActivity.class);
        intent.putExtra(FlexDetailsKey, Parcels.wrap(flexDetails));
        intent.putExtra(PricedRouteKey, Parcels.wrap(pricedRoute));
        intent.putExtra(CalendarTypeKey, calendarType);
        return intent;
    }

    /**
     * Adds analytics properties to an intent built by create; getTrackingEvent merges them into
     * each tracking event this screen sends.
     */
    public static Intent update(Intent intent, Option<JsonObject> trackingProperties) {
        intent.putExtra(InboxTrackingPropertiesKey, Parcels.wrap(trackingProperties));
        return intent;
    }

    @Override
    protected TransitionStyle getTransitionStyle() {
        return TransitionStyle.Push;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the models onCreate reads. calendarType is not saved here, because onCreate reads
        // it from the launch intent's extras, which survive recreation.
        outState.putParcelable(FlexDetailsKey, Parcels.wrap(flexDetails));
        outState.putParcelable(PricedRouteKey, Parcels.wrap(pricedRoute));
        outState.putParcelable(InboxTrackingPropertiesKey, Parcels.wrap(trackingProperties));
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flex_calendar);

        View rootView = findViewById(R.id.activity_calendar_root_layout);
        setupToolbar(ToolbarNavButton.Close);

        Bundle extras = getIntent().getExtras();
        // Saved state is merged over the intent extras, so restored values win for equal keys.
        // getExtras() must be non-null, as it is for intents built by create.
        if (savedInstanceState != null) {
            extras.putAll(savedInstanceState);
        }

        flexDetails = Parcels.unwrap(extras.getParcelable(FlexDetailsKey));
        pricedRoute = Parcels.unwrap(extras.getParcelable(PricedRouteKey));
        calendarType = (CalendarType) extras.getSerializable(CalendarTypeKey);
        // Must be set before selectedDaysSubject first emits, because datesHighlighted reads this
        // field inside its map.
        isOneWay = flexDetails.tripType() == Funnel.TripType.ONE_WAY;
        // A missing key gives Option.none() rather than leaving the field null, so
        // getTrackingEvent can call foreach on it unconditionally.
        if (extras.containsKey(InboxTrackingPropertiesKey)) {
            trackingProperties = Parcels.unwrap(extras.getParcelable(InboxTrackingPropertiesKey));
        } else {
            trackingProperties = Option.none();
        }

        // An unexpired TravelDates would start the selection at its departure day and optional
        // return day. With none here, the first range emitted is DayRange.empty.
        Option<TravelDates> initialTravelDates = Option.none();
        // Seeding both subjects here gives the combineLatest and withLatestFrom chains below a
        // first value, so they can fire before the user changes anything.
        tripFilterSubject.onNext(flexDetails.tripFilter());
        selectedDaysSubject.onNext(
            initialTravelDates
                .filter(dates -> !dates.isExpired())
                .map(dates -> new DayRange(Option.of(Day.from(dates.getDepartureDay().toLocalDate())), dates.getReturnDay().map(day -> Day.from(day.toLocalDate()))))
                .getOrElse(() -> DayRange.empty)
        );

        // The title is the a_dash_b format string applied to the origin and destination codes.
        setTitle(getResources().getString(R.string.a_dash_b, pricedRoute.route().getOrigin().getCode(), pricedRoute.route().getDestination().getCode()));

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setSubtitle(isOneWay ? R.string.one_way : R.string.round_trip);
        toolbar.setSubtitleTextAppearance(toolbar.getContext(), R.style.Subtext);

        DateSelectorView dateSelectorView = findViewById(R.id.dateSelectorView);
        dateSelectorView.addFlexCalendarHeader();

        TextView headerTitle = findViewById(R.id.calendar_choose_travel_dates);
        headerTitle.setText(isOneWay ? R.string.choose_travel_date : R.string.choose_travel_dates);

        PricingLegendView pricingLegendView = findViewById(R.id.price_legend);

        // The request is built once from the launch models, so a later trip-filter change does not
        // alter which prices load. A failed load goes through the retry flow, and cancelling it
        // finishes this activity.
        priceAvailabilityObservable =
                retryPriceAvailabilityObservable(
                        loadIndicator,
                        FlexCalendar.FlexFunnelRequest.create(flexDetails, pricedRoute),
                        calendarType,
                        this,
                        isPaused,
                        this::finish);
        // Runs on the main thread because it updates the legend view on every response.
        priceAvailabilityObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                priceAvailabilityOption -> {
                    // A none response passes null, which hides the legend, instead of skipping the update.
                    pricingLegendView.setValues(priceAvailabilityOption
                            .map(FlexCalendar.AvailabilityResponse::legend)
                            .map(legend -> new PricingLegendView.Buckets(legend.currency(), legend.buckets())).orNull);
                },
                error -> Log.e(TAG, "Setting legend error: " + error.toString())
            );

        Button selectDatesButton = findViewById(R.id.selectTheseDatesButton);
        selectDatesButton.setText(isOneWay ? R.string.button_select_date : R.string.button_select_dates);

        // Resolves the full Route for this priced route from each latest saved-inbox value.
        // concatMap keeps the results in the order of the inbox emissions.
        Observable<Route> routeObservable = RxJava2InteropKt.toV1Observable(SavedItem.Inbox.getValue().latest).concatMap(
                maybeTripResult -> {
                    com.eldevan.api.route.Route gRoute = pricedRoute.route();
                    return maybeTripResult.data().getFullRoute(gRoute);
                });

        // Emits each TravelDates that the range's toTravelDates yields. Because combineLatest
        // keeps its last value, a later range that yields none leaves the previous dates paired
        // for the Select button.
        Observable<TravelDates> selectedDatesObservable =
                selectedDaysSubject.flatMapIterable(DayRange::toTravelDates);

        // Each click takes the latest dates and filter pair. withLatestFrom drops clicks that come
        // before both dates and a filter have been emitted.
        Observable<Pair<TravelDates, GroupingKey.TripFilter>> selectedTripParams =
                Behaviors.onClick(selectDatesButton).withLatestFrom(
                        Observable.combineLatest(selectedDatesObservable, tripFilterSubject, Pair::of),
                        (o, p) -> p);

        selectedTripParams.subscribe(
                datesFilter ->
                        datesFilter.foreach((dates, filterClicked) -> {
                            // Takes one route and one price response per click, so a click starts
                            // at most one flights screen. A none response skips both tracking and
                            // navigation.
                            routeObservable.take(1)
                                    .forEach(route -> priceAvailabilityObservable
                                            .take(1)
                                            .subscribe(
                                                    optData -> {
                                                        optData.foreach(data -> {
                                                            MixpanelProvider mixpanelProvider = MountainViewApplication.getMixpanelProvider();
                                                            // The event records whether the clicked filter
                                                            // excludes basic fares, then adds the response's
                                                            // properties for these dates, the route's arguments
                                                            // and the dates' arguments, in that order.
                                                            ContextualMixpanelWrapper trackingEvent =
                                                                    getTrackingEvent(data, MixpanelEvent.ENTERED_BOOKING_FLOW)
                                                                            .put("exclude_basic_fares", TripFilterKt.excludesBasicFares(filterClicked));

                                                            data.propertiesForDates(dates)
                                                                    .foreach(trackingEvent::putAll);

                                                            trackingEvent.putAll(route.trackingArgs(new ContextualEventFactory()).getContext());
                                                            trackingEvent.putAll(dates.trackingArgs(new ContextualEventFactory()).getContext());

                                                            MixpanelUtils.basicTrack(trackingEvent, mixpanelProvider);

                                                            // A net-fare request for these dates takes priority
                                                            // and gives FlightsActivity a NetFaresProvider.
                                                            // Otherwise it gets a PredictionProvider built from
                                                            // the route, the dates and the clicked filter.
                                                            Option<NetFareRequest> maybeRequest = data.getNetRequestForDates(dates);

                                                            Intent intent = FlightsActivity.intent(FlexCalendarActivity.this,
                                                                    maybeRequest.isNotEmpty()
                                                                            ? FlightsActivity.NetFaresProvider.create(maybeRequest.get())
                                                                            : FlightsActivity.PredictionProvider.create(route, dates, filterClicked));

                                                            startActivity(intent, HopperCoreActivityOptionsKt.slideInOnStart(FlexCalendarActivity.this).toBundle());
                                                        });
                                                    }),
                                            error -> {
                                                // Errors while resolving the route are logged and
                                                // shown as the generic network snackbar, and this
                                                // click's flow ends.
                                                Log.e(TAG, "Unable to show flights: " + error);
                                                SnackbarHelper.show(rootView, R.string.snack_message_general_network_failed, 0, this);
                                            });
                        }),
                e -> {
                    // An error on the click stream itself ends this subscription after logging it
                    // and showing the snackbar, so later clicks no longer navigate.
                    Log.e(TAG, "Unable to show flights: " + e);
                    SnackbarHelper.show(rootView, R.string.snack_message_general_network_failed, 0, this);
                });

        // Track selected dates.
        selectedDaysSubject
            .flatMapIterable(DayRange::toTravelDates)
            .subscribe(travelDates ->
                    Observable.zip(priceAvailabilityObservable, routeObservable, Pair::of)
                            .take(1)
                            .subscribe(options -> {
                                // zip pairs the first price response with the first route, and
                                // take(1) stops after that pair. Each selected TravelDates
                                // therefore sends at most one SELECT_FLEX_DATES event, and none
                                // when the response is none.
                                options.foreach((optData, route) -> {
                                    optData.foreach(data -> {
                                        MixpanelProvider mixpanelProvider = MountainViewApplication.getMixpanelProvider();
                                        ContextualMixpanelWrapper trackingEvent =
                                                getTrackingEvent(data, MixpanelEvent.SELECT_FLEX_DATES);

                                        trackingEvent.putAll(route.trackingArgs(new ContextualEventFactory()).getContext());

                                        data.propertiesForDates(travelDates)
                                                .foreach(trackingEvent::putAll);

                                        MixpanelUtils.basicTrack(trackingEvent, mixpanelProvider);
                                    });
                                });
                            }, error -> Log.e(TAG, "Selected dates tracking error: " + error.toString())));


        // The Select button slides in only while datesHighlighted is true. distinctUntilChanged
        // stops the slide from re-running on each new range that has the same state.
        Behaviors.slideUp(selectDatesButton, datesHighlighted.distinctUntilChanged());

        FilteredBarView filteredBarView = findViewById(R.id.viewFilteredBar);
        // The bar shows the current trip filter after it is converted to the air filter type, and
        // updates whenever tripFilterSubject emits.
        filteredBarView.init(tripFilterSubject.map(GroupingKey.TripFilter::toAirTripFilter), Observable.just(true), false);
        // Each change click takes the latest filter, paused flag and saved regions. withLatestFrom
        // ignores clicks that come before all three have emitted.
        regionsSubscription = filteredBarView.changeClicked.withLatestFrom(
                Observable.combineLatest(tripFilterSubject, isPaused, AppState.instance().flatMap(s -> RxJava2InteropKt.toV1Observable(s.taggedSavedItems.getRegionsObservable())), Tuple.C::of),
                (c, f) -> f
        )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(fpr -> fpr.foreach((filter, paused, regions) -> {
                    // The priced route is converted to a grouping route and resolved against the
                    // saved regions. If it resolves, the filters screen opens with this screen's
                    // context id. If not, an error dialog shows only when the activity is not
                    // paused.
                    Option<Route> maybeRoute = Route.fromTripGroupingRoute(groupingRoute(pricedRoute.route()), regions, this);
                    if (maybeRoute.isNotEmpty()) {
                        maybeRoute.foreach(
                                r -> {
                                    Intent i = new Intent(this, SelectFiltersActivity.class)
                                            .putExtra("contextIdKey", HopperAppCompatActivityCoordinatorKt.getContextId(this));
                                    startActivityForResult(i, SelectFiltersRequestCode);
                                });
                    } else if (!paused){
                        BunnyModalDialog.buildDefaultErrorDialog(this, MixpanelEvent.MODAL_ALERT.contextualize()).show();
                    }
                }));

        View calendarLegend = findViewById(R.id.calendar_legend);
        calendarLegend.setBackgroundColor(Color.WHITE);
        ViewCompat.setElevation(calendarLegend, 0f);

        Switch calendarToggle = findViewById(R.id.calendar_show_best_price_toggle);

        // Recomputes pricing on every new response, reading the switch and the current start day
        // directly. That is why it runs on the main thread.
        Observable<Option<PricingDataByDate>> toggleObservable = priceAvailabilityObservable
                .observeOn(AndroidSchedulers.mainThread())
                .map(availabilityResponse -> {
                    boolean showBestPrices = calendarToggle.isChecked();
                    return getPricingDataByDate(isOneWay, showBestPrices, selectedDaysSubject.getValue().startDay, availabilityResponse);
                });

        // Merges three triggers, each of which recomputes pricing: a new day selection, a new
        // response, and a toggle change. The first and third use the latest response and emit
        // nothing until one has arrived.
        Observable<Option<PricingDataByDate>> pricingDataObservable =
                Observable.merge(
                        selectedDaysSubject.withLatestFrom(
                                priceAvailabilityObservable,
                                (dates, response) -> {
                                    boolean showBestPrices = calendarToggle.isChecked();
                                    return getPricingDataByDate(isOneWay, showBestPrices, dates.startDay, response);
                                }),

                        toggleObservable,

                        Behaviors.onCheckedChange(calendarToggle)
                                .withLatestFrom(
                                        priceAvailabilityObservable,
                                        (isChecked, response) -> getPricingDataByDate(isOneWay, isChecked, selectedDaysSubject.getValue().startDay, response)));

        // The calendar is initialised once, from the first response. It uses the response's months
        // when present, or DateSelectorView.createMonths() when the response is none. Later
        // responses reach it only through pricingDataObservable.
        priceAvailabilityObservable
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        optionalAvailabilityResponse -> {
                            List<Month> months = optionalAvailabilityResponse
                                    .map(FlexCalendar.AvailabilityResponse::getMonths)
                                    .getOrElse(DateSelectorView.createMonths());

                            dateSelectorView.init(selectedDaysSubject, months, pricingDataObservable, Option.none(), isOneWay);
                        });

        // Refreshes the price-change banner for each non-empty response.
        priceAvailabilityObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        availabilityResponse ->
                                availabilityResponse.foreach(response ->
                                        showSnackBar(response, findViewById(R.id.price_change_warning))));

        // Tapping the root layout clears the selection, which hides the Select button through
        // datesHighlighted and recomputes pricing with no start day.
        Behaviors.onClick(findViewById(R.id.activity_calendar_root_layout)).subscribe(click -> {
            selectedDaysSubject.onNext(DayRange.empty);
        });
    }

    @Override
    public void onFirstStart() {
        // Sends VIEW_FLEX_CALENDAR once, using the first price response, and sends nothing if that
        // response is none. It relies on onCreate having assigned priceAvailabilityObservable.
        super.onFirstStart();
        // Track the view calendar event.
        priceAvailabilityObservable
                .take(1)
                .subscribe(
                        optData ->
                                optData.foreach(data -> {
                                    MixpanelProvider mixpanelProvider = MountainViewApplication.getMixpanelProvider();
                                    ContextualMixpanelWrapper viewCalendarTracking =
                                            getTrackingEvent(data, MixpanelEvent.VIEW_FLEX_CALENDAR);
                                    MixpanelUtils.basicTrack(viewCalendarTracking, mixpanelProvider);
                                })
                );
    }

    @Override
    protected void onDestroy() {
        // The field is null if onCreate did not reach the filter-change setup.
        if (regionsSubscription != null) {
            regionsSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result from the filters screen replaces the filter. The new value updates the
        // filtered bar and the next Select click, but not the price request built in onCreate.
        if (requestCode == SelectFiltersRequestCode && resultCode == Activity.RESULT_OK) {
            GroupingKey.TripFilter newTripFilter = Parcels.unwrap(data.getParcelableExtra(TripFilterKey));
            tripFilterSubject.onNext(newTripFilter);
        }
    }

    /**
     * The banner starts hidden and is shown only for a Better state (green with a down arrow) or a
     * Worse state (yellow with an up arrow). When there is no price-state copy, or the state is
     * any other value, it stays hidden. The text is set before the switch, even for states that
     * stay hidden.
     */
    private void showSnackBar(FlexCalendar.AvailabilityResponse response, RelativeLayout snackbar) {
        TextView snackText = (TextView) snackbar.findViewById(R.id.flight_list_banner_text);
        ImageView arrow = (ImageView) snackbar.findViewById(R.id.price_change_arrow);
        snackbar.setVisibility(View.GONE);

        response.legend().priceStateCopy().foreach(copy -> {
            snackText.setText(copy.copy());

            switch (copy.state()) {
                case Better:
                    snackText.setTextColor(ContextCompat.getColor(this, R.color.light_green));
                    snackbar.setBackgroundColor(ContextCompat.getColor(this, R.color.alert_green));
                    arrow.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_arrow_down));
                    snackbar.setVisibility(View.VISIBLE);
                    break;
                case Worse:
                    snackText.setTextColor(ContextCompat.getColor(this, R.color.light_yellow));
                    snackbar.setBackgroundColor(ContextCompat.getColor(this, R.color.alert_yellow));
                    arrow.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_arrow_up));
                    snackbar.setVisibility(View.VISIBLE);
                    break;
                default:
                    snackbar.setVisibility(View.GONE);
                    break;
            }
        });
    }

    private Option<PricingDataByDate> getPricingDataByDate(boolean isOneWay, boolean showBestPrices, Option<Day> startDate, Option<FlexCalendar.AvailabilityResponse> response) {
        // One-way trips, and round trips with no departure yet, use the response's per-day
        // pricing. Once a round-trip start day exists, the overload keyed on that date is used.
        // For example, a round trip with a start day set takes the second branch, and with
        // isOneWay true it takes the first. A none response gives none in both branches.
        if (isOneWay || startDate.isEmpty) {
           return response.flatMap(value -> value.getPricingDataByDate(showBestPrices));
        } else {
            return response.flatMap(value -> value.getPricingDataByDate(startDate.get().toLocalDate(), showBestPrices));
        }
    }

    private static Observable<Option<FlexCalendar.AvailabilityResponse>> retryPriceAvailabilityObservable(LoadIndicator loadIndicator,
                                                                                                         FlexCalendar.FlexFunnelRequest request,
                                                                                                         CalendarType calendarType,
                                                                                                         HopperAppCompatActivity context,
                                                                                                         Observable<Boolean> isPaused,
                                                                                                         Action0 onCancelHandler) {
        // Feeds the single request into Behaviors.retryableLoadable, which supplies the retry
        // callback that cachedPriceAvailabilityObservable calls on failure. isPaused and
        // onCancelHandler pass straight through.
        return Behaviors.retryableLoadable(
                context,
                Observable.just(request),
                isPaused,
                (loadRequest, retry) -> cachedPriceAvailabilityObservable(loadIndicator, loadRequest, retry, calendarType),
                onCancelHandler
        );
    }

    private static Observable<Option<FlexCalendar.AvailabilityResponse>> cachedPriceAvailabilityObservable(LoadIndicator loadIndicator,
                                                                                                           FlexCalendar.FlexFunnelRequest request,
                                                                                                           Runnable retry,
                                                                                                           CalendarType calendarType) {
        // The service is fetched from Koin on each load call.
        NewarkApiV2Service client = KoinJavaComponent.get(NewarkApiV2Service.class);
        // Each response is wrapped in Option and moved to the main thread before it is cached.
        Observable<Option<FlexCalendar.AvailabilityResponse>> loadable = (calendarType == CalendarType.NetCalendar) ?
                client.netFareCalendar(request).map(Option::of).observeOn(AndroidSchedulers.mainThread()) :
                client.flexDates(request).map(Option::of).observeOn(AndroidSchedulers.mainThread());

        // An error calls retry and then completes empty, so subscribers of this load see neither
        // an error nor a value, and any reload comes from the retry path. doIndicateLoading ties
        // the whole load to loadIndicator.
        return loadIndicator.doIndicateLoading(
                cache.get(loadable, request.toString())
                        .onErrorResumeNext(error ->
                                { retry.run(); return Observable.empty(); }));
    }

    private ContextualMixpanelWrapper getTrackingEvent(FlexCalendar.AvailabilityResponse data, MixpanelEvent event) {
        // Order of assembly: the inbox tracking properties go in first, then monthsShown as the
        // response's month count, and the response's trackingArgs is applied last. The result of
        // that final call is what gets returned.
        ContextualMixpanelWrapper trackingEvent = event.contextualize();

        trackingProperties.foreach(trackingEvent::putAll);

        return data.trackingArgs(trackingEvent
                .put("monthsShown", data.getMonths().size()));
    }

    /**
     * The grouping form of a priced route's route, with the same region types and codes.
     */
    private static GroupingKey.TripGrouping.Route groupingRoute(com.eldevan.api.route.Route route) {
        // Each endpoint becomes a Region made of its region type in string form and its code. The
        // filter-change flow passes the result to Route.fromTripGroupingRoute.
        return new GroupingKey.TripGrouping.Route(
                new GroupingKey.TripGrouping.Region(MappingsKt.getStringFormat(route.getOrigin().getRegionType()), route.getOrigin().getCode()),
                new GroupingKey.TripGrouping.Region(MappingsKt.getStringFormat(route.getDestination().getRegionType()), route.getDestination().getCode()));
    }

    @Override
    public LoadIndicator getLoadIndicator() {
        return loadIndicator;
    }
}
