/*
 * Shows a calendar report of prices for one route and sends the user on to pick dates, filters and
 * flights. Route, trip filter, travel dates and the one-way flag each live in an RxJava
 * BehaviorSubject. onCreate seeds these subjects from saved state or the launching intent, and the
 * field observables then derive a cached calendar report and a trip forecast from them. The
 * toolbar, filter views and calendar grid subscribe to the subjects, and their clicks start picker
 * activities. onActivityResult pushes the picked values back into the subjects, and
 * moveToNextActivity takes one combined snapshot to choose the next screen.
 */
package com.eldevan.mountainview.activities.RouteFunnel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.eldevan.mountainview.AppState;
import com.eldevan.mountainview.MountainViewApplication;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.activities.CalendarActivity;
import com.eldevan.mountainview.activities.ForwardTrackingAppCompatActivity;
import com.eldevan.mountainview.activities.HopperAppCompatActivity;
import com.eldevan.mountainview.extensions.TripFilterKt;
import com.eldevan.mountainview.fragments.BannerFragment;
import com.eldevan.mountainview.fragments.GoogleIndexingTask;
import com.eldevan.mountainview.fragments.loader.RunningBunnyFragment;
import com.eldevan.mountainview.fragments.loader.cache.LoadIndicator;
import com.eldevan.mountainview.fragments.loader.cache.LoadableCache;
import com.eldevan.mountainview.models.airport.Route;
import com.eldevan.mountainview.models.alert.GroupingKey;
import com.eldevan.mountainview.models.calendar.Month;
import com.eldevan.mountainview.models.calendar.TravelDates;
import com.eldevan.mountainview.models.forecast.TripsAndForecastResponse;
import com.eldevan.mountainview.models.routereport.Funnel;
import com.eldevan.mountainview.models.routereport.RouteReport;
import com.eldevan.mountainview.models.v2.RouteCalendarRequest;
import com.eldevan.mountainview.utils.FirstWatchCompleteState;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Pair;
import com.eldevan.mountainview.utils.Tuple;
import com.eldevan.mountainview.utils.mixpanel.ContextualMixpanelWrapper;
import com.eldevan.mountainview.utils.mixpanel.ForwardTrackingStore;
import com.eldevan.mountainview.utils.mixpanel.MixpanelContext;
import com.eldevan.mountainview.utils.mixpanel.MixpanelEvent;
import com.eldevan.mountainview.views.Behaviors;
import com.eldevan.mountainview.views.Observables;
import com.eldevan.mountainview.views.OnboardingPopoverView;
import com.eldevan.mountainview.views.routereport.CalendarGridView;
import com.eldevan.mountainview.views.routereport.FilteredBarView;
import com.eldevan.mountainview.views.routereport.FiltersSummaryView;

import java.util.concurrent.TimeUnit;

import org.parceler.Parcels;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.subjects.BehaviorSubject;

public class RouteReportActivity extends ForwardTrackingAppCompatActivity implements LoadIndicator.LoadIndicating {

    /**
     * Keys shared by the launch intents, the picker result intents and the saved-state bundle, so
     * each side reads what the other wrote.
     */
    public static final String RouteKey = "Route";
    public static final String IsOneWayKey = "IsOneWay";
    public static final String TravelDatesKey = "TravelDates";
    public static final String TripFilterKey = "TripFilter";
    /**
     * Request codes that onActivityResult switches on; dates and no-flights results share one
     * handler.
     */
    private static final int SelectDatesRequestCode = 1;
    private static final int SelectFiltersRequestCode = 2;
    private static final int PredictionActivityRequestCode = 3;
    private static final int FlightsActivityRequestCode = 4;
    private static final int NoFlightsRequestCode = 5;
    public static final String ShowExpiredBannerKey = "ShowExpiredBannerKey";
    /**
     * Fed by onWindowFocusChanged and handed to the filtered bar in onCreate.
     */
    private final BehaviorSubject<Boolean> windowFocusSubject = BehaviorSubject.create();

    private final BehaviorSubject<Route> routeSubject = BehaviorSubject.create();
    /**
     * Starts as Option.none(), so any combineLatest that includes it can emit before the user has
     * chosen dates.
     */
    private final BehaviorSubject<Option<TravelDates>> travelDatesSubject = BehaviorSubject.create(Option.none());
    /**
     * Has no initial value, so streams that combine it wait until onCreate pushes the filter.
     */
    private final BehaviorSubject<GroupingKey.TripFilter> tripFilterSubject = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> isOneWaySubject =  BehaviorSubject.create();
    private final LoadIndicator loadIndicator = new LoadIndicator();

    /**
     * Built in a field initializer, so the subjects and loadIndicator it uses must be declared
     * above it; Java runs field initializers in order, and one declared later would still be null
     * here.
     */
    private final Observable<TripsAndForecastResponse> tripForecastObs =
            PredictionActivity.retryingTripForecastObservable(loadIndicator, tripFilterSubject, routeSubject, Observables.notEmpty(travelDatesSubject), this, isPaused, this::finish);

    /**
     * Subscribed to tripForecastObs in onCreate, which starts the forecast load and keeps the
     * latest response.
     */
    private final BehaviorSubject<TripsAndForecastResponse> tripForecastSubject = BehaviorSubject.create();

    private GoogleIndexingTask trackingAndIndexingTask;

    /**
     * True when the forecast response carries no forecast; moveToNextActivity then skips the
     * prediction screen and opens flights directly.
     */
    private final Observable<Boolean> skipPredictionActivityObs = tripForecastObs
        .map(response -> !response.hasForecast());

    /**
     * Reloads whenever the one-way flag, filter or route changes, because retryingReportObservable
     * combines all three.
     */
    private final Observable<Option<RouteReport>> reportObservable = retryingReportObservable(isOneWaySubject);
    private final Observable<Boolean> showNoFlightsBunny;

    /**
     * Static, so every instance of this activity in the process shares it; entries are keyed by
     * the string built in cachedReportObservable.
     */
    private static LoadableCache<String, Option<RouteReport>> cache = new LoadableCache<>();

    /**
     * Each trip type keeps its own last dates, so toggling between one-way and round-trip restores
     * the dates picked earlier for that type.
     */
    private final Observable<Option<TravelDates>> oneWayTravelDates;
    private final Observable<Option<TravelDates>> roundTripTravelDates;

    /**
     * Carries no dates and no one-way extra, so onCreate falls back to the stored one-way
     * preference.
     */
    public static Intent intent(final Context context,
                                final Route route,
                                final GroupingKey.TripFilter defaultFilter) {
        return new Intent(context, RouteReportActivity.class)
                .putExtra(RouteReportActivity.RouteKey, Parcels.wrap(route))
                .putExtra(RouteReportActivity.TripFilterKey, Parcels.wrap(defaultFilter));
    }

    /**
     * The extra flag makes onCreate show the expired-dates banner instead of hiding it.
     */
    public static Intent intent(final Context context,
                                final Route route,
                                final GroupingKey.TripFilter defaultFilter,
                                final boolean showExpiredBanner) {
        return RouteReportActivity.intent(context, route, defaultFilter)
                .putExtra(RouteReportActivity.ShowExpiredBannerKey, showExpiredBanner);
    }

    public static Intent intent(final Context context,
                                final Route route,
                                final GroupingKey.TripFilter defaultFilter,
                                final TravelDates defaultTravelDates,
                                final boolean isOneWay) {
        return new Intent(context, RouteReportActivity.class)
                .putExtra(RouteReportActivity.RouteKey, Parcels.wrap(route))
                .putExtra(RouteReportActivity.TripFilterKey, Parcels.wrap(defaultFilter))
                .putExtra(RouteReportActivity.IsOneWayKey, isOneWay)
                .putExtra(RouteReportActivity.TravelDatesKey, Parcels.wrap(defaultTravelDates));
    }

    /**
     * Result intent for the filter picker, read back in onActivityResult under the same key.
     */
    public static Intent selectedFiltersIntent(final GroupingKey.TripFilter filter) {
        return new Intent().putExtra(TripFilterKey, Parcels.wrap(filter));
    }

    /**
     * Result intent for the date picker; onActivityResult unwraps both extras with the same keys.
     */
    public static Intent selectedDatesIntent(final TravelDates dates, final GroupingKey.TripFilter filter) {
        return new Intent()
            .putExtra(TripFilterKey, Parcels.wrap(filter))
            .putExtra(TravelDatesKey, Parcels.wrap(dates));
    }

    public static GroupingKey.TripFilter getTripFilter(final Intent intent) {
        return Parcels.unwrap(intent.getParcelableExtra(TripFilterKey));
    }

    public static TravelDates getTravelDates(final Intent intent) {
        return Parcels.unwrap(intent.getParcelableExtra(TravelDatesKey));
    }

    /**
     * True only when the forecast returned no trips and dates are set; for example, empty trips
     * with no dates chosen gives false, so the no-flights screen is not opened.
     */
    public RouteReportActivity() {
        showNoFlightsBunny = Observable.combineLatest(
                tripForecastObs.map(responses -> responses.getTrips().isEmpty),
                travelDatesSubject,
                (b, option) -> b && option.isNotEmpty()
        );

        // Remembers the latest one-way selection
        final Func1<Option<TravelDates>, Option<TravelDates>> oneWayFilter = new Func1<Option<TravelDates>, Option<TravelDates>>() {
            // Shared by every subscriber of oneWayTravelDates, because one Func1 instance serves
            // the whole map.
            private Option<TravelDates> lastSelection = Option.none();
            @Override public Option<TravelDates> call(final Option<TravelDates> travelDates) {
                // Round-trip or empty emissions leave the stored value unchanged; after round-trip
                // dates then one-way dates, this returns none and then the one-way dates.
                if (travelDates.isNotEmpty() && travelDates.get().isOneWay()) {
                    lastSelection = travelDates;
                }
                return lastSelection;
            }
        };

        oneWayTravelDates = travelDatesSubject.map(oneWayFilter);

        // Remembers the latest round-trip selection
        final Func1<Option<TravelDates>, Option<TravelDates>> roundTripFilter = new Func1<Option<TravelDates>, Option<TravelDates>>() {
            private Option<TravelDates> lastSelection = Option.none();
            @Override public Option<TravelDates> call(final Option<TravelDates> travelDates) {
                // Mirror of the one-way filter: one-way or empty emissions return the last
                // round-trip dates unchanged.
                if (travelDates.isNotEmpty() && !travelDates.get().isOneWay()) {
                    lastSelection = travelDates;
                }
                return lastSelection;
            }
        };

        roundTripTravelDates = travelDatesSubject.map(roundTripFilter);
    }

    /**
     * Dates are stored as null when none are set; onCreate wraps them back with Option.of.
     */
    @Override
    public void onSaveInstanceState(final Bundle outState) {
        outState.putParcelable(TripFilterKey, Parcels.wrap(tripFilterSubject.getValue()));
        outState.putBoolean(IsOneWayKey, isOneWaySubject.getValue());
        outState.putParcelable(TravelDatesKey, Parcels.wrap(travelDatesSubject.getValue().orNull));
        outState.putParcelable(RouteKey, Parcels.wrap(routeSubject.getValue()));
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each one-way value is recorded as a trip type under this activity's uuid and parent
        // uuid; takeUntil(destroyed) ends the subscription when the activity is destroyed.
        isOneWaySubject.takeUntil(destroyed).subscribe(isOneWay -> ForwardTrackingStore.INSTANCE.addForwardTrackingInfo(
            getUuid(),
            getParentUuid(),
            "com.eldevan.mountainview.activities.ROUTE_REPORT.FLIGHT_TYPE",
            isOneWay ? Funnel.TripType.ONE_WAY : Funnel.TripType.ROUND_TRIP
        ));

        // Route is read from the intent on every create; the filter comes from saved state on a restore.
        routeSubject.onNext((Route) Parcels.unwrap(getIntent().getParcelableExtra(RouteKey)));
        // On restore the filter comes from the bundle, otherwise from the launch intent.
        tripFilterSubject.onNext((GroupingKey.TripFilter) Parcels.unwrap(savedInstanceState != null
                ? savedInstanceState.getParcelable(TripFilterKey)
                : getIntent().getParcelableExtra(TripFilterKey)));

        // On restore the fragment manager re-creates the fragments it held, so the loading
        // fragment is added only on a fresh start.
        if (savedInstanceState != null) {
            isOneWaySubject.onNext(savedInstanceState.getBoolean(IsOneWayKey));
            travelDatesSubject.onNext(Option.of((TravelDates) Parcels.unwrap(savedInstanceState.getParcelable(TravelDatesKey))));
        } else {
            travelDatesSubject.onNext(Option.of((TravelDates) Parcels.unwrap(getIntent().getParcelableExtra(TravelDatesKey))));

            // An explicit one-way extra wins; otherwise the stored preference from settings is
            // used.
            if (getIntent().hasExtra(IsOneWayKey)) {
                isOneWaySubject.onNext(getIntent().getExtras().getBoolean(IsOneWayKey, false));
            } else {
                isOneWaySubject.onNext(MountainViewApplication.getHopperSettings().getPreferOneWayTrip());
            }

            // The loading animation is placed in route_report_frame with the description
            // PredictionActivity supplies.
            final RunningBunnyFragment f = new RunningBunnyFragment();
            f.setArguments(PredictionActivity.getLoadingDescription(this), Option.some(false));
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.route_report_frame, f)
                    .commit();
        }

        // skip(1) drops the replayed seed value, so only later toggles are written back as the
        // stored preference.
        isOneWaySubject.skip(1).subscribe(isOneWay -> MountainViewApplication.getHopperSettings().setPreferOneWayTrip(isOneWay));
        setContentView(R.layout.activity_route_report);
        setupToolbar(HopperAppCompatActivity.ToolbarNavButton.Back);

        // Starts the forecast load; without this subscription tripForecastSubject would hold
        // nothing.
        tripForecastObs.subscribe(tripForecastSubject);
        // Title is origin and destination short ids joined by the generic "a - b" string resource.
        routeSubject.forEach(route ->
            getSupportActionBar().setTitle(getString(R.string.generic_a_dash_b, route.getOrigin().getShortId(), route.getDestination().getShortId())));

        final FiltersSummaryView filtersSummaryView = (FiltersSummaryView) findViewById(R.id.filtersSummaryView);
        // Toggles from the summary view go into isOneWaySubject, which reloads the report and
        // saves the preference.
        filtersSummaryView.getIsOneWayObservable().subscribe(isOneWaySubject::onNext);

        // Takes the latest one-way flag, filter and route at click time and opens the filter
        // picker with them.
        filtersSummaryView.getMoreFiltersClickedObservable()
                .withLatestFrom(Observable.combineLatest(isOneWaySubject, tripFilterSubject, routeSubject, Tuple.C::new), Pair::right)
                .subscribe(params -> params.foreach((isOneWay, tripFilter, route) ->
                        startActivityForResult(SelectFiltersActivity.intent(this, isOneWay, tripFilter, route), SelectFiltersRequestCode)));

        // getValue is safe to unbox here because both branches above have already pushed a one-way
        // value.
        filtersSummaryView.init(routeSubject, isOneWaySubject.getValue());

        // A second subscription to the same click logs a filters-tapped analytics event tagged
        // with the source and the compact filter.
        filtersSummaryView.getMoreFiltersClickedObservable().withLatestFrom(tripFilterSubject, Pair::right)
                .subscribe(filter -> {
            track(MixpanelEvent.TAPPED_FILTERS.contextualize()
            .put("source", "Calendar")
            .put("tripFilter", filter.toCompactString()));});

        final CalendarGridView calendarGridView = (CalendarGridView) findViewById(R.id.calendarGridCardView);
        // The grid gets the report, the current type and both remembered date streams, so it can
        // show the dates that match the active type.
        calendarGridView.init(reportObservable, isOneWaySubject, oneWayTravelDates, roundTripTravelDates, filtersSummaryView.getTripTypeToggledObs());

        // Combines report, both remembered date streams, type, filter and route with the clicked
        // month; for example, with isOneWay true the one-way dates are passed to the date picker.
        calendarGridView.monthClickObservable.withLatestFrom(
                Observable.combineLatest(
                    reportObservable,
                    oneWayTravelDates,
                    roundTripTravelDates,
                    isOneWaySubject,
                    tripFilterSubject,
                    routeSubject,
                    Tuple.F::of),
                (month, o) -> Tuple.G.of(o, month)
        ).subscribe(tuple -> tuple.foreach((routeReportOption, oneWayTravelDates, roundTripTravelDates, isOneWay, tripFilter, route, month) -> {
            if (isOneWay) {
                openDateSelector(routeReportOption, oneWayTravelDates, isOneWay, tripFilter, route, month);
            } else {
                openDateSelector(routeReportOption, roundTripTravelDates, isOneWay, tripFilter, route, month);
            }
        }));

        FilteredBarView filteredBar = (FilteredBarView) findViewById(R.id.viewFilteredBar);
        // The bar shows the current filter and receives window focus changes; its change action
        // opens the same filter picker as the summary view.
        filteredBar.init(tripFilterSubject, windowFocusSubject, true);
        filteredBar
            .changeFilterObservable()
            .withLatestFrom(Observable.combineLatest(
                    isOneWaySubject, tripFilterSubject,
                    routeSubject, Tuple.C::of), Pair::right)
            .subscribe(tuple ->
                startActivityForResult(SelectFiltersActivity.intent(this, tuple.a, tuple.b, tuple.c), SelectFiltersRequestCode));

        // The onboarding popover appears only while the first-watch state is still before
        // DATE_SELECT.
        if (MountainViewApplication.getHopperSettings().getFirstWatchCompleteState().isBefore(FirstWatchCompleteState.DATE_SELECT)) {
            final OnboardingPopoverView routeReportPopoverView = (OnboardingPopoverView) findViewById(R.id.routeReportPopover);
            ((FrameLayout) findViewById(R.id.route_report_frame)).getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                final Rect browserRect = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(browserRect);
                final int[] location = new int[2];
                calendarGridView.getLocationInWindow(location);
                routeReportPopoverView.init(location[0], location[1], calendarGridView.getWidth(), calendarGridView.getHeight());
            });

            routeReportPopoverView.setVisibility(View.INVISIBLE); // Not gone so it is calculated

            // After 500 ms on the main thread, the state advances to DATE_SELECT so later launches
            // skip the popover, and the popover fades in.
            Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(timestamp -> {
                MountainViewApplication.getHopperSettings().setFirstWatchCompleteState(FirstWatchCompleteState.DATE_SELECT);
                routeReportPopoverView.fadeInAnimation();
            });
        }

        // The banner view is shown or hidden here in both branches, so the layout default does not
        // matter.
        if (getIntent().getBooleanExtra(ShowExpiredBannerKey, false)) {
            findViewById(R.id.route_report_banner).setVisibility(View.VISIBLE);

            final BannerFragment banner = (BannerFragment) getSupportFragmentManager().findFragmentById(R.id.route_report_banner);
            banner.setTitle(R.string.these_dates_have_come_and_gone);
            // The subtitle names the destination city and updates on the main thread if the route
            // emits again.
            routeSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(route ->
                    banner.setSubTitle(getResources().getString(
                            R.string.these_dates_have_come_and_gone_body, route.getDestination().getCityName())
            ));
        } else {
            findViewById(R.id.route_report_banner).setVisibility(View.GONE);
        }
    }

    /**
     * Called from a field initializer, so tripFilterSubject and routeSubject must be declared
     * above reportObservable.
     */
    private Observable<Option<RouteReport>> retryingReportObservable(Observable<Boolean> isOneWayObservable) {
        return retryingReportObservable(isOneWayObservable, tripFilterSubject, routeSubject, this, isPaused, this::finish);
    }

    /**
     * Combines type, filter and route; each combination asks cachedReportObservable for a report
     * and passes in the retry action that Behaviors.retryableLoadable supplies, along with the
     * activity, the paused stream and the close action.
     */
    public static Observable<Option<RouteReport>> retryingReportObservable(
            Observable<Boolean> isOneWayObservable,
            Observable<GroupingKey.TripFilter> tripFilterSubject,
            Observable<Route> routeSubject,
            HopperAppCompatActivity activity,
            Observable<Boolean> isPaused,
            Action0 onClose) {
        return Behaviors.retryableLoadable(
                activity,
                Observable.combineLatest(isOneWayObservable, tripFilterSubject, routeSubject, Tuple.C::of),
                isPaused,
                (three, retry) -> cachedReportObservable(three.a, three.b, three.c, retry, activity),
                onClose
        );
    }

    /**
     * Builds the calendar request, turns the response into an optional report, logs a loaded event
     * when a report exists, and serves the result through the shared cache.
     */
    private static Observable<Option<RouteReport>> cachedReportObservable(
            final Boolean isOneWay,
            final GroupingKey.TripFilter tripFilter,
            final Route route,
            final Runnable retry,
            final MixpanelContext context) {

        Funnel.TripType tripType = isOneWay ? Funnel.TripType.ONE_WAY : Funnel.TripType.ROUND_TRIP;
        Observable<Option<RouteReport>> calendarObservable =
                AppState.instance().flatMap(appState ->
                    appState.newarkV2.calendar(
                        RouteCalendarRequest.create(GroupingKey.TripGrouping.Route.from(route),
                        isOneWay ? Funnel.TripType.ONE_WAY : Funnel.TripType.ROUND_TRIP,
                        tripFilter)).map(response -> {

                        // A report without any dates in its buckets counts as no report
                        final Boolean hasNoReports = Observables.from(response.report().departureDateBuckets())
                                .reduce(true, (result, departureDateBucket) ->
                                        result && (departureDateBucket.dates().size() == 0)
                                ).toBlocking().first();

                        // reduce starts at true and stays true only while each bucket is empty;
                        // buckets with 0 and 0 dates give none, one bucket with 3 dates gives a
                        // report, and no buckets at all also give none.
                        return hasNoReports ? Option.<RouteReport>none() : Option.some(new RouteReport(response));
            })).doOnNext(report -> {
                // Iterating the Option runs the body only when a report is present, so empty
                // reports log nothing.
                for (RouteReport r : report) {
                    MixpanelEvent.LOADED_ROUTE_REPORT.toObservable()
                            .map(event -> event.put("reliable_dates", r.isReliable()).appendTrackingArgs(tripType).put("tripFilter", tripFilter.toCompactString()))
                            .subscribe(context.getTrackingSubscriber());
                }
        });

        // The key separates currency, origin, destination, trip type and filter; switching from
        // ONE_WAY to ROUND_TRIP or changing the currency gives a different entry.
        final String key = String.format("routeReport-%s-%s-%s-%s-%s",
                MountainViewApplication.getHopperSettings().getCurrency().getCurrencyCode(),
                route.getOrigin().getFullyQualifiedId(),
                route.getDestination().getFullyQualifiedId(),
                tripType.name(),
                tripFilter.toCompactString());
        // On error it triggers the retry action and completes empty, so the failure does not reach
        // the subscribers as an error.
        return cache.get(calendarObservable, key).onErrorResumeNext(throwable -> {
            retry.run();
            return Observable.empty();
        });
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SelectDatesRequestCode:
                // fall through
            case NoFlightsRequestCode:
                // Picked dates and filter replace the current ones, and moveToNextActivity then
                // decides which screen follows.
                if (resultCode == RESULT_OK) {
                    final TravelDates dates = Parcels.unwrap(data.getParcelableExtra(TravelDatesKey));
                    travelDatesSubject.onNext(Option.of(dates));
                    tripFilterSubject.onNext(Parcels.unwrap(data.getParcelableExtra(TripFilterKey)));
                    track(MixpanelEvent.CHOSE_ROUTE_DATES_FROM_CALENDAR);
                    moveToNextActivity();
                }
                break;
            case SelectFiltersRequestCode:
                if (resultCode == RESULT_OK) {
                    final GroupingKey.TripFilter filter = Parcels.unwrap(data.getParcelableExtra(TripFilterKey));
                    tripFilterSubject.onNext(filter);
                    track(MixpanelEvent.APPLIED_FILTERS.contextualize()
                            .put("source", "Calendar")
                            .put("tripFilter", filter.toCompactString()));
                }
                break;
            // The prediction screen may return changed dates and filter; slideOut runs whatever
            // the result code is.
            case PredictionActivityRequestCode:
                if (resultCode == RESULT_OK) {
                    final TravelDates dates = Parcels.unwrap(data.getParcelableExtra(TravelDatesKey));
                    tripFilterSubject.onNext(Parcels.unwrap(data.getParcelableExtra(TripFilterKey)));
                    travelDatesSubject.onNext(Option.of(dates));
                }
                slideOut();
                break;
            case FlightsActivityRequestCode:
                // The flights screen returns only a filter, which replaces the current one.
                if (resultCode == RESULT_OK) {
                    tripFilterSubject.onNext(Parcels.unwrap(data.getParcelableExtra(TripFilterKey)));
                }
                break;
            default:
                break;
        }
    }

    /**
     * combineLatest waits until all seven streams have emitted, so navigation waits for both the
     * forecast and the report; take(1) then acts on that one snapshot only.
     */
    private Subscription moveToNextActivity() {
        return Observable.combineLatest(
                showNoFlightsBunny,
                skipPredictionActivityObs,
                travelDatesSubject,
                tripFilterSubject,
                routeSubject,
                isOneWaySubject,
                reportObservable,
                Tuple.G::of
        ).take(1).subscribe(tuple -> tuple.foreach((showNoFlights, skipPredictionActivity, travelDates, tripFilter, route, isOneWay, reportOption) -> {
            // With dates set and flights available, a response without a forecast goes straight to
            // flights and one with a forecast goes to the prediction screen; with no flights, the
            // no-flights screen opens instead.
            if (!showNoFlights && travelDates.isNotEmpty()) {
                if (skipPredictionActivity) {
                    track(
                        MixpanelEvent.ENTERED_BOOKING_FLOW.contextualize().put("exclude_basic_fares", TripFilterKt.excludesBasicFares(tripFilter)));
                    // The flights screen is built from route, chosen dates and filter; its result
                    // comes back under FlightsActivityRequestCode.
                    final FlightsActivity.PredictionProvider p = FlightsActivity.PredictionProvider.create(route, travelDates.get(), tripFilter);
                    startActivityForResult(FlightsActivity.intent(this, p), FlightsActivityRequestCode, slideInOnStart().toBundle());
                } else {
                    startActivityForResult(PredictionActivity.intent(this, route, travelDates.get(), tripFilter, true, false, false), PredictionActivityRequestCode, slideInOnStart().toBundle());
                }
            } else if (showNoFlights) {
                startActivityForResult(
                    NoFlightsActivity.intent(this, isOneWay, tripFilter, travelDates.get(), route),
                    NoFlightsRequestCode);
            }
        }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The indexing task is told the screen is visible again, but only when one has been set.
        if (trackingAndIndexingTask != null) {
            trackingAndIndexingTask.onNext(true);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Every focus change goes to the filtered bar through windowFocusSubject.
        windowFocusSubject.onNext(hasFocus);
    }

    private void openDateSelector(final Option<RouteReport> reportOption,
                                  final Option<TravelDates> travelDates,
                                  final Boolean isOneWay,
                                  final GroupingKey.TripFilter tripFilter,
                                  final Route route,
                                  final Month month) {
        // The date picker opens on the clicked month with the dates for the current type; its
        // result returns under SelectDatesRequestCode.
        startActivityForResult(
                CalendarActivity.intent(this, isOneWay, month, route, travelDates, tripFilter),
                SelectDatesRequestCode);
    }

    @Override
    public LoadIndicator getLoadIndicator() {
        return loadIndicator;
    }

    @Override
    public ContextualMixpanelWrapper getActivityWideTrackingArguments(final ContextualMixpanelWrapper context) {
        // Adds route, dates and filter to the analytics context when present; Option.flatten drops
        // empty dates, so none adds nothing, before the parent adds its own arguments.
        Option.of(routeSubject.getValue()).foreach(context::appendTrackingArgs);
        Option.flatten(Option.of(travelDatesSubject.getValue())).foreach(context::appendTrackingArgs);
        Option.of(tripFilterSubject.getValue()).foreach(context::appendTrackingArgs);
        Option.of(tripFilterSubject.getValue()).foreach(context::appendTrackingArgs);
        return super.getActivityWideTrackingArguments(context);
    }
}
