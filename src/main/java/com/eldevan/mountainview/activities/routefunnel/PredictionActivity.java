/*
 * Shows the price forecast for one route, set of travel dates and trip filter, and lets the user
 * watch the trip, change filters or dates, view flights and share. Route, dates and filter live in
 * BehaviorSubjects. onCreate seeds them from the intent extras merged with saved state, and
 * results from child screens replace them later. Every view and stream reads those subjects, so
 * pushing a new value reloads the forecast and refreshes the screen. The forecast load is cached
 * by route, dates and filter and made retryable through Behaviors. Watch toggling goes through
 * static helpers that take all their inputs as arguments. After a first watch, a bottom sheet can
 * offer a stricter filter.
 */
package com.eldevan.mountainview.activities.RouteFunnel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;

import com.google.common.base.Joiner;
import com.google.common.collect.Sets;
import com.eldevan.mountainview.AppState;
import com.eldevan.mountainview.MountainViewApplication;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.activities.CalendarActivity;
import com.eldevan.mountainview.activities.HopperAppCompatActivity;
import com.eldevan.mountainview.apis.NewarkService;
import com.eldevan.mountainview.core.HopperCoreActivityOptionsKt;
import com.eldevan.mountainview.extensions.RxJava2InteropKt;
import com.eldevan.mountainview.extensions.TripFilterKt;
import com.eldevan.mountainview.fragments.PostWatchBottomSheetDialogFragment;
import com.eldevan.mountainview.fragments.loader.RunningBunnyFragment;
import com.eldevan.mountainview.fragments.loader.cache.LoadIndicator;
import com.eldevan.mountainview.fragments.loader.cache.LoadableCache;
import com.eldevan.mountainview.fragments.prediction.CurrentPriceView;
import com.eldevan.mountainview.fragments.prediction.PredictionTipsFragment;
import com.eldevan.mountainview.helpers.ExperimentsHelper;
import com.eldevan.mountainview.helpers.SnackbarHelper;
import com.eldevan.mountainview.models.airport.Route;
import com.eldevan.mountainview.models.alert.AlertKey;
import com.eldevan.mountainview.models.alert.AlertsData;
import com.eldevan.mountainview.models.alert.GroupingKey;
import com.eldevan.mountainview.models.alert.RouteId;
import com.eldevan.mountainview.models.calendar.TravelDates;
import com.eldevan.mountainview.models.forecast.DepartureTip;
import com.eldevan.mountainview.models.forecast.DisplayableTip;
import com.eldevan.mountainview.models.forecast.ForecastInterval.State;
import com.eldevan.mountainview.models.forecast.ForecastTip;
import com.eldevan.mountainview.models.forecast.TripsAndForecastResponse;
import com.eldevan.mountainview.models.v2.experiments.Experiment;
import com.eldevan.mountainview.models.v2.prediction.PopUpFilterRecommendation;
import com.eldevan.mountainview.models.v2.prediction.PredictionCopy;
import com.eldevan.mountainview.models.v2.prediction.PredictionRequest;
import com.eldevan.mountainview.models.v2.prediction.PredictionResponse;
import com.eldevan.mountainview.services.Ratings;
import com.eldevan.mountainview.sharing.HopperSharingActivity;
import com.eldevan.mountainview.sharing.SharingRouter;
import com.eldevan.mountainview.sharing.models.ShareResponse;
import com.eldevan.mountainview.utils.FirstWatchCompleteState;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Pair;
import com.eldevan.mountainview.utils.SavedItem;
import com.eldevan.mountainview.utils.Tuple;
import com.eldevan.mountainview.utils.mixpanel.ContextualMixpanelWrapper;
import com.eldevan.mountainview.utils.mixpanel.EventTrackableKt;
import com.eldevan.mountainview.utils.mixpanel.EventTrackablePropertiesKt;
import com.eldevan.mountainview.models.alert.Alert;
import com.eldevan.mountainview.models.calendar.ApiMonth;
import com.eldevan.mountainview.experiments.ExperimentsContainerVariantsKt;
import com.eldevan.mountainview.activities.routefunnel.SelectFiltersActivity;
import com.eldevan.navigation.HopperAppCompatActivityCoordinatorKt;
import com.eldevan.air.api.MappingsKt;
import com.eldevan.mountainview.utils.mixpanel.ForwardTrackingStore;
import com.eldevan.mountainview.utils.mixpanel.ForwardTrackingStoreContext;
import com.eldevan.mountainview.utils.mixpanel.MixpanelContext;
import com.eldevan.mountainview.utils.mixpanel.MixpanelEvent;
import com.eldevan.mountainview.utils.mixpanel.MixpanelUtils;
import com.eldevan.mountainview.utils.mixpanel.Trackable;
import com.eldevan.mountainview.utils.settings.HopperSettings;
import com.eldevan.mountainview.viewmodels.PopUpFilterRecommendationViewModel;
import com.eldevan.mountainview.views.Behaviors;
import com.eldevan.mountainview.views.Observables;
import com.eldevan.mountainview.views.WatchButton;
import com.eldevan.mountainview.views.prediction.FilterRecommendationView;
import com.eldevan.mountainview.views.prediction.PredictionWatchButton;
import com.eldevan.mountainview.views.prediction.RecommendationView;
import com.eldevan.mountainview.views.routereport.FilteredBarView;

import hu.akarnokd.rxjava.interop.RxJavaInterop;
import io.reactivex.BackpressureStrategy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Unit;

import org.koin.java.KoinJavaComponent;
import org.parceler.Parcels;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

/**
 * Implements LoadIndicating so loading views can reach the indicator that wraps the forecast load
 * through getLoadIndicator.
 */
public class PredictionActivity extends HopperAppCompatActivity implements LoadIndicator.LoadIndicating {

    /**
     * These boolean extras travel in the launching intent, and onSaveInstanceState also writes the
     * route-report and filter-bar flags into saved state.
     */
    private static final String EXTRA_FROM_NOTIFICATION = "EXTRA_FROM_NOTIFICATION";
    private static final String EXTRA_SEEN_ROUTE_REPORT = "EXTRA_SEEN_ROUTE_REPORT";
    private static final String EXTRA_SLIDE_UP_FILTER_BAR = "EXTRA_SLIDE_UP_FILTER_BAR";
    /**
     * Keys for the Parcels-wrapped values. The intent extras, saved state and result intents all
     * use the same keys, so onCreate can read a merged bundle and onActivityResult can read child
     * results the same way.
     */
    private static final String TripFilterKey = "TripFilter";
    private static final String TravelDatesKey = "TravelDates";
    private static final String RouteIdKey = "RouteId";
    private static final String RouteKey = "Route";
    /**
     * Request codes that onActivityResult uses to tell the four child screens apart.
     */
    private static final int FlightsActivityRequestCode = 1;
    private static final int SelectFiltersRequestCode = 2;
    private static final int NoFlightsRequestCode = 3;
    private static final int CalendarRequestCode = 4;
    private static final String TAG = "PredictionActivity";
    /**
     * Resolved from Koin once, when the class loads, so the static helpers and every instance
     * share the same settings object.
     */
    private static final HopperSettings settings = KoinJavaComponent.get(HopperSettings.class);
    private LoadIndicator loadIndicator = new LoadIndicator("PredictionActivity");
    private boolean hasSeenRouteReport = false;
    /**
     * Read from the extras, set to true when the filter menu opens, and written to saved state.
     * The filter bar reads it only once, when onCreate builds the bar.
     */
    private boolean slideUpFilterBar = false;

    /**
     * Starts false and becomes true when the post-watch sheet opens. From then on
     * shouldShowPostWatchPrompt is false for the rest of this activity instance.
     */
    private BehaviorSubject<Boolean> hasSeenPostWatchPromptBehaviourSubject = BehaviorSubject.create(false);
    /**
     * These subjects start empty, so any stream built from them with combineLatest stays silent
     * until onCreate has pushed a route, dates and a filter.
     */
    private BehaviorSubject<Route> routeSubject = BehaviorSubject.create();
    private BehaviorSubject<TravelDates> travelDatesSubject = BehaviorSubject.create();
    private BehaviorSubject<GroupingKey.TripFilter> tripFilterSubject = BehaviorSubject.create();
    /**
     * Emits when the adjust-filters menu item is picked; the subscription set up in setupToolbar
     * opens the filter screen.
     */
    private PublishSubject<Void> filterMenuItemOnClick = PublishSubject.create();
    /**
     * Built while fields are initialised, before onCreate runs, from the three subjects and
     * isPaused. It emits nothing until the subjects hold values, and several subscribers below
     * each subscribe to it directly.
     */
    private final Observable<TripsAndForecastResponse> tripForecastObs = retryingTripForecastObservable();
    /**
     * Mirrors the latest forecast response so getActivityWideTrackingArguments can read it
     * synchronously with hasValue and getValue.
     */
    private final BehaviorSubject<TripsAndForecastResponse> tripForecastSubject = BehaviorSubject.create();
    /**
     * Yields a pop-up filter recommendation only when the response carries a successful prediction
     * that has one. Option::observable turns a none into no emission, so responses without a
     * recommendation are skipped rather than passed on as empty.
     */
    private final Observable<PopUpFilterRecommendation> popUpFilterObs = tripForecastObs
            .map(response -> response.asWithPredictionResponse()
                    .flatMap(response1 -> response1.predictionResponse().asSuccess()
                            .flatMap(PredictionResponse.Success::popUpFilterRecommendation))
            ).flatMap(Option::observable);
    /**
     * True when the latest saved experiments contain the Available variant of
     * forecast_postWatchFilterPrompt, and recomputed each time the saved experiments change.
     */
    private final Observable<Boolean> userInPostWatchPromptExperimentObs =
            RxJava2InteropKt.toV1Observable(SavedItem.Experiments.getValue().latest).map(experiments ->
                    ExperimentsContainerVariantsKt.hasVariant(experiments, Experiment.VariableName.forecast_postWatchFilterPrompt,
                            Experiment.Variant.Name.Available)
            );
    /**
     * Waits for all four sources, so nothing comes out until a recommendation has arrived. The
     * recommendation itself is dropped at this step; only the experiment flag, the filter and the
     * seen flag reach shouldShowPostWatchPrompt.
     */
    private final Observable<Boolean> shouldShowPostWatchPromptObs = Observable.combineLatest(
            popUpFilterObs, userInPostWatchPromptExperimentObs, tripFilterSubject, hasSeenPostWatchPromptBehaviourSubject,
            (recommendation, inExperiment, filter, hasSeenPrompt) -> Tuple.C.of(inExperiment, filter, hasSeenPrompt)
    ).takeUntil(destroyed).observeOn(AndroidSchedulers.mainThread())
            .map(this::shouldShowPostWatchPrompt);

    /**
     * Builds the launching intent, wrapping route, dates and filter with Parcels under the same
     * keys onCreate unwraps. This builder always passes a full Route and never a RouteId.
     */
    public static Intent intent(final Context context, final Route route, final TravelDates travelDates,
                                final GroupingKey.TripFilter tripFilter, final boolean hasSeenRouteReport,
                                final boolean isFromNotification, final boolean slideUpFilterBar) {
        return new Intent(context, PredictionActivity.class)
                .putExtra(TravelDatesKey, Parcels.wrap(travelDates))
                .putExtra(RouteKey, Parcels.wrap(route))
                .putExtra(TripFilterKey, Parcels.wrap(tripFilter))
                .putExtra(EXTRA_SEEN_ROUTE_REPORT, hasSeenRouteReport)
                .putExtra(EXTRA_FROM_NOTIFICATION, isFromNotification)
                .putExtra(EXTRA_SLIDE_UP_FILTER_BAR, slideUpFilterBar);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts from the intent extras, or from an empty bundle when there are none. Saved state
        // is then copied over them, so a recreated activity sees its last route, dates, filter and
        // flags instead of the launch values.
        final Bundle extras = Option.of(getIntent().getExtras()).getOrElse((Func0<Bundle>) Bundle::new);
        final Option<Bundle> bundleOption = Option.of(savedInstanceState);
        bundleOption.foreach((Action1<Bundle>) extras::putAll);

        // Uses a full Route when one is present. Otherwise it resolves a RouteId through
        // RouteId.legitimize and pushes the resulting route into routeSubject whenever that
        // observable emits.
        Option.of((Route) Parcels.unwrap(extras.getParcelable(RouteKey)))
                .map(Observable::just)
                .getOrElse((Func0<Observable<Route>>) () -> RouteId.legitimize((RouteId) Parcels.unwrap(extras.getParcelable(RouteIdKey))))
                .subscribe(routeSubject::onNext);
        travelDatesSubject.onNext((TravelDates) Parcels.unwrap(extras.getParcelable(TravelDatesKey)));
        tripFilterSubject.onNext((GroupingKey.TripFilter) Parcels.unwrap(extras.getParcelable(TripFilterKey)));
        hasSeenRouteReport = extras.getBoolean(EXTRA_SEEN_ROUTE_REPORT, false);
        slideUpFilterBar = extras.getBoolean(EXTRA_SLIDE_UP_FILTER_BAR, false);

        // This subscription starts the load chain that feeds tripForecastSubject. Because the
        // subjects are BehaviorSubjects, the values pushed just above are replayed to it.
        tripForecastObs.subscribe(tripForecastSubject);
        // Emits the saved alert that matches the current dates, route and filter, or none. It is
        // recomputed whenever any of those values or the saved alerts change, and it ends when the
        // activity is destroyed.
        final Observable<Option<Alert>> alertObs = alertForTrip(travelDatesSubject, routeSubject, tripFilterSubject, destroyed);

        setContentView(R.layout.activity_prediction);
        // Runs only on a fresh start, because after recreation the fragment manager restores the
        // loading fragment it already had. Adding it again would stack a second copy.
        if (savedInstanceState == null) {
            RunningBunnyFragment fragment = new RunningBunnyFragment();
            // The loading text comes from an experiment, with the fetching-latest-prices string as
            // the fallback.
            getLoadingDescription(this).foreach(description -> fragment.getArguments().putString("loadingDescription", description));
            fragment.getArguments().putBoolean("isSemiTransparent", false);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.loading_frame, fragment)
                    .commit();
        }

        // Calls this class's override, which also ties the title, subtitle, filter menu and date
        // picker to the subjects. It must run after setContentView because it looks up views in
        // the layout.
        setupToolbar(ToolbarNavButton.Back);

        // Whether the trip is currently watched. The recommendation view, the filter
        // recommendation view and the watch button all share this value.
        final Observable<Boolean> hasAlertObs = alertObs.map(Option::isNotEmpty);
        ((RecommendationView) findViewById(R.id.recommendationView))
                .init(travelDatesSubject, tripForecastObs, hasAlertObs);

        FilterRecommendationView filterRecommendationView = findViewById(R.id.filterRecommendationView);
        filterRecommendationView.init(tripForecastObs, hasAlertObs);
        // A tapped recommended filter is logged and then pushed as the new filter, which reloads
        // the forecast. If a watch exists with a different filter, the alert-replacement block
        // below replaces it.
        filterRecommendationView.recommendationClickedObservable()
                .doOnNext(filter -> track(MixpanelEvent.APPLIED_FILTERS.contextualize()
                        .put("source", "FilterRecommendation")
                        .put("tripFilter", filter)))
                .subscribe(tripFilterSubject::onNext);

        ((CurrentPriceView) findViewById(R.id.currentPriceView)).init(travelDatesSubject, tripForecastObs);

        final PredictionWatchButton predictionWatchButton = findViewById(R.id.predictionWatchButton);
        // Handed to the watch button. The alert-replacement block emits into it just before it
        // sends a replace request.
        final PublishSubject<Void> buttonOnClickRelay = PublishSubject.create();
        // The button gets a value only for the watched state that goes with a forecast. When there
        // is a forecast, the value maps to the watched flag; when there is none, it stays none.
        predictionWatchButton.init(Observable.combineLatest(
                tripForecastObs.map(TripsAndForecastResponse::getForecast),
                hasAlertObs,
                (dealness, hasBeenWatched) -> dealness.map(__ -> hasBeenWatched)
        ), buttonOnClickRelay);

        // Each tap takes the latest alert, dates, filter and route, and withLatestFrom drops a tap
        // that comes before all four have emitted. Then toggleAlert runs: with no alert it
        // activates a watch, and with an alert it deactivates that one.
        Observables.skipMap(predictionWatchButton.getTappedObservable()
                .withLatestFrom(Observable.combineLatest(
                        alertObs, travelDatesSubject, tripFilterSubject, routeSubject, Tuple.D::of),
                        Pair::right)
                , params -> params.map((alert, travelDates, filter, route) ->
                        toggleAlert(
                                findViewById(android.R.id.content),
                                alert,
                                route,
                                travelDates,
                                filter,
                                predictionWatchButton,
                                PredictionActivity.this
                        )
                )).subscribe();

        // When the button finishes animating into the watching state, the sheet opens only if the
        // prompt stream last said true. withLatestFrom drops the event if no recommendation has
        // arrived, so a forecast without one never opens the sheet.
        predictionWatchButton.finishedAnimatingToWatchingStateObservable
                .withLatestFrom(shouldShowPostWatchPromptObs, popUpFilterObs, Tuple.C::of)
                .takeUntil(destroyed).observeOn(AndroidSchedulers.mainThread())
                .filter(tuple -> tuple.b)
                .subscribe(tuple -> showPostWatchPrompt(tuple.c));

        // Keeps an existing watch in step with the filter. Each time a response with a forecast
        // and a filter are both present, the alert for these dates and this route is looked up
        // without regard to its filter. If that alert's filter differs from the current one, it is
        // replaced by an alert with the new filter.
        Observable.combineLatest(tripForecastObs
                .filter(TripsAndForecastResponse::hasForecast), tripFilterSubject, Pair::right)
                .withLatestFrom(
                        alertForTripIgnoreFilter(travelDatesSubject, routeSubject),
                        Pair::of
                ).observeOn(AndroidSchedulers.mainThread())
                .subscribe(p -> p.foreach((filter, alert) -> alert.foreach((a) -> {
                    // Both sides are converted to the air API filter type before equals is called,
                    // so the comparison uses that type's equality.
                    if (!MappingsKt.toTripFilter(a.alertKey().getFilter()).equals(filter.toAirTripFilter())) {
                        // Notifies the watch button before the replace request starts.
                        buttonOnClickRelay.onNext(null);
                        // The old and new keys share the alert's grouping and differ only in the
                        // filter. On success the saved alerts are replaced with the server's
                        // reply; on error the exception is only tracked.
                        NewarkService.getService().replaceAlert(
                                GroupingKey.ReplaceUserAlertRequest.create(GroupingKey.from(a.alertKey()), GroupingKey.from(a.alertKey()).withFilter(filter), Option.none())
                        ).doOnNext(alerts -> track(MixpanelEvent.FINISHED_UPDATING_WATCH.contextualize()))
                                .subscribe(SavedItem.Alerts.getValue()::provide, throwable -> trackException(throwable, null));
                    }
                }))
        );

        // View flights takes the latest route, dates, filter, forecast and alert, and ignores a
        // tap that comes before all five have emitted.
        Behaviors.onClick(findViewById(R.id.viewFlightsCta))
                .withLatestFrom(Observable.combineLatest(
                        routeSubject, travelDatesSubject, tripFilterSubject, tripForecastObs, alertObs, Tuple.E::of),
                        Pair::right
                ).subscribe(params -> params.foreach((route, travelDates, filter, tripsAndForecast, alert) -> {

                    // The booking-flow event records whether the current filter excludes basic
                    // fares.
                    track(MixpanelEvent.ENTERED_BOOKING_FLOW.contextualize().put("exclude_basic_fares", TripFilterKt.excludesBasicFares(filter)));
                    // The result comes back under FlightsActivityRequestCode, and onActivityResult
                    // may apply a changed filter and dates from it.
                    startActivityForResult(
                            FlightsActivity.intent(
                                    PredictionActivity.this,
                                    FlightsActivity.PredictionProvider.create(route, travelDates, filter),
                                    Option.some(tripsAndForecast),
                                    alert
                            ),
                            FlightsActivityRequestCode,
                            HopperCoreActivityOptionsKt.slideInOnStart(this).toBundle());
                })
        );

        final PredictionTipsFragment predictionTipsFragment = ((PredictionTipsFragment) getSupportFragmentManager().findFragmentById(R.id.tipFragment));
        // Rebuilds the tips whenever the forecast or the dates change.
        Observable.combineLatest(tripForecastObs, travelDatesSubject, Pair::of)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(combined -> {
                    if (predictionTipsFragment != null) {
                        // When prediction copy is present, it is cast to the Forecast kind and its
                        // intervals become tips. When it is absent, the fragment shows its no-tips
                        // state.
                        if (combined.left.getPredictionCopy().isNotEmpty()) {
                            PredictionCopy.Forecast forecast = (PredictionCopy.Forecast) combined.left.getPredictionCopy().get();
                            predictionTipsFragment.setTips(makeTips(forecast.intervals(), combined.right));
                        } else {
                            predictionTipsFragment.setNoTips();
                        }
                    }
                });
        // The tip area is shown only while the current response has a forecast, and is gone
        // otherwise.
        Behaviors.visibleOrGone(predictionTipsFragment.getView(),
                tripForecastObs.observeOn(AndroidSchedulers.mainThread()).map(TripsAndForecastResponse::hasForecast)
        );

        final FilteredBarView viewFilteredBar = findViewById(R.id.viewFilteredBar);
        // The filter bar shows the current filter in the air API form, and it slides up when
        // slideUpFilterBar was set at creation.
        viewFilteredBar.init(tripFilterSubject.map(GroupingKey.TripFilter::toAirTripFilter), Observable.just(true), slideUpFilterBar);
        // Change on the filter bar opens the filter screen. The combined values are not used
        // except to drop clicks that come before route, dates and filter exist. The chosen filter
        // comes back under SelectFiltersRequestCode.
        viewFilteredBar.changeClicked
                .withLatestFrom(Observable.combineLatest(
                        travelDatesSubject.map(TravelDates::isOneWay), tripFilterSubject, routeSubject, Tuple.C::of),
                        Pair::right
                ).subscribe(params -> {
            startActivityForResult(
                    new Intent(PredictionActivity.this, SelectFiltersActivity.class)
                            .putExtra("contextIdKey", HopperAppCompatActivityCoordinatorKt.getContextId(PredictionActivity.this)),
                    SelectFiltersRequestCode);
        });

        // A response with no trips opens the no-flights screen with the current dates, filter and
        // route. Cancelling that screen finishes this one as well, as onActivityResult shows.
        tripForecastObs.map(response -> response.getTrips().isEmpty)
                .filter(aBoolean -> aBoolean)
                .withLatestFrom(Observable.combineLatest(
                        travelDatesSubject, tripFilterSubject, routeSubject, Tuple.C::of
                        ),
                        Pair::right)
                .subscribe(params -> params.foreach((travelDates, filter, route) -> {

                    startActivityForResult(
                            NoFlightsActivity.intent(
                                    PredictionActivity.this,
                                    travelDates.isOneWay(),
                                    filter,
                                    travelDates,
                                    route
                            ),
                            NoFlightsRequestCode);
                }));

        // Only responses that carry a forecast reach this step. A Good or Great dealness counts
        // toward the ratings condition.
        Observables.notEmpty(tripForecastObs.map(TripsAndForecastResponse::getForecast))
                .map(PredictionResponse.HasForecast::dealness).subscribe((dealness) -> {
            if (dealness == PredictionResponse.Dealness.Good || dealness == PredictionResponse.Dealness.Great) {
                Ratings.getInstance().conditionOccured(Ratings.TrackingCondition.SAW_GOOD_OR_GREAT_DEAL);
            }
        });


        // The merged bundle is read here, but onSaveInstanceState never writes this flag, so the
        // value always comes from the launching intent. A Buy recommendation then records the
        // notification condition for ratings.
        if (extras.getBoolean(EXTRA_FROM_NOTIFICATION)) {
            Observables.notEmpty(tripForecastObs.map(TripsAndForecastResponse::getForecast)).subscribe(forecast -> {
                if (forecast.recommendation() == PredictionResponse.PurchaseRecommendation.Buy) {
                    Ratings.getInstance().conditionOccured(Ratings.TrackingCondition.WATCH_BOOK_NOTIFICATION);
                }
            });
        }

    }

    /**
     * Clears the default title so the custom title and subtitle views show the route and dates. It
     * also wires the filter menu and the date picker to the latest subject values.
     */
    @Override
    protected void setupToolbar(ToolbarNavButton navButton) {
        super.setupToolbar(navButton);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("");
        }

        // The filter menu opens the filter screen only once route, dates and filter are known.
        // slideUpFilterBar is set first so it is saved into state, and the bar slides up the next
        // time onCreate builds it.
        filterMenuItemOnClick.withLatestFrom(Observable.combineLatest(
                routeSubject, travelDatesSubject.map(TravelDates::isOneWay), tripFilterSubject, Tuple.C::of),
                Pair::right)
                .takeUntil(destroyed)
                .doOnNext(__ -> {
                    track(MixpanelEvent.TAPPED_FILTERS.contextualize().put("source", "Prediction"));
                })
                .subscribe(params -> params.foreach((route, isOneWay, tripFilter) -> {
                    slideUpFilterBar = true;
                    startActivityForResult(
                            new Intent(PredictionActivity.this, SelectFiltersActivity.class)
                                    .putExtra("contextIdKey", HopperAppCompatActivityCoordinatorKt.getContextId(PredictionActivity.this)),
                            SelectFiltersRequestCode);
                }));

        // The title shows the formatted route and updates on every route emission.
        routeSubject
                .forEach(route -> {
                    final TextView toolbarTitle = findViewById(R.id.prediction_toolbar_title);
                    toolbarTitle.setText(route.getFormattedRoute(this));
                });

        // The subtitle follows every change of dates, including dates returned from the calendar
        // and the other child screens.
        travelDatesSubject
                .takeUntil(destroyed)
                .subscribe(travelDates -> {
                    final TextView toolbarSubtitle = findViewById(R.id.prediction_toolbar_subtitle);
                    toolbarSubtitle.setText(travelDates.getFormattedTravelDates(this));
                });

        // Tapping the dates opens the calendar at the month of the current departure date. The
        // view, route and filter are combined only so the tap waits for all values. Chosen dates
        // and filter come back under CalendarRequestCode.
        Behaviors.onClick(findViewById(R.id.clickable_dates_container))
                .withLatestFrom(routeSubject, tripFilterSubject, travelDatesSubject, Tuple.D::of)
                .takeUntil(destroyed)
                .subscribe(params -> {
                    params.foreach((view, route, tripFilter, travelDates) -> {
                        startActivityForResult(CalendarActivity.intentForReturn(
                                this,
                                new ApiMonth(travelDates.getDepartureDate()), null, null
                        ).putExtra("contextIdKey", HopperAppCompatActivityCoordinatorKt.getContextId(this)), CalendarRequestCode);
                    });
                });
    }

    /**
     * Returns the experiment-provided loading text, with the fetching-latest-prices string as the
     * fallback.
     */
    public static Option<String> getLoadingDescription(final Context context) {
        return Option.of(ExperimentsHelper.getText(
                Experiment.VariableName.preForecastRunningBunny,
                () -> context.getString(R.string.fetching_latest_prices)
        ));
    }

    /**
     * Emits the saved alert that matches dates, route and filter each time any of them or the
     * saved alerts change. An error becomes a single none and ends the stream; stopSignal also
     * ends it.
     */
    @NonNull
    public static Observable<Option<Alert>> alertForTrip(
            final Observable<TravelDates> travelDatesSubject,
            final Observable<Route> routeSubject,
            final Observable<GroupingKey.TripFilter> tripFilterSubject,
            final Observable<?> stopSignal) {
        return Observable.combineLatest(travelDatesSubject, RxJava2InteropKt.toV1Observable(SavedItem.Alerts.getValue().latest), routeSubject, tripFilterSubject,
                (dates, alerts, route, tripFilter) -> alerts.matching(dates, route, tripFilter))
                .onErrorReturn(__ -> Option.none())
                .takeUntil(stopSignal);
    }

    /**
     * Does the same lookup but matches only dates and route, so it still finds an alert saved with
     * a different filter. The filter block in onCreate relies on that to replace such an alert.
     * Unlike alertForTrip, it takes no stop signal.
     */
    @NonNull
    public static Observable<Option<Alert>> alertForTripIgnoreFilter(
            final Observable<TravelDates> travelDatesSubject,
            final Observable<Route> routeSubject) {
        return Observable.combineLatest(travelDatesSubject, RxJava2InteropKt.toV1Observable(SavedItem.Alerts.getValue().latest), routeSubject,
                (dates, data, route) -> data.matchingDatesAndRoute(dates, route))
                .onErrorReturn(__ -> Option.none());
    }

    @Override
    public void onBackPressed() {
        // Puts the current filter and dates in the result, so a caller can pick up changes made on
        // this screen, then finishes without calling super.
        setResult(RESULT_OK, new Intent()
                .putExtra(TripFilterKey, Parcels.wrap(tripFilterSubject.getValue()))
                .putExtra(TravelDatesKey, Parcels.wrap(travelDatesSubject.getValue())));
        finish();
    }

    /**
     * Chooses the tracking source from first-watch completion: watchButton once the first watch is
     * completed, forcedFirstTrip before that.
     */
    public static Observable<AlertsData> toggleAlert(
            final View container,
            final Option<Alert> alert,
            final Route route,
            final TravelDates travelDates,
            final GroupingKey.TripFilter tripFilter,
            final WatchButton watchButton,
            final HopperAppCompatActivity activity) {
        return toggleAlert(
                container,
                alert,
                route,
                travelDates,
                tripFilter,
                watchButton,
                settings.isFirstWatchCompleted() ? "watchButton" : "forcedFirstTrip",
                activity);
    }

    /**
     * Without an alert, activates one for the route, dates and filter, and on success raises the
     * all-time watch count and the ratings condition. With an alert, deactivates it by its key. No
     * request is sent until the returned observable is subscribed.
     */
    public static final Observable<AlertsData> toggleAlert(
            final View container,
            final Option<Alert> alert,
            final Route route,
            final TravelDates travelDates,
            final GroupingKey.TripFilter tripFilter,
            final WatchButton watchButton,
            final String source,
            final HopperAppCompatActivity activity) {
        final Observable<AlertsData> apiResult =
                alert.isEmpty ?
                        NewarkService.getService().activateAlert(GroupingKey.ActivateUserAlertRequest.from(route, travelDates, tripFilter))
                                .doOnNext((__) -> settings.incrementAllTimeWatchCount())
                                .doOnNext((__) -> Ratings.getInstance().conditionOccured(Ratings.TrackingCondition.WATCHED_TRIP)) :
                        NewarkService.getService().deactivateAlert(GroupingKey.DeactivateUserAlertRequest.create(GroupingKey.from(alert.get().alertKey())));
        return apiResult
                .doOnNext(alerts -> {
                    // The event depends on which request ran: adding after an activation, removing
                    // after a deactivation.
                    final MixpanelEvent toggleEvent = alert.isEmpty ? MixpanelEvent.FINISHED_ADDING_WATCH : MixpanelEvent.FINISHED_REMOVING_WATCH;
                    MixpanelUtils.basicTrack(
                            toggleEvent.contextualize().put("source", source), activity);
                    // A successful activation moves the first-watch state to completed if it was
                    // before that. A deactivation never changes the state.
                    if (alert.isEmpty &&
                            settings.getFirstWatchCompleteState().isBefore(FirstWatchCompleteState.COMPLETED)) {
                        settings.setFirstWatchCompleteState(FirstWatchCompleteState.COMPLETED);
                    }
                    // The server's reply becomes the saved alerts, which alertForTrip and
                    // alertForTripIgnoreFilter read through latest.
                    SavedItem.Alerts.getValue().provide(alerts);
                })
                .onErrorResumeNext(throwable -> {
                    // On failure the error is tracked, a snackbar shows and the button's spinner
                    // is cancelled. The stream then continues with the current saved alerts, so
                    // callers get one value instead of an error.
                    activity.trackException(throwable, null);
                    SnackbarHelper.show(container, R.string.watch_network_error_message, -1, activity);
                    watchButton.getCancelSpinnerSubject().onNext(true);
                    return RxJava2InteropKt.toV1Observable(SavedItem.Alerts.getValue().latest).first();
                });
    }

    /**
     * A single cache shared by every instance and keyed by route ids, dates and filter;
     * flushTripResponseCache empties it.
     */
    private static LoadableCache<String, TripsAndForecastResponse> cache = new LoadableCache<>();

    public static void flushTripResponseCache() {
        cache.invalidateAll();
    }

    /**
     * The instance form, bound to this activity's subjects, pause stream and load indicator. If
     * the load is aborted, the activity finishes.
     */
    private Observable<TripsAndForecastResponse> retryingTripForecastObservable() {
        return retryingTripForecastObservable(
                loadIndicator,
                tripFilterSubject,
                routeSubject,
                travelDatesSubject,
                this,
                isPaused,
                this::finish);
    }

    /**
     * Starts a new load for each combination of dates, filter and route, using the cached loader
     * each time. Behaviors.retryableLoadable receives the pause stream and the abort action along
     * with the loader.
     */
    public static Observable<TripsAndForecastResponse> retryingTripForecastObservable(
            LoadIndicator loadIndicator,
            Observable<GroupingKey.TripFilter> tripFilterObservable,
            Observable<Route> routeObservable,
            Observable<TravelDates> travelDatesObservable,
            HopperAppCompatActivity activity,
            Observable<Boolean> isPausedObservable,
            Action0 abortFunction) {

        return Behaviors.retryableLoadable(
                activity,
                Observable.combineLatest(travelDatesObservable, tripFilterObservable, routeObservable, Tuple.C::of),
                isPausedObservable,
                (obs, listener) -> {
                    // Hands the latest filter, route and dates to the cached loader. The activity
                    // serves both as the tracking context and as the source of uuids for forward
                    // tracking.
                    return cachedTripForecastObservable(loadIndicator, obs.b, obs.c, obs.a, listener, activity, activity);
                },
                abortFunction);
    }

    /**
     * The form for fixed values. Each value becomes a one-item observable, so only one combination
     * is ever loaded.
     */
    public static Observable<TripsAndForecastResponse> retryingTripForecastObservable(
            final LoadIndicator loadIndicator,
            GroupingKey.TripFilter tripFilter,
            Route route,
            TravelDates travelDates,
            final HopperAppCompatActivity activity,
            Observable<Boolean> isPausedObservable,
            Action0 abortFunction) {
        return retryingTripForecastObservable(
                loadIndicator,
                Observable.just(tripFilter),
                Observable.just(route),
                Observable.just(travelDates),
                activity,
                isPausedObservable,
                abortFunction);
    }

    private static Observable<TripsAndForecastResponse> cachedTripForecastObservable(
            final LoadIndicator loadIndicator,
            final GroupingKey.TripFilter tripFilter,
            final Route route,
            final TravelDates travelDates,
            final Runnable callback,
            final MixpanelContext mixpanelContext,
            final HopperAppCompatActivity userInfo) {
        // Each subscription builds a request inside AppState. It lists every supported experiment
        // variable, puts the filter, the route and both dates into the grouping key, and sets the
        // first-watch flag while no first watch is completed.
        Observable<TripsAndForecastResponse> predictionResponse =
                AppState.instance().flatMap(appState -> {
                            // Collects the supported variables synchronously with toBlocking; the
                            // observable only maps and lists that supported set.
                            Option<Set<Experiment.Variable>> experimentVariables = Option.of(Sets.newHashSet(Observable.from(Experiment.VariableName.getSupportedVariables())
                                    .map(Experiment.Variable::create).toList().toBlocking().first()));

                            PredictionRequest predictionRequest = PredictionRequest.create(
                                    new GroupingKey<GroupingKey.TripFilter,
                                            GroupingKey.TripGrouping.DateGrouping>(
                                            tripFilter,
                                            new GroupingKey.TripGrouping.DateGrouping(
                                                    GroupingKey.TripGrouping.Route.from(route),
                                                    travelDates.getDepartureDate(),
                                                    travelDates.getReturnDate()
                                            )),
                                    !settings.isFirstWatchCompleted(),
                                    false,
                                    Option.none(),
                                    experimentVariables
                            );

                            // Each response logs a viewed-forecast event that carries the compact
                            // filter string and whether a forecast came back.
                            return appState.newarkV2.prediction(predictionRequest)
                                    .doOnNext(predictionResponse1 -> {
                                        MixpanelUtils.basicTrack(
                                                MixpanelEvent.VIEWED_FORECAST.contextualize().appendTrackingArgs(
                                                        predictionArgs -> {
                                                            predictionArgs.put("tripFilter", tripFilter.toCompactString());
                                                            // With a forecast, its tracking arguments join the
                                                            // event and it is stored in ForwardTrackingStore
                                                            // under this activity's uuid and parent uuid.
                                                            if (predictionResponse1.withForecast().isNotEmpty()) {
                                                                final PredictionResponse.HasForecast hasForecast =
                                                                        (PredictionResponse.HasForecast) predictionResponse1.withForecast().get();
                                                                predictionArgs.put("hasForecast", true)
                                                                        .appendTrackingArgs(hasForecast);
                                                                ForwardTrackingStore.INSTANCE.addForwardTrackingInfo(
                                                                        userInfo.getUuid(),
                                                                        userInfo.getParentUuid().orNull,
                                                                        "com.eldevan.mountainview.activities.PREDICTION_WITH_FORECAST",
                                                                        EventTrackableKt.asEventTrackable(hasForecast)
                                                                );
                                                            } else {
                                                                predictionArgs.put("hasForecast", false);
                                                            }
                                                            return predictionArgs;
                                                        }
                                                ), mixpanelContext
                                        );
                                    });
                        }

                )
                        .map(TripsAndForecastResponse.WithPredictionResponse::create);

        // The cache key joins the origin id, destination id, dates and filter with dashes and
        // skips null parts. For ids A and B, dates D and filter F, the key is
        // tripsAndForecast-A-B-D-F. The request is looked up in the shared cache under that key.
        Observable<TripsAndForecastResponse> tripForecastObservable =
                cache.get(predictionResponse, String.format("tripsAndForecast-%s", Joiner.on("-").skipNulls().join(route.getOrigin().getFullyQualifiedId(),
                        route.getDestination().getFullyQualifiedId(),
                        travelDates.toString(),
                        tripFilter.toString()))
                );
        // Errors are logged, the callback runs, and the stream completes empty, so subscribers
        // never see the error. The load indicator wraps the whole cached stream.
        return loadIndicator.doIndicateLoading(tripForecastObservable
                .onErrorResumeNext(throwable -> {
                    Log.e(TAG, "Error loading the prediction", throwable);
                    callback.run();
                    return Observable.empty();
                }));
    }

    /**
     * Orders the tips as normal intervals, then warning, then danger, with the departure-day tip
     * last. The returned list is read-only.
     */
    private List<DisplayableTip> makeTips(PredictionCopy.Intervals intervals, TravelDates travelDates) {
        final List<DisplayableTip> tips = new ArrayList<>();
        intervals.normal().foreach(interval ->
                tips.add(fromInterval(interval, State.NORMAL))
        );
        intervals.warning().foreach(interval ->
                tips.add(fromInterval(interval, State.WARNING))
        );
        intervals.danger().foreach(interval ->
                tips.add(fromInterval(interval, State.DANGER))
        );
        tips.add(new DepartureTip(travelDates.getDepartureDay()));
        return Collections.unmodifiableList(tips);
    }

    private DisplayableTip fromInterval(PredictionCopy.Interval interval, State state) {
        // Turns the interval's dates and copy into a forecast tip with the given state.
        return new ForecastTip(interval.dates(), interval.copy(), state);
    }

    private String getPredictionSource() {
        return hasSeenRouteReport ? "routeReport" : "watchTile";
    }

    /**
     * True only when the first watch is completed, the user is in the experiment, the current
     * filter does not exclude basic fares and the sheet has not been shown yet. For example, a
     * filter that already excludes basic fares gives false.
     */
    private boolean shouldShowPostWatchPrompt(Tuple.C<Boolean, GroupingKey.TripFilter, Boolean> params) {
        return params.map((userInExperiment, tripFilter, hasSeenPostWatchPrompt) ->
                !settings.getFirstWatchCompleteState().isBefore(FirstWatchCompleteState.COMPLETED) &&
                        userInExperiment &&
                        !TripFilterKt.excludesBasicFares(tripFilter) &&
                        !hasSeenPostWatchPrompt);
    }

    /**
     * Shows the sheet at once and marks it seen, and logs when the view model reports the
     * recommendation as shown. Remove sets the filter to NoLCC, while keep leaves the filter as it
     * is; both log and then dismiss. The view model's streams are RxJava 2, converted to RxJava 1
     * with DROP backpressure.
     */
    private void showPostWatchPrompt(PopUpFilterRecommendation popUpFilterRecommendation) {
        final PopUpFilterRecommendationViewModel viewModel = new PopUpFilterRecommendationViewModel(popUpFilterRecommendation);
        final PostWatchBottomSheetDialogFragment fragment = PostWatchBottomSheetDialogFragment.Companion.newInstance(viewModel);

        RxJavaInterop.toV1Observable(viewModel.getFilterRecommendationShownObservable()
                .toFlowable(BackpressureStrategy.DROP))
                .withLatestFrom(routeSubject, travelDatesSubject, Tuple.C::of)
                .takeUntil(destroyed).observeOn(AndroidSchedulers.mainThread())
                .subscribe(params -> {
                    track(getPostWatchPromptShownTrackingArgs(params));
                });

        fragment.showNow(
                getSupportFragmentManager(),
                PostWatchBottomSheetDialogFragment.Companion.getTAG()
        );
        // Marks the prompt as seen, so the prompt stream turns false and later watch animations do
        // not reopen the sheet.
        hasSeenPostWatchPromptBehaviourSubject.onNext(true);

        Observable<Unit> removeBasicFaresObservable = RxJavaInterop.toV1Observable(fragment
                .getPopUpFilterRecommendationViewModel()
                .getRemoveBasicFaresObservable()
                .toFlowable(BackpressureStrategy.DROP));

        Observable<Unit> keepBasicFaresObservable = RxJavaInterop.toV1Observable(fragment
                .getPopUpFilterRecommendationViewModel()
                .getKeepBasicFaresObservable()
                .toFlowable(BackpressureStrategy.DROP));

        // Remove is logged as acted upon with the filter as it was before the change. NoLCC is
        // then pushed, which reloads the forecast, and if a watch exists the filter block in
        // onCreate replaces it.
        removeBasicFaresObservable
                .withLatestFrom(tripFilterSubject, routeSubject, travelDatesSubject, Tuple.D::of)
                .takeUntil(destroyed).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(params -> {
                    track(getPostWatchPromptTrackingArgs(true, params.b, params.c, params.d));
                })
                .subscribe(params -> {
                    tripFilterSubject.onNext(GroupingKey.TripFilter.NoLCC);
                    fragment.getDialog().dismiss();
                });

        // Keep is logged as dismissed and the filter stays unchanged.
        keepBasicFaresObservable
                .withLatestFrom(tripFilterSubject, routeSubject, travelDatesSubject, Tuple.D::of)
                .takeUntil(destroyed).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(params -> {
                    track(getPostWatchPromptTrackingArgs(false, params.b, params.c, params.d));
                })
                .subscribe(params -> {
                    fragment.getDialog().dismiss();
                });
    }

    /**
     * Picks the tapped or the dismissed event from promptActedUpon. Both record NoLCC as the
     * suggestion, along with the current filter, route and dates.
     */
    private ContextualMixpanelWrapper getPostWatchPromptTrackingArgs(boolean promptActedUpon,
                                                                     GroupingKey.TripFilter tripFilter,
                                                                     Route route,
                                                                     TravelDates travelDates) {
        return (promptActedUpon ? MixpanelEvent.TAPPED_FILTER_PROMPT
                : MixpanelEvent.DISMISSED_FILTER_PROMPT).contextualize()
                .put("suggestedFilter", GroupingKey.TripFilter.NoLCC.toCompactString())
                .put("tripFilter", tripFilter.toCompactString())
                .putAll(EventTrackablePropertiesKt.trackingProperties(route))
                .putAll(EventTrackablePropertiesKt.trackingProperties(travelDates));
    }

    /**
     * The viewed event for the sheet; the first value of the combination is ignored and only route
     * and dates feed the event.
     */
    private ContextualMixpanelWrapper getPostWatchPromptShownTrackingArgs(Tuple.C<Unit, Route, TravelDates> params) {
        return params.map((ignore, route, travelDates) ->
                MixpanelEvent.VIEWED_POST_WATCH_FILTER.contextualize()
                        .put("suggestedFilter", GroupingKey.TripFilter.NoLCC.toCompactString())
                        .put("feature", "BEFilter")
                        .putAll(EventTrackablePropertiesKt.trackingProperties(route))
                        .putAll(EventTrackablePropertiesKt.trackingProperties(travelDates)));
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_prediction_activity, menu);

        // The share item is visible only while the current response has both a forecast and
        // sharing data, and it is updated on each response.
        tripForecastObs.observeOn(AndroidSchedulers.mainThread())
                .subscribe(prediction -> {
                    final MenuItem shareMenuItem = menu.findItem(R.id.action_share);
                    shareMenuItem.setVisible(prediction.hasForecast() && prediction.hasSharing());
                });

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.adjust_filters:
                // Goes through the subject so the subscription in setupToolbar, which holds the
                // latest route, dates and filter, opens the filter screen.
                filterMenuItemOnClick.onNext(null);
                break;
            case R.id.action_share:
                // Takes a single response and opens the sharing modal with the action-bar tag and
                // that response's share payload.
                tripForecastObs.take(1).subscribe(
                        response -> HopperSharingActivity.showSharingModal(
                                this,
                                new SharingRouter(
                                        SharingRouter.SharingTag.ROUTE_FUNNEL_ACTION_BAR,
                                        // The forecast's share payload, read into the router's form (same JSON).
                                        MountainViewApplication.getGson().fromJson(
                                                MountainViewApplication.getGson().toJsonTree(response.getSharing().get()),
                                                com.eldevan.air.api.social.ShareResponse.class)
                                )
                        ),
                        e -> {
                            // No-op
                        }
                );
                break;
        }

        // super still runs for every item, whether or not it was handled above.
        return super.onOptionsItemSelected(menuItem);
    }

    /** Sends an event built with this screen's event types through the activity's tracking stream. */

    private void track(MixpanelEvent event) { MixpanelUtils.basicTrack(event, this); }

    @Override
    public LoadIndicator getLoadIndicator() {
        return loadIndicator;
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // From the flights screen, an OK result replaces filter and dates with the returned
        // values, and both extras are pushed as they arrive.
        if (requestCode == FlightsActivityRequestCode) {
            if (resultCode == RESULT_OK) {
                tripFilterSubject.onNext((GroupingKey.TripFilter) Parcels.unwrap(data.getParcelableExtra(TripFilterKey)));
                travelDatesSubject.onNext((TravelDates) Parcels.unwrap(data.getParcelableExtra(TravelDatesKey)));
                // The flights screen flags when it lacked solutions; a snackbar then tells the
                // user there is not enough data.
                if (data.getBooleanExtra("EXTRA_MISSING_SOLUTIONS", false)) {
                    // Show alert that trip wasn't possible
                    SnackbarHelper.show(findViewById(R.id.loading_frame), R.string.not_enough_data_flights, 0, this);
                }
            }

            // slideOut runs for this request code whatever the result code is.
            slideOut();
        } else if (requestCode == SelectFiltersRequestCode) {
            // From the filter screen, an OK result applies the chosen filter and logs it in
            // compact form; a cancel leaves everything as it was.
            if (resultCode == RESULT_OK) {
                final GroupingKey.TripFilter tripFilter = (GroupingKey.TripFilter) Parcels.unwrap(data.getParcelableExtra(TripFilterKey));
                tripFilterSubject.onNext(tripFilter);
                track(MixpanelEvent.APPLIED_FILTERS.contextualize()
                        .put("source", "Prediction")
                        .put("tripFilter", tripFilter.toCompactString()));
            }
        } else if (requestCode == NoFlightsRequestCode) {
            // From the no-flights screen, an OK result applies the filter and the dates
            // separately, each only when present, and a new filter clears hasSeenRouteReport. A
            // cancel finishes this screen too.
            if (resultCode == RESULT_OK) {
                final GroupingKey.TripFilter filter = (GroupingKey.TripFilter) Parcels.unwrap(data.getParcelableExtra(TripFilterKey));
                final TravelDates dates = (TravelDates) Parcels.unwrap(data.getParcelableExtra(TravelDatesKey));
                if (filter != null) {
                    tripFilterSubject.onNext(filter);
                    hasSeenRouteReport = false;
                }
                if (dates != null) {
                    travelDatesSubject.onNext((TravelDates) Parcels.unwrap(data.getParcelableExtra(TravelDatesKey)));
                }
            } else if (resultCode == RESULT_CANCELED) {
                finish();
            }
        } else if (requestCode == CalendarRequestCode) {
            // The calendar is handled like the no-flights branch, but it logs its event first, and
            // a cancel keeps the current values.
            if (resultCode == RESULT_OK) {
                track(MixpanelEvent.CHOSE_ROUTE_DATES_FROM_CALENDAR);
                final GroupingKey.TripFilter filter = (GroupingKey.TripFilter) Parcels.unwrap(data.getParcelableExtra(TripFilterKey));
                final TravelDates dates = (TravelDates) Parcels.unwrap(data.getParcelableExtra(TravelDatesKey));
                if (filter != null) {
                    tripFilterSubject.onNext(filter);
                    hasSeenRouteReport = false;
                }
                if (dates != null) {
                    travelDatesSubject.onNext((TravelDates) Parcels.unwrap(data.getParcelableExtra(TravelDatesKey)));
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // Saves the subjects' current values under the extra keys. onCreate merges saved state
        // over the extras, so these values win on recreation.
        super.onSaveInstanceState(outState);
        outState.putParcelable(TravelDatesKey, Parcels.wrap(travelDatesSubject.getValue()));
        outState.putParcelable(TripFilterKey, Parcels.wrap(tripFilterSubject.getValue()));
        outState.putParcelable(RouteKey, Parcels.wrap(routeSubject.getValue()));
        outState.putBoolean(EXTRA_SEEN_ROUTE_REPORT, hasSeenRouteReport);
        outState.putBoolean(EXTRA_SLIDE_UP_FILTER_BAR, slideUpFilterBar);
    }

    /**
     * Adds route, dates and filter for whichever of them are set. When all three are set, it also
     * adds the matching alert or a no-alert marker, and then the latest forecast if one has
     * arrived.
     */
    @Override
    public com.eldevan.tracking.event.ContextualMixpanelWrapper getActivityWideTrackingArguments(com.eldevan.tracking.event.ContextualMixpanelWrapper mixpanelWrapper) {

        final Option<Route> routeOption = Option.of(routeSubject.getValue());
        routeOption.foreach(mixpanelWrapper::appendTrackingArgs);
        final Option<TravelDates> datesOption = Option.of(travelDatesSubject.getValue());
        datesOption.foreach(mixpanelWrapper::appendTrackingArgs);
        final Option<GroupingKey.TripFilter> tripFilterOption = Option.of(tripFilterSubject.getValue());
        tripFilterOption.foreach(tripFilter -> EventTrackableKt.appendTrackingArgs(mixpanelWrapper, tripFilter));

        routeOption.foreach(route -> datesOption.foreach(travelDates -> tripFilterOption.foreach(tripFilter -> {
            // toBlocking waits on the calling thread for the first saved alerts value.
            // firstOrDefault gives the no-alert marker when no alert matches.
            final com.eldevan.tracking.event.Trackable notNull = RxJava2InteropKt.toV1Observable(SavedItem.Alerts.getValue().latest).first()
                    .concatMap(alertsData -> alertsData.matching(travelDates, route, tripFilter).observable())
                    .<com.eldevan.tracking.event.Trackable>map(alert -> alert).toBlocking()
                    .firstOrDefault(new AlertKey.NoAlertTrackable());
            mixpanelWrapper.appendTrackingArgs(notNull);
        })));

        // hasValue guards the read, because no forecast may have arrived yet.
        if (tripForecastSubject.hasValue()) {
            EventTrackableKt.appendTrackingArgs(mixpanelWrapper, tripForecastSubject.getValue());
        }

        return super.getActivityWideTrackingArguments(mixpanelWrapper);
    }
}
