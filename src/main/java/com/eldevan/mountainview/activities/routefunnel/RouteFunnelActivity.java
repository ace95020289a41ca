/*
 * Shows a route between two places, with travel dates, across three pager tabs: a dates report, a
 * price prediction and outbound flight picking. It also coordinates the data those tabs share.
 * onCreate resolves the route from the extras, either directly or by legitimizing a route id, and
 * puts the travel dates into a BehaviorSubject. From these it builds a replayed stream of
 * trips-and-forecast responses that reloads when the dates change and when a resume finds the data
 * stale. Fragments reach the route, dates, forecast stream, selected-tab stream and slice ordering
 * through the delegate getters. Tab selections drive the pager and a stack of visited positions
 * that back presses unwind, and values that must survive recreation collect in a Bundle written
 * out on save.
 */
package com.eldevan.mountainview.activities.RouteFunnel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.eldevan.mountainview.MountainViewApplication;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.activities.HopperAppCompatActivity;
import com.eldevan.mountainview.activities.RouteFunnel.sliceselection.ReturnSlicePickerActivity;
import com.eldevan.mountainview.activities.RouteFunnel.sliceselection.SliceSelectMenuHandler;
import com.eldevan.mountainview.apis.NewarkService;
import com.eldevan.mountainview.fragments.loader.RunningBunnyFragment;
import com.eldevan.mountainview.fragments.loader.cache.LoadIndicator;
import com.eldevan.mountainview.fragments.loader.cache.LoadableCache;
import com.eldevan.mountainview.fragments.prediction.PredictionCardsListFragment;
import com.eldevan.mountainview.fragments.routereport.RouteReportCardsListFragment;
import com.eldevan.mountainview.fragments.sliceselect.SlicePickerFragment;
import com.eldevan.mountainview.fragments.sliceselect.TripController;
import com.eldevan.mountainview.models.airport.AirportRegion;
import com.eldevan.mountainview.models.airport.Route;
import com.eldevan.mountainview.models.airport.RouteLike;
import com.eldevan.mountainview.models.alert.Alert;
import com.eldevan.mountainview.models.alert.RouteId;
import com.eldevan.mountainview.models.calendar.TravelDates;
import com.eldevan.mountainview.models.forecast.ForecastInterval;
import com.eldevan.mountainview.adapters.sliceselect.PickableSlice;
import com.eldevan.mountainview.models.alert.GroupingKey;
import com.eldevan.mountainview.utils.mixpanel.EventTrackableKt;
import com.eldevan.mountainview.utils.mixpanel.EventTrackablePropertiesKt;
import com.eldevan.mountainview.views.DownwardTrianglePopupView;
import com.eldevan.mountainview.models.forecast.Recommendation;
import com.eldevan.mountainview.models.forecast.TripsAndForecastResponse;
import com.eldevan.mountainview.utils.FirstWatchCompleteState;
import com.eldevan.mountainview.utils.LabelStrings;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Pair;
import com.eldevan.mountainview.utils.alerts.AlertManager;
import com.eldevan.mountainview.utils.alerts.ContextfulAlertManager;
import com.eldevan.mountainview.utils.mixpanel.ContextualMixpanelWrapper;
import com.eldevan.mountainview.utils.mixpanel.MixpanelEvent;
import com.eldevan.mountainview.utils.mixpanel.MixpanelUtils;
import com.eldevan.mountainview.core.HopperCoreActivityOptionsKt;
import com.eldevan.mountainview.activities.routefunnel.RouteFunnelTab;
import com.eldevan.mountainview.utils.settings.ActionType;
import com.eldevan.mountainview.views.Behaviors;
import com.eldevan.mountainview.views.OnboardingPopoverView;
import com.eldevan.mountainview.views.ctabutton.AlertToggleCtaButton;
import com.eldevan.mountainview.views.ctabutton.ToggleCtaButton;

import java.util.ArrayList;
import java.util.UUID;
import java.util.Comparator;
import java.util.List;
import java.util.Stack;

import org.joda.time.LocalDate;
import org.parceler.Parcels;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.observables.ConnectableObservable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

/**
 * Activity that hosts the timeline of tabs.
 */
public class RouteFunnelActivity extends HopperAppCompatActivity
        implements ContextfulAlertManager, LoadIndicator.LoadIndicating, RouteFunnelDelegate
{
    public static final String EXTRA_CLICKED_MONTH = "com.eldevan.mountainview.activities.CLICKED_MONTH";
    /**
     * Request codes told apart in onActivityResult: picked dates replace the current dates, a
     * confirmed outbound slice launches return-slice picking, and a cancelled slice selection
     * undoes the slide transition.
     */
    public static final int PICK_DATES_REQUEST_CODE = 1;
    public static final int CONFIRM_SLICE_REQUEST_CODE = 2;
    public static final int SLICE_SELECT_REQUEST_CODE = 3;
    public static final String EXTRA_PRICING_DATA = "com.eldevan.mountainview.activities.PRICING_DATA";
    // cached data on load
    public static final String LOADED_DATA = "com.eldevan.mountainview.activities.LOADED_DATA";
    /**
     * Extra key set by bookingFailedIntent; onNewIntent keeps the current intent when it finds
     * this flag set to true.
     */
    private static final String BookingFailed = "BookingFailed";
    /**
     * When true, onCreate tracks an opened-from-notification event and layoutTabsMode puts the CTA
     * button into its cancel state.
     */
    public static final String EXTRA_FROM_NOTIFICATION = "com.eldevan.mountainview.activities.EXTRA_FROM_NOTIFICATION";

    // pager positions of the tabs
    public static final int RouteReportPageIndex = 0;
    public static final int PredictionPageIndex = 1;
    public static final int FlightsPageIndex = 2;

    /**
     * Static, so one cache is shared by every instance of this activity; entries are keyed by the
     * string built in loadTripsAndForecast.
     */
    private static LoadableCache<String, TripsAndForecastResponse> cache = new LoadableCache<>();
    /**
     * Visited tab positions, kept strictly increasing from bottom to top, because each selection
     * pops every entry at or above its position before pushing it. Example: start [0], select 1
     * gives [0,1], select 2 gives [0,1,2], select 1 again pops 2 and 1 and pushes 1, giving [0,1].
     */
    private Stack<Integer> backstackIds;
    // tabs
    private boolean flightsTabSelected = false;
    /**
     * Emits the full route, at once when the extras carry one, otherwise after the route id is
     * resolved; in the id case it is cached, so later subscribers share one resolution.
     */
    private Observable<Route> routeObservable;
    /**
     * Rechecks with the alert manager on each emission of the dates subject, so it follows date
     * changes.
     */
    private Observable<Boolean> hasAlertObservable;
    /**
     * Replays its latest response and is connected at the end of onCreate, so the load starts
     * before any fragment subscribes and late subscribers still get the current response.
     */
    private ConnectableObservable<TripsAndForecastResponse> tripForecastObservable;

    /**
     * Counts loads in flight; onBackPressed falls back to default back handling while this count
     * is above zero.
     */
    private LoadIndicator loadIndicator = new LoadIndicator("RouteFunnelActivity");
    private Menu menu;
    /**
     * Emits each selected tab position; it is a PublishSubject, so only subscribers present at the
     * time of a selection see it.
     */
    private PublishSubject<Integer> selectedTabPublisher = PublishSubject.create();

    /**
     * Emits the comparator chosen from the sort menu, for subscribers that reorder slices.
     */
    private final PublishSubject<Comparator<PickableSlice>> sliceOrderObservable = PublishSubject.create();
    /**
     * Gets one emission per onResume; the trips stream uses it to recheck staleness.
     */
    private final PublishSubject<Void> resumedPublisher = PublishSubject.create();

    /**
     * Route or route id taken from the extras. It is used for cache keys, alerts and tracking even
     * before a full route has resolved.
     */
    private RouteLike routeLike;

    /**
     * The pager, tabLayout and ctaButton are assigned in layoutTabsMode; onBackPressed guards
     * against the pager still being null.
     */
    private ViewPager pager;
    private TabLayout tabLayout;
    private ToggleCtaButton ctaButton;
    /**
     * Set before a selection made by code, so that the next onTabSelected skips the tapped-tab
     * event; the listener clears it after every selection.
     */
    private boolean ignoreTapEvent;
    /**
     * Holds the current travel dates. The first value comes from the extras and later values from
     * calendar picks; it may hold null when no dates were supplied.
     */
    private final BehaviorSubject<TravelDates> travelDatesSubject = BehaviorSubject.create();
    /**
     * Collects the resolved route, later dates, the latest trips response and the selected tab as
     * they change; onSaveInstanceState merges it into the saved state.
     */
    private Bundle accumulatedState = new Bundle();

    /**
     * Generate an intent for the activity.
     *
     * @param route the route to show
     * @param travelDates the travel dates to show
     * @return the intent for this activity.
     */
    public static Intent intent(final Context context, final Route route, final TravelDates travelDates)
    {
        // With a full route in the extras, onCreate takes the direct branch and needs no route
        // lookup.
        return new Intent(context, RouteFunnelActivity.class)
                .putExtra("com.eldevan.mountainview.activities.ROUTE_FULL", Parcels.wrap(route))
                .putExtra("com.eldevan.mountainview.activities.EXTRA_TRAVEL_DATES", Parcels.wrap(travelDates));
    }

    public static Intent intent(final Context context, RouteId routeId, TravelDates travelDates, boolean fromNotification)
    {
        // With a route id, onCreate resolves the route through RouteId.legitimize;
        // fromNotification adds the notification tracking and the cancel CTA.
        return new Intent(context, RouteFunnelActivity.class)
                .putExtra("com.eldevan.mountainview.activities.ROUTE_ID", Parcels.wrap(routeId))
                .putExtra("com.eldevan.mountainview.activities.EXTRA_TRAVEL_DATES", Parcels.wrap(travelDates))
                .putExtra(EXTRA_FROM_NOTIFICATION, fromNotification);
    }

    public static Intent bookingFailedIntent(Context context)
    {
        // Built with popIntent and flagged BookingFailed, so when it reaches an existing instance,
        // onNewIntent leaves that instance's intent unchanged.
        return popIntent(context, RouteFunnelActivity.class)
                .putExtra(BookingFailed, true);
    }

    /**
     * Fills a bundle from deep-link query parameters and blocks the calling thread until both
     * airport lookups finish. Any failure is reported by setting PREPARATION_FAILED in the
     * returned bundle, not by throwing.
     */
    public static Bundle prepareTripArguments(Uri uri, Bundle out)
    {
        String originId = uri.getQueryParameter("originID");
        String destinationId = uri.getQueryParameter("destinationID");
        String originType = uri.getQueryParameter("originType");
        String destinationType = uri.getQueryParameter("destinationType");

        // If any of the four parameters is missing, the code flags failure and returns before any
        // lookup is made.
        if (originId == null || destinationId == null || originType == null || destinationType == null)
        {
            out.putBoolean("com.eldevan.mountainview.utils.DeepLinkable.PREPARATION_FAILED", true);
            return out;
        }

        List<String> airportNames = new ArrayList<>();
        // Each entry is "type/id" and is split back into its two parts for the lookup; for
        // example, type "airport" and id "SFO" become "airport/SFO", which is looked up as
        // ("airport", "SFO").
        airportNames.add(String.format("%s/%s", originType, originId));
        airportNames.add(String.format("%s/%s", destinationType, destinationId));

        // concatMap keeps the results in origin-then-destination order, and each failed lookup is
        // turned into an empty stream, so a failure shows up only as a shorter list.
        List<AirportRegion> airports = Observable.from(airportNames)
                .concatMap(name -> NewarkService.getService().airportLookup(name.split("/")[0], name.split("/")[1])
                        .onErrorResumeNext(Observable.empty()))
                .map(AirportRegion::new).toList().toBlocking().first();
        // Anything other than exactly two regions means a lookup failed or returned nothing. For
        // example, a destination error leaves a list of one, and preparation is flagged as failed.
        if (airports.size() != 2)
        {
            Log.d("Hopper", "Airport Lookup failed for " + originId + " or " + destinationId);
            out.putBoolean("com.eldevan.mountainview.utils.DeepLinkable.PREPARATION_FAILED", true);
            return out;
        }

        AirportRegion origin = airports.get(0);
        AirportRegion destination = airports.get(1);
        out.putParcelable("com.eldevan.mountainview.activities.ROUTE_FULL", Parcels.wrap(new Route(origin, destination)));

        String depart = uri.getQueryParameter("departureDate");
        String arrive = uri.getQueryParameter("returnDate");
        // Dates are added only when both the departure and return parameters are present;
        // otherwise the bundle carries the route without dates.
        if (depart != null && arrive != null)
        {
            out.putParcelable("com.eldevan.mountainview.activities.EXTRA_TRAVEL_DATES", Parcels.wrap(TravelDates.fromLocalDates(new LocalDate(depart), Option.of(new LocalDate(arrive)))));
        }

        return out;
    }

    /**
     * Adds a fading-in popover to funnel_base_layout, positioned above the given CTA view. The
     * first touch removes it and runs the optional dismiss callback. Returns null when the
     * activity is null.
     */
    public static OnboardingPopoverView showFirstWatchPopOver(final Activity activity, int displayText, boolean showTextView, final Runnable onDismissCallback, @IdRes int ctaResourceId)
    {
        if(activity != null)
        {
            final OnboardingPopoverView firstWatchPopover = new OnboardingPopoverView(activity, null);
            final ViewGroup parent = (ViewGroup) activity.findViewById(R.id.funnel_base_layout);
            RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            // The ABOVE rule anchors the full-size popover above the CTA view, which leaves the
            // CTA visible.
            layout.addRule(RelativeLayout.ABOVE, ctaResourceId);
            firstWatchPopover.setLayoutParams(layout);
            ((DownwardTrianglePopupView) firstWatchPopover.findViewById(R.id.triangle_text)).setText(activity.getResources().getString(displayText));
            // first() limits handling to the first touch; the anonymous Runnable is created and
            // run on the spot for that touch.
            firstWatchPopover.onTouchObservable.first().subscribe(__ -> new Runnable()
            {
                @Override
                public void run()
                {
                    ((ViewGroup) activity.findViewById(R.id.funnel_base_layout)).removeView(firstWatchPopover);
                    if(onDismissCallback != null){
                        onDismissCallback.run();
                    }
                }
            }.run());
            Animation animationFadeIn = AnimationUtils.loadAnimation(activity, R.anim.fade_in);
            firstWatchPopover.startAnimation(animationFadeIn);
            if(firstWatchPopover.getParent() == null)
            {
                // A freshly created popover has no parent, so it is attached to the base layout
                // here.
                parent.addView(firstWatchPopover);
            }
            else
            {
                firstWatchPopover.setVisibility(View.VISIBLE);
            }
            if(showTextView)
            {
                firstWatchPopover.findViewById(R.id.triangle_text).setVisibility(View.VISIBLE);
            }
            return firstWatchPopover;
        }
        return null;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The stack starts with the dates tab, so unwinding back presses can return to it.
        backstackIds = new Stack<>();
        backstackIds.push(RouteReportPageIndex);
        final Bundle extras = getIntent().getExtras();
        // Saved state is merged over the intent extras, so values collected in accumulatedState
        // win on recreation: the resolved route, newer dates, the last trips response and the
        // selected tab.
        if (savedInstanceState != null)
        {
            extras.putAll(savedInstanceState);
        }
        // A full route, either passed in or saved after an earlier resolution, is used directly
        // and synchronously.
        if (extras.containsKey("com.eldevan.mountainview.activities.ROUTE_FULL"))
        {
            Route route = ((Parcels.unwrap(extras.getParcelable("com.eldevan.mountainview.activities.ROUTE_FULL"))));
            routeLike = route;
            routeObservable = Observable.just(route);
        }
        else
        {
            routeLike = Parcels.unwrap(extras.getParcelable("com.eldevan.mountainview.activities.ROUTE_ID"));
            // also look for airports from the type of components deep linkage throws at us
            if (routeLike == null)
            {
                // A WHEN_TO_FLY extra is used as a last fallback when there is no route id.
                routeLike = Parcels.unwrap(extras.getParcelable("com.eldevan.mountainview.activities.WHEN_TO_FLY"));
            }
            // The resolved route is saved under ROUTE_FULL, so a recreated activity takes the
            // direct branch, and cache() stops each subscriber from resolving again.
            routeObservable = RouteId.legitimize(routeLike).
                    doOnNext(route -> accumulatedState.putParcelable("com.eldevan.mountainview.activities.ROUTE_FULL", Parcels.wrap(route))).cache();
        }

        // we should know if an alert exists because of the complex interactions with them.
        hasAlertObservable = travelDatesSubject.map(travelDates ->
        {
            return getAlertManager().alertForTripExists(routeLike, getTravelDates());
        });

        // Seeds the subject from the extras. The value may be null when no dates were supplied,
        // and the title code below skips the subtitle in that case.
        travelDatesSubject.onNext((TravelDates) Parcels.unwrap(extras.getParcelable("com.eldevan.mountainview.activities.EXTRA_TRAVEL_DATES")));
        // skip(1) means only dates set after this initial value are recorded in accumulatedState,
        // since the initial value is already in the extras.
        travelDatesSubject.skip(1).subscribe(travelDates ->
        {
            accumulatedState.putParcelable("com.eldevan.mountainview.activities.EXTRA_TRAVEL_DATES", Parcels.wrap(travelDates));
        });

        if (extras.getBoolean(EXTRA_FROM_NOTIFICATION, Boolean.FALSE))
        {
            // Waits for the route and the first dates, then tracks one event with both and with
            // any matching alert; a failed route resolution is swallowed and no event is sent.
            routeObservable.flatMap(route -> travelDatesSubject.first()
                    .map(travelDates -> Pair.of(route, travelDates)))
                    .onErrorResumeNext(Observable.empty()).subscribe(pair ->
            {
                Route route = pair.getLeft();
                TravelDates travelDates = pair.getRight();
                ContextualMixpanelWrapper contextualized = MixpanelEvent.OPENED_FROM_NOTIFICATION.contextualize();
                contextualized.putAll(EventTrackablePropertiesKt.trackingProperties(route));
                contextualized.putAll(EventTrackablePropertiesKt.trackingProperties(travelDates));
                Alert alert = getAlertManager().findAlertForTrip(route, travelDates);
                if(alert != null){
                    contextualized.putAll(EventTrackablePropertiesKt.trackingProperties(alert));
                }
                track(contextualized);
            });
        }

        // sync up the name at the top of the activity
        Observable.
                combineLatest(routeObservable,
                        travelDatesSubject, Pair::of)
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(Observable.empty())
                .subscribe(routeDates ->
                {
                    // combineLatest re-runs this whenever the route or the dates emit, so the
                    // title "origin to destination" with short ids stays current after calendar
                    // picks.
                    Route routeToSent = routeDates.getLeft();
                    TravelDates travelDatesToSent = routeDates.getRight();
                    String routeLabel =
                            RouteFunnelActivity.this.getString(R.string.generic_a_to_b,
                                    routeToSent.getOrigin().getShortId(),
                                    routeToSent.getDestination().getShortId());

                    getSupportActionBar().setTitle(routeLabel);
                    // With null dates the subtitle is left as it is.
                    if (travelDatesToSent == null)
                    {
                        return;
                    }
                    String dateLabel =
                            getString(
                                    R.string.generic_a_dash_b,
                                    LabelStrings.dateShortLabel(travelDatesToSent.getDepartureDate()),
                                    LabelStrings.dateShortLabel(travelDatesToSent.getReturnDate()));
                    getSupportActionBar().setSubtitle(dateLabel);
                });

        // use the trips payload from the extras if we have it, otherwise load it for the current dates;
        // later date changes load again.

        Observable<TripsAndForecastResponse> loadableTrips =
                travelDatesSubject.first().flatMap(this::loadTripsAndForecast);
        // The first response comes from a passed or saved TRIPS_AND_FORECAST extra when there is
        // one, otherwise from a load for the current dates. concatWith then adds a load for each
        // later distinct dates value, and skip(1) drops the replayed current value that the first
        // part already covers.
        Observable<TripsAndForecastResponse> tripsForDate =
               (extras.containsKey("com.eldevan.mountainview.booking.TRIPS_AND_FORECAST") ?
					Observable.just((TripsAndForecastResponse) Parcels.unwrap(extras.getParcelable("com.eldevan.mountainview.booking.TRIPS_AND_FORECAST"))) :
                   loadableTrips).concatWith(
                       travelDatesSubject.distinctUntilChanged().skip(1).flatMap(this::loadTripsAndForecast));

        // on every resume, reload the latest trips if they have gone stale
        Observable<TripsAndForecastResponse> freshTrips = resumedPublisher.withLatestFrom(tripsForDate, Pair::right).concatMap(o ->
        {
            TripsAndForecastResponse tripsAndForecastResponse = (TripsAndForecastResponse) o;
            // A fresh latest response is re-emitted as it is; a stale one triggers loadableTrips,
            // which reads the dates subject's current value when subscribed. mergeWith passes the
            // regular loads through alongside these refreshes.
            return (!tripsAndForecastResponse.isStale() ? Observable.just(tripsAndForecastResponse) : loadableTrips);
        }).mergeWith(tripsForDate);

        // Errors are tracked and then passed on downstream. On the main thread, each response is
        // stored for saving and the sort item's visibility is refreshed. replay(1) followed by
        // connect starts loading right away.
        tripForecastObservable = freshTrips.doOnError(throwable -> trackException(throwable, null))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(data ->
                {
                    accumulatedState.putParcelable("com.eldevan.mountainview.booking.TRIPS_AND_FORECAST", Parcels.wrap(data));
                    updateSortVisibility();
                }).replay(1);
        tripForecastObservable.connect();

        // Marks the first tab selection, made by code in layoutTabsMode, as not being a user tap.
        ignoreTapEvent = true;
        // The target tab comes from a deep link or saved state; orNull yields null when it is
        // absent or unparsable, and layoutTabsMode then falls back to FORECAST.
        layoutTabsMode(RouteFunnelTab.parse(extras.getString("com.eldevan.mountainview.utils.DeepLinkable.TARGET_TAB_ID")).orNull);
    }

    /**
     * The key combines both fully qualified ids and both formatted dates, and the request uses the
     * same four values. The return date is read with get(), so the dates must include one. The
     * request is wrapped by the load indicator so onBackPressed can see it is in flight, and it
     * goes through the shared cache under that key.
     */
    final Observable<TripsAndForecastResponse> loadTripsAndForecast(final TravelDates travelDates)
    {
        String cacheKey = String.format("tripsAndForecast-%s-%s-%s-%s",
                routeLike.getOrigin().getFullyQualifiedId(),
                routeLike.getDestination().getFullyQualifiedId(),
                travelDates.getDepartureDate().toString("YYY-MM-dd"),
                travelDates.getReturnDate().get().toString("YYY-MM-dd"));

        return cache.get(loadIndicator.doIndicateLoading(
                NewarkService.getService().tripsAndForecast(routeLike.getOrigin().getFullyQualifiedId(),
                                                            routeLike.getDestination().getFullyQualifiedId(),
                                                            travelDates.getDepartureDate().toString("YYY-MM-dd"),
                                                            travelDates.getReturnDate().get().toString("YYY-MM-dd"))
                ),
                cacheKey
        ).doOnNext(data ->
        {
                // For every response emitted, a forecast-load event is tracked with route
                // properties, and the alert manager may record the response as last seen for this
                // trip.
                track(MixpanelEvent.TRACK_FORECAST_LOAD.contextualize().appendTrackingArgs(data).putAll(
                EventTrackablePropertiesKt.trackingProperties(routeLike)));
                getAlertManager().setLastSeenIfNeeded(routeLike, travelDates, data);
        });
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        // A booking-failed intent only brings this instance forward; any other intent replaces
        // getIntent() for later readers, though onCreate does not run again.
        boolean bookingFailed = intent.getBooleanExtra(BookingFailed, false);
        if (!bookingFailed)
        {
            setIntent(intent);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // The menu is kept so updateSortVisibility can reach it later, and it is refreshed here in
        // case the flights tab was selected before the menu existed.
        this.menu = menu;
        getMenuInflater().inflate(R.menu.menu_route_funnel, menu);

        updateSortVisibility();

        return super.onCreateOptionsMenu(menu);
    }

    private void updateSortVisibility()
    {
        // Before the menu is created there is nothing to update; onCreateOptionsMenu repeats the
        // call.
        if (menu != null)
        {
            menu.findItem(R.id.action_sort).setVisible(flightsTabSelected);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode)
        {
            case PICK_DATES_REQUEST_CODE:
                // A cancelled calendar leaves the current dates unchanged.
                if (resultCode == Activity.RESULT_OK)
                {
                    this.track(MixpanelEvent.CHOSE_ROUTE_DATES_FROM_CALENDAR);
                    // read the newly picked travel dates
                    final TravelDates travelDates = Parcels.unwrap(data.getParcelableExtra("com.eldevan.mountainview.activities.EXTRA_TRAVEL_DATES"));

                    // Pushing new dates updates the subtitle, the alert check and the saved state,
                    // and starts a new load through the distinct-dates branch of the trips stream.
                    travelDatesSubject.onNext(travelDates);
                    // show the prediction tab for the new dates
                    tabLayout.getTabAt(1).select();
                }
                break;
            case CONFIRM_SLICE_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK)
                {
                    // Zips the replayed latest response with the route and takes the first pair.
                    // It then builds an unfiltered TripController with a fresh UUID and the
                    // confirmed outbound slice set, and launches return-slice picking with that
                    // controller, the response, the route and the dates.
                    tripForecastObservable.zipWith(
                            routeObservable,
                            Pair::of)
                            .first()
                            .subscribe(pair ->
                            {
                                TripsAndForecastResponse tripsAndForecastResponse = pair.getLeft();
                                Route tripRoute = pair.getRight();
                                final PickableSlice selectedSlice = Parcels.unwrap(data.getParcelableExtra("com.eldevan.mountainview.activities.RouteFunnel.sliceselection.SliceConfirmationActivity.SLICE_EXTRA"));
                                TripController newController = new TripController(tripRoute,
                                                                                  travelDatesSubject.getValue(), GroupingKey.TripFilter.NoFilter,
                                                                                  tripsAndForecastResponse.getTrips(), tripsAndForecastResponse.optionsSource(),
                                                                                  FlightsActivity.PredictionProvider.create(tripRoute, travelDatesSubject.getValue(), GroupingKey.TripFilter.NoFilter),
                                                                                  tripsAndForecastResponse.fetchedTime(), UUID.randomUUID()).withNextSliceSet(selectedSlice);
                                this.track(MixpanelEvent.CONFIRMED_SLICE.contextualize().appendTrackingArgs(selectedSlice).put(
                                        "direction",
                                        TripController.TripPart.Outbound.toString()));
                                final Intent i = new Intent(RouteFunnelActivity.this, ReturnSlicePickerActivity.class);
                                i.putExtra("com.eldevan.mountainview.activities.RouteFunnel.sliceselection.MODE_EXTRA", TripController.TripPart.Return.toString());
                                i.putExtra("com.eldevan.mountainview.activities.RouteFunnel.sliceselection.CONTROLLER_EXTRA", Parcels.wrap(newController));
                                i.putExtra("com.eldevan.mountainview.booking.TRIPS_AND_FORECAST", Parcels.wrap(tripsAndForecastResponse));
                                // The matching alert is attached only when one exists for the
                                // current route and dates.
                                if (alertForTripExists()) {
                                    i.putExtra("com.eldevan.mountainview.activities.ALERT", Parcels.wrap(
                                            getAlertManager().findAlertForTrip(getRouteLike(), getTravelDates())));
                                }
                                // pass the route as it exists cached by structure rather than by link.
                                i.putExtra("com.eldevan.mountainview.activities.ROUTE_FULL", Parcels.wrap(routeObservable.toBlocking().first()));
                                i.putExtra("com.eldevan.mountainview.activities.EXTRA_TRAVEL_DATES", Parcels.wrap(travelDatesSubject.getValue()));
                                // Slides the next screen in; the SLICE_SELECT_REQUEST_CODE case
                                // reverses the slide if that screen is cancelled.
                                startActivityForResult(i, SLICE_SELECT_REQUEST_CODE, HopperCoreActivityOptionsKt.slideInOnStart(this).toBundle());
                            });
                }
                break;
            case SLICE_SELECT_REQUEST_CODE:
                // only if the selection activity was canceled should we undo the slide required
                // by transferring to it.
                if (resultCode == RESULT_CANCELED) {
                    slideOut();
                }
                break;
        }
    }

    /**
     * Builds the pager screen, wires the CTA button, pager and tab listener, and adds the three
     * tabs last. Adding the selected tab fires the listener, which moves the pager, so the adapter
     * must already be set at that point.
     */
    private void layoutTabsMode(RouteFunnelTab targetTab)
    {
        // root container
        setContentView(R.layout.activity_route_funnel_pager);
        setupToolbar(ToolbarNavButton.Back);
        // add in the fragment that represents the loading bunny.
        getSupportFragmentManager().beginTransaction().add(R.id.loading_frame, new RunningBunnyFragment()).commit();

        // fall back to the forecast tab when no supported tab was requested
        if (targetTab == null || isUnsupported(targetTab))
        {
            targetTab = RouteFunnelTab.FORECAST;
        }
        pager = (ViewPager) findViewById(R.id.route_funnel_pager);

        ctaButton = (AlertToggleCtaButton) findViewById(R.id.alertToggleCtaButton);
        ((AlertToggleCtaButton) ctaButton).setAlertManager(this);
        // The CTA is shown only while the latest response carries a forecast; errors hide it, and
        // distinctUntilChanged skips repeated visibility updates.
        Behaviors.visibleOrGone(ctaButton, tripForecastObservable.map(tripsAndForecastResponse ->
                tripsAndForecastResponse.getForecast() != null)
                .onErrorReturn(throwable -> false).distinctUntilChanged().observeOn(AndroidSchedulers.mainThread()));
        if (getIntent().getBooleanExtra(
                EXTRA_FROM_NOTIFICATION,
                Boolean.FALSE))
        {
            // Opened from a notification, the CTA starts in its cancel state.
            ctaButton.showCancel();
        }
        // Swipes are mirrored to tab selection; the tab listener then calls setCurrentItem with
        // the same position, so both stay in step.
        pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener()
        {
            @Override
            public void onPageSelected(int position)
            {
                tabLayout.getTabAt(position).select();
            }
        });

        pager.setAdapter(new PagerAdapter());
        // With three pages, a limit of two keeps every page alive whichever one is current.
        pager.setOffscreenPageLimit(2);

        // now map those tab selection events back to the underlying ViewPager so that we can save
        // some duplicate effort managing the bubbling of events.
        final TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener()
        {
            @Override
            public void onTabSelected(TabLayout.Tab tab)
            {

                pager.setCurrentItem(tab.getPosition());
                selectedTabPublisher.onNext(tab.getPosition());
                // Selections made by code set ignoreTapEvent beforehand, so only user taps produce
                // a tapped-tab event; the flag is cleared here either way.
                if (!ignoreTapEvent)
                {
                    RouteFunnelActivity.this.track(MixpanelEvent.TAPPED_TAB, "tappedTab", tab.getText().toString());
                }

                ignoreTapEvent = false;

                // Locked on the same stack that onBackPressed unwinds.
                synchronized (backstackIds)
                {
                    // Pops every position at or above the newly selected one so the stack stays
                    // increasing; selecting 0 from [0,1] empties it, then pushes 0.
                    while (!backstackIds.empty() && (backstackIds.peek() >= tab.getPosition()))
                    {
                        backstackIds.pop();
                    }
                    backstackIds.push(tab.getPosition());
                }

                ActionType lastAction;
                RouteFunnelTab actionableTabType;
                // Maps the position to the last-action setting and the tab type saved for
                // recreation; only the flights position marks flightsTabSelected and tracks
                // entering the booking flow.
                switch (tab.getPosition())
                {
                    case RouteReportPageIndex:
                        lastAction = ActionType.TAPPED_DATES_TAB;
                        actionableTabType = RouteFunnelTab.WHEN_TO_GO;
                        break;
                    case PredictionPageIndex:
                        lastAction = ActionType.TAPPED_PREDICTION_TAB;
                        actionableTabType = RouteFunnelTab.FORECAST;
                        break;
                    case FlightsPageIndex:
                        lastAction = ActionType.TAPPED_FLIGHTS_TAB;
                        actionableTabType = RouteFunnelTab.FLIGHTS;
                        RouteFunnelActivity.this.track(MixpanelEvent.ENTERED_BOOKING_FLOW);

                        flightsTabSelected = true;
                        updateSortVisibility();
                        break;
                    // Only the three page indices are valid; any other position throws.
                    default:
                        throw new IndexOutOfBoundsException("Invalid index provided for tapped tab.");
                }
                // Saving the tab type lets a recreated activity reopen the same tab through the
                // TARGET_TAB_ID extra.
                accumulatedState.putString("com.eldevan.mountainview.utils.DeepLinkable.TARGET_TAB_ID", actionableTabType.toString());
                //noinspection ConstantConditions
                MountainViewApplication.getSettingsProvider().getSettings().setLastAction(lastAction);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab)
            {
                // TabLayout reports the old tab as unselected before the new one is selected, so
                // clearing the flag here lets the flights case set it again when needed.
                flightsTabSelected = false;
                updateSortVisibility();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab)
            {
            }
        };

        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        // Clears any existing tabs before the listener is attached and the three tabs are added.
        tabLayout.removeAllTabs();
        tabLayout.setOnTabSelectedListener(tabListener);

        // add the tabs, selecting the target one
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.dates_tab_title)),
                         (targetTab == RouteReportCardsListFragment.TARGET_TAB_ID));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.prediction_tab_title)),
                         (targetTab == PredictionCardsListFragment.TARGET_TAB_ID));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.flights_tab_title)),
                         (targetTab == SlicePickerFragment.TARGET_TAB_ID));
    }

    private boolean isUnsupported(RouteFunnelTab targetTab)
    {
        // Only the TIPS tab is rejected; every other parsed tab is accepted.
        if (targetTab == RouteFunnelTab.TIPS)
        {
            return true;
        }

        return false;
    }

    @Override
    public RouteLike getRouteLike()
    {
        return routeLike;
    }

    public Observable<Route> getRouteObservable()
    {
        return routeObservable;
    }

    @Override
    public TravelDates getTravelDates()
    {
        // Returns null when the activity was started without travel dates.
        return travelDatesSubject.getValue();
    }

    @Override
    public boolean isFirstWatchCompleted()
    {
        return MountainViewApplication.getSettingsProvider().getSettings().isFirstWatchCompleted();
    }

    @Override
    public FirstWatchCompleteState getFirstWatchCompleteState()
    {
        return MountainViewApplication.getSettingsProvider().getSettings().getFirstWatchCompleteState();
    }

    @Override
    public void setFirstWatchCompleteState(FirstWatchCompleteState firstWatchCompleteState){
        MountainViewApplication.getSettingsProvider().getSettings().setFirstWatchCompleteState(firstWatchCompleteState);
    }

    /**
     * Contextualize an event with the contents of the activity.
     *
     * @param trackingEvent the event to contextualize
     * @return the contextualized Mixpanel wrapper
     */
    @Override
    public com.eldevan.tracking.event.ContextualMixpanelWrapper getActivityWideTrackingArguments(final com.eldevan.tracking.event.ContextualMixpanelWrapper trackingEvent)
    {
        // Adds the route, the dates when present, an outbound direction while on the flights tab,
        // and the matching alert when one exists.
        final RouteLike route = getRouteLike();
        trackingEvent.appendTrackingArgs(route);
        if (travelDatesSubject.hasValue())
        {
            trackingEvent.appendTrackingArgs(travelDatesSubject.getValue());
        }
        // on the flights tab the outbound slice is being picked
        if (flightsTabSelected)
        {
            trackingEvent.put("direction",
                              TripController.TripPart.Outbound.toString());
        }

        // Blocks until hasAlertObservable emits, which happens at once because it maps the dates
        // subject and that subject already holds a value.
        if (alertForTripExists())
        {
            trackingEvent.appendTrackingArgs(getAlertManager().findAlertForTrip(getRouteLike(), getTravelDates()));
        }
        return trackingEvent;
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        // this should allow us to cascade the refreshes efficiently.
        resumedPublisher.onNext(null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        final Comparator<PickableSlice> sliceOrderComparator;
        // The handler returns a comparator for sort items and null for anything else, which then
        // falls through to the default handling.
        sliceOrderComparator = SliceSelectMenuHandler.onMenuItemSelected(item, this);
        if (sliceOrderComparator == null)
        {
            return super.onOptionsItemSelected(item);
        }
        else
        {
            sliceOrderObservable.onNext(sliceOrderComparator);
            return true;
        }
    }

    @Override
    public void onBackPressed()
    {

        // Default back handling applies when the pager isn't set up, when the dates tab is
        // showing, or while any load is running.
        if ((pager == null) || (pager.getCurrentItem() == RouteReportPageIndex) || loadIndicator.loadsInProgress.get() > 0)
        {
            super.onBackPressed();
            return;
        }

        synchronized (backstackIds)
        {
            int prevId;
            // Pops until it finds a position below the current one; for example, with [0,1] on tab
            // 1 it pops 1, then 0, and selects tab 0. An exhausted stack falls back to default
            // back handling.
            do
            {
                if (backstackIds.empty())
                {
                    super.onBackPressed();
                    return;
                }
                prevId = backstackIds.pop();
            } while (prevId >= pager.getCurrentItem());

            track(MixpanelEvent.BACK_BUTTON_PRESSED);
            // The back navigation selection is not tracked as a tab tap.
            ignoreTapEvent = true;
            tabLayout.getTabAt(prevId).select();
        }

    }

    /**
     * @return true if there's an alert for the route and dates specified
     */
    @Override
    public boolean alertForTripExists()
    {
        // Evaluated against the current dates; the blocking read returns at once because the dates
        // subject replays its value.
        return (Boolean) getHasAlertObservable().toBlocking().first();
    }

    @Override
    public Observable<Boolean> getHasAlertObservable()
    {
        return hasAlertObservable;
    }

    @Override
    public AlertManager getAlertManager()
    {
        // The alert manager is looked up through Koin on every call; no reference is kept.
        return org.koin.java.KoinJavaComponent.get(AlertManager.class);
    }

    @Override
    public Context getContext()
    {
        return this;
    }

    @Override
    public void setAlert(AlertManager.AlertManagerCallback alertManagerCallback)
    {
        // The tracked source says whether the first watch was already completed or this is the
        // forced first-trip watch.
        this.track(MixpanelEvent.STARTED_ADD_WATCH_DIALOG, "source", isFirstWatchCompleted() ? "watchButton" : "forcedFirstTrip");
        //noinspection ConstantConditions
        MountainViewApplication.getSettingsProvider().getSettings().setLastAction(
                ActionType.WATCHED_TRIP);
        // Waits for the replayed latest response and sets the alert with its best recent price.
        tripForecastObservable.first().subscribe(
                tripsAndForecastResponse ->
                        getAlertManager().setAlert(getRouteLike(), getTravelDates(),
                                                   tripsAndForecastResponse.getForecastResponse().getBestRecentPrice(), alertManagerCallback));
    }

    @Override
    public void cancelAlert(AlertManager.AlertManagerCallback alertManagerCallback)
    {
        // Cancelling does nothing when no alert matches the current route and dates.
        Alert alert = getAlertManager().findAlertForTrip(getRouteLike(), getTravelDates());
        if (alert != null)
        {
            getAlertManager().cancelAlert(alert.id(), alertManagerCallback);
        }
    }

    @Override
    public AlertManager.AlertManagerCallback getAlertManagerCancelCallback()
    {
        return null;
    }

    @Override
    public AlertManager.AlertManagerCallback getAlertManagerSuccessCallback()
    {
        // A success callback is supplied only while the first watch hasn't reached ATTEMPTED;
        // otherwise the caller gets null.
        boolean firstWatchNotStarted = getFirstWatchCompleteState().isBefore(FirstWatchCompleteState.ATTEMPTED);
        if(firstWatchNotStarted){
            return new AlertManager.AlertManagerCallback()
            {
                @Override
                public boolean onSuccess()
                {
                   return true;
                }

                @Override
                public void onFailure()
                {

                }
            };
        }
        return null;
    }

    @Override
    public void setWatch()
    {
        // Starts a watch by simulating a press of the CTA button, so it goes through the button's
        // own toggle handling.
        ctaButton.performClick();
    }

    /** Sends an event built with this screen's event types through the activity's tracking stream. */

    private void track(MixpanelEvent event) { MixpanelUtils.basicTrack(event, this); }

    /**
     * Adds one key-value property before sending the event through the contextual track.
     */
    private void track(MixpanelEvent event, String key, Object value) { track(event.contextualize().put(key, value)); }

    @Override
    public LoadIndicator getLoadIndicator()
    {
        return loadIndicator;
    }

	public Observable<Integer> getSelectedTabObservable()
    {
        return selectedTabPublisher;
    }

    @Override
    public Observable<TripsAndForecastResponse> getTripForecastObservable()
    {
        return tripForecastObservable;
    }

    @Override
    public PublishSubject<Comparator<PickableSlice>> getSliceOrderObservable()
    {
        return sliceOrderObservable;
    }

    /**
     * Tracks the recommendation tap with the prediction tab's title as the tapped tab, then
     * selects position 2, the flights page, without also tracking it as a tap.
     */
    @Override
    public void onPricePredictionClicked()
    {
        ignoreTapEvent = true;
        this.track(MixpanelEvent.TAPPED_RECOMENDATION, "tappedTab", getString(R.string.prediction_tab_title));
        tabLayout.getTabAt(2).select();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Collected values are merged after the superclass's state, so onCreate can read them back
        // from the same bundle.
        outState.putAll(accumulatedState);
    }

    /**
     * Returns the already-watching text when an alert exists. Otherwise WATCH shows the converted
     * best recent price, and BOOK picks the danger wording when the current interval is DANGER.
     * Any other recommendation throws.
     */
    @NonNull
    @Override
    public String getCtaText(Recommendation recommendationObject, int bestRecentPrice, ForecastInterval.State currentInterval)
    {
        String callToActionDecision;
        if (alertForTripExists())
        {
            callToActionDecision = getString(R.string.recommendation_cta_already_watching);
        }
        else
        {
            switch (recommendationObject.getRecommendation())
            {
                case WATCH:
                    callToActionDecision = getString(R.string.recommendation_cta_recommendation_watch, MountainViewApplication.convertCurrency(bestRecentPrice).toString());
                    break;
                case BOOK:
                    callToActionDecision =
                            (currentInterval == ForecastInterval.State.DANGER ?
                                    getString(R.string.recommendation_cta_recommendation_book_danger) :
                                    getString(R.string.recommendation_cta_recommendation_book));
                    break;
                default:
                    throw new IllegalStateException(String.format("Unexpected recommendation state %s encountered", recommendationObject.getRecommendation().toString()));
            }
        }
        return callToActionDecision;
    }

    /**
     * Pager over the dates, prediction and flights fragments, created once per adapter.
     */
    private class PagerAdapter extends FragmentStatePagerAdapter
    {
        /**
         * Each fragment is created once, when the adapter is built, and getItem returns the same
         * instance for its position; the dates fragment is given the dates subject.
         */
        Fragment routeReport = RouteReportCardsListFragment.makeContainingFragment(RouteFunnelActivity.this,
                                                                                   travelDatesSubject);
        Fragment prediction = PredictionCardsListFragment.makeContainingFragment(RouteFunnelActivity.this);
        Fragment slicePicker = SlicePickerFragment.makeOutboundFragment(RouteFunnelActivity.this);

        public PagerAdapter()
        {
            super(RouteFunnelActivity.this.getSupportFragmentManager());
        }

        // no pager state is saved; the fragments are held by this adapter
        @Override
        public Parcelable saveState()
        {
            return null;
        }

        @Override
        public Fragment getItem(int position)
        {
            switch (position)
            {
                case RouteReportPageIndex:
                    return routeReport;
                case PredictionPageIndex:
                    return prediction;
                case FlightsPageIndex:
                    return slicePicker;
                default:
                    // No page exists beyond the three indices, which getCount limits the pager to.
                    return null;
            }
        }

        @Override
        public int getCount()
        {
            // Matches the three page indices 0 to 2 that getItem handles.
            return 3;
        }
    }

}
