/*
 * Turns the URI of an incoming deep link into a Funnel and hands it to a fragment, which turns
 * that funnel into an Intent and starts it. onStart reads the intent's data and pushes either the
 * URI or none into uriSub. The chain that initFragment builds maps each value through
 * getFunnelForUri and falls back to a WatchList funnel when the result is empty or fails.
 * RoutingFragment pairs the latest funnel with its activity, asks the funnel for an Intent and
 * starts that Intent. onStart also tracks where the launch came from, and onNewIntent swaps the
 * intent so that onStart reads the new URI.
 */
package com.eldevan.mountainview.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.appsflyer.AppsFlyerLib;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.appindexing.AndroidAppUri;
import com.google.gson.JsonObject;
import com.eldevan.air.api.AlertGroupingKey;
import com.eldevan.air.api.TripFilter;
import com.eldevan.air.models.TravelDates;
import com.eldevan.funnel.FunnelSource;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.activities.routefunnel.RouteFunnelTab;
import com.eldevan.mountainview.air.CalendarMappingsKt;
import com.eldevan.mountainview.air.api.calendar.RouteMappingKt;
import com.eldevan.mountainview.core.HopperCoreActivity.ToolbarNavButton;
import com.eldevan.mountainview.extensions.RxJava2InteropKt;
import com.eldevan.mountainview.fragments.loader.LoaderSadBunnyFragment;
import com.eldevan.mountainview.fragments.loader.RunningBunnyFragment;
import com.eldevan.mountainview.fragments.loader.cache.LoadIndicator;
import com.eldevan.mountainview.fragments.loader.cache.LoadIndicator.LoadIndicating;
import com.eldevan.mountainview.launch.LegacyHomeScreenMode;
import com.eldevan.mountainview.models.airport.RouteLike;
import com.eldevan.mountainview.models.airport.RouteLikeKt;
import com.eldevan.mountainview.models.routereport.CalendarDeepLinkFunnel;
import com.eldevan.mountainview.models.routereport.Funnel;
import com.eldevan.mountainview.models.routereport.Funnel.ProfileTab;
import com.eldevan.mountainview.models.routereport.Funnel.SearchTab;
import com.eldevan.mountainview.models.routereport.Funnel.TripType;
import com.eldevan.mountainview.models.routereport.Funnel.WatchList;
import com.eldevan.mountainview.models.routereport.ItineraryFunnel;
import com.eldevan.mountainview.models.routereport.ItineraryNavigationTarget;
import com.eldevan.mountainview.models.routereport.Prediction;
import com.eldevan.mountainview.utils.HopperAuthority;
import com.eldevan.mountainview.utils.HopperRouter;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Pair;
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent;
import com.eldevan.mountainview.utils.mixpanel.MixpanelContext;
import com.eldevan.mountainview.views.HeaderLogoView;
import com.eldevan.mountainview.views.Observables;
import com.eldevan.navigation.ActivityStarter;
import com.eldevan.navigation.ScopedInjectionInterop;
import com.eldevan.tracking.event.ContextualMixpanelWrapper;
import com.eldevan.tracking.forward.ForwardTrackingStoreContext;
import com.tordalia.authentication.CredentialStoreV2Provider;

import java.util.UUID;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

@Deprecated
public class DeepLinkRouterActivity extends HopperAppCompatActivity implements LoadIndicating {

    /**
     * Key for a boolean intent extra that defaults to true when absent; a false value skips
     * activateApp in onCreate and the non-Google app referrer event in onStart.
     */
    private static final String LOG_APP_LAUNCH = "com.eldevan.mountainview.activities.DeepLinkRouterActivity.LOG_APP_LAUNCH";

    /**
     * A BehaviorSubject, so the chain built in initFragment always works on the latest pushed
     * value; each run of onStart pushes one value.
     */
    final BehaviorSubject<Option<Uri>> uriSub = BehaviorSubject.create();
    /**
     * Given to the load indicator in onCreate and completed in onDestroy, which ends that
     * subscription.
     */
    final PublishSubject<Boolean> showBunny = PublishSubject.create();
    private RoutingFragment routingFragment;

    /**
     * Set in onStart from the URI host; it is null when the URI or its host is missing.
     */
    private HopperAuthority authority;

    private LoadIndicator loadIndicator = new LoadIndicator("DeepLinkRouterActivity");

    /**
     * Emits zero or one authority, built from the Option of the parsed host.
     */
    private static Observable<HopperAuthority> authority(Uri uri) {
        return Observable.from(Option.of(uri.getHost()).map(HopperAuthority::parse));
    }

    /**
     * Reads the same "tab" query parameter as homeScreenTab; getFunnelForUri picks which reading
     * applies by authority.
     */
    private static Option<RouteFunnelTab> funnelTab(Uri uri) {
        return RouteFunnelTab.parse(uri.getQueryParameter("tab"));
    }

    /**
     * Upper-cases the value so that "profile" matches PROFILE; a value that names no constant
     * makes valueOf throw IllegalArgumentException, which becomes none, e.g. tab=foo gives none.
     */
    private static Option<LegacyHomeScreenMode> homeScreenTab(Uri uri) {
        Option<String> tabString = Option.of(uri.getQueryParameter("tab"));
        try {
            return tabString.map(String::toUpperCase).map(LegacyHomeScreenMode::valueOf);
        } catch (IllegalArgumentException e) {
            return Option.none();
        }
    }

    /**
     * Zero or one route, taken from the Option that HopperRouter parses from the URI.
     */
    private static Observable<RouteLike> route(Uri uri) {
        return Observable.from(new HopperRouter(uri).getRoute());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes the launching intent to AppsFlyer's deep-link handling before any routing starts.
        AppsFlyerLib.getInstance().performOnDeepLinking(getIntent(), this);
        if (getIntent().getBooleanExtra(LOG_APP_LAUNCH, true)) {
            AppEventsLogger.activateApp(getApplication());
        }

        // Show a running bunny while the routing content loads.
        setContentView(R.layout.activity_linking);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The bunny goes into loading_frame, while the routing fragment gets its own container in
        // initFragment.
        transaction.replace(R.id.loading_frame, new RunningBunnyFragment()).commit();
        setupToolbar(ToolbarNavButton.None);
        getSupportActionBar().setTitle(R.string.title_activity_launch_page);

        // Subscribing here is what starts the loading indication.
        loadIndicator.doIndicateLoading(showBunny).subscribe();

        // Subscribes the routing chain to uriSub now, before onStart pushes the first value.
        initFragment();
    }

    private void initFragment() {
        routingFragment = new RoutingFragment();

        // Each value of uriSub becomes one funnel stream; none, an empty result or an error gives
        // WatchList.
        routingFragment.setObserver(
                uriSub
                        .flatMap(option -> {
                            if (option.isNotEmpty()) {
                                Uri uri = option.get();
                                Observable<Funnel> funnelObservable = getFunnelForUri(uri);
                                // This subscription exists only to log GOOD_DEEP_LINK or
                                // BAD_DEEP_LINK; an error counts as bad. It subscribes to
                                // funnelObservable apart from the chain that is returned.
                                funnelObservable.isEmpty().subscribe(empty -> logDeepLink(DeepLinkRouterActivity.this, uri, !empty), exc -> logDeepLink(DeepLinkRouterActivity.this, uri, false));

                                // isEmpty emits once. True gives WatchList; false resubscribes
                                // funnelObservable for its items. E.g. a HOME link with no tab and
                                // no itinerary is empty and gives WatchList.
                                return funnelObservable
                                        .isEmpty()
                                        .switchMap(isEmpty -> isEmpty ? Observable.just(new WatchList()) : funnelObservable)
                                        .onErrorReturn(exc -> {
                                            // Catching inside the flatMap keeps the outer uriSub
                                            // stream alive for later URIs.
                                            get_logger().w(new Exception("Exception when getting funnel for uri", exc));

                                            return new WatchList();
                                        });
                            }
                            // Reached for a missing URI or host, for OPEN and for an unparseable
                            // host.
                            return Observable.just(new WatchList());
                        })
                        .onErrorReturn(exc -> {
                            get_logger().w(new Exception("Exception when getting funnel for uri", exc));

                            return new WatchList();
                        })
        );

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, routingFragment)
                .commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        getMenuInflater().inflate(R.menu.menu_linking_page, menu);

        MenuItem logoItem = menu.findItem(R.id.action_app_name_image);
        HeaderLogoView logoView = (HeaderLogoView) logoItem.getActionView();
        logoView.setImageResource(R.drawable.hopper_logo);
        logoView.setScaleType(ImageView.ScaleType.FIT_START);
        // The logo fills the bar's width, is aligned left and takes the view's preferred height.
        logoView.setLayoutParams(new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, logoView.getPreferredHeight(), Gravity.LEFT));
        logoView.setRightOffset(0);

        return true;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // onStart reads getIntent(), so this makes the next onStart see the new URI.
        setIntent(intent);
    }

    @Override
    public void onStart() {
        super.onStart();

        if (getIntent().getData() != null) {
            get_logger().e("Hopper Router URI: " + getIntent().getData().toString());
        }

        Uri uri = getIntent().getData();
        Option<ContextualMixpanelWrapper> badUri = Option.none();
        try {
            // A missing URI or host and OPEN carry no destination and are sent as none. An unparseable host is also sent as
            // none and queues a BAD_DEEP_LINK event that is tracked at the end of this method.
            authority = uri != null && uri.getHost() != null ? HopperAuthority.parse(uri.getHost()) : null;
            if (authority == null || authority == HopperAuthority.OPEN) {
                uriSub.onNext(Option.none());
            } else {
                uriSub.onNext(Option.of(uri));
            }
        } catch (IllegalArgumentException e) {
            // uri is non-null here, because parse only runs when uri and its host are non-null.
            badUri = Option.of(AirMixpanelEvent.BAD_DEEP_LINK.contextualize().put("deepLink", uri.toString()));
            uriSub.onNext(Option.none());
        }

        // Activity.getReferrer gives an http(s) URI for web pages or an android-app URI naming the
        // calling package.
        Uri referer = getReferrer();

        if (referer != null) {
            if (referer.getScheme().equals("http") || referer.getScheme().equals("https")) {
                // Record when someone goes from a HTML web page to an app.
                String host = referer.getHost();
                track(
                    AirMixpanelEvent.APP_OPENED_FROM_URL
                        .contextualize()
                        .put("referingHost", host)
                        .put("referer", referer.toString())
                        .put("requestUri", String.valueOf(uri))
                );
            } else if (referer.getScheme().equals("android-app")) {
                // Record when someone goes from an Android app to an app.
                AndroidAppUri appUri = AndroidAppUri.newAndroidAppUri(referer);
                String packageName = appUri.getPackageName();
                // The Google search app; its event records the host of the deep link carried by
                // the referrer.
                if ("com.google.android.googlequicksearchbox".equals(packageName)) {
                    // Record when search uses a Hopper deep link to navigate to the app.
                    Uri deepLink = appUri.getDeepLinkUri();
                    String host = deepLink != null ? deepLink.getHost() : null;
                    track(
                        AirMixpanelEvent.APP_OPENED_FROM_APP
                            .contextualize()
                            .put("referingHost", host)
                            .put("referer", referer.toString())
                            .put("requestUri", String.valueOf(uri))
                    );
                } else if ("com.google.appcrawler".equals(packageName)) {
                    // Record when the Google crawler opens a page in the app.
                    track(
                        AirMixpanelEvent.GOOGLE_BOT_OPENED_APP.contextualize()
                            .put("referer", referer.toString())
                            .put("requestUri", String.valueOf(uri))
                    );
                } else if (getIntent().getBooleanExtra(LOG_APP_LAUNCH, true)) {
                    // Record when someone opens a deep link in the app from a non-Google app.
                    String host = appUri.getDeepLinkUri() != null ? appUri.getDeepLinkUri().getHost() : null;
                    track(
                        AirMixpanelEvent.APP_OPENED_FROM_NON_GOOGLE_APP
                            .contextualize()
                            .put("referingHost", host)
                            .put("referer", referer.toString())
                            .put("requestUri", String.valueOf(uri))
                    );
                }
            }
        }

        // The bad-URI event is tracked after any referrer event.
        badUri.foreach(badUri_ -> track(badUri_));
    }

    @Override
    protected void onDestroy() {
        flush();
        // Completing the subject ends the load-indicator subscription made in onCreate.
        showBunny.onCompleted();
        super.onDestroy();
    }

    @Override
    public LoadIndicator getLoadIndicator() {
        return loadIndicator;
    }

    /**
     * Picks the event by isGood, adds the raw URI as deepLink and sends it through the context's
     * tracking subscriber.
     */
    private static void logDeepLink(MixpanelContext contextualizer, Uri uri, boolean isGood) {
        (isGood ? AirMixpanelEvent.GOOD_DEEP_LINK : AirMixpanelEvent.BAD_DEEP_LINK)
            .toObservable()
            .map(event -> event.put("deepLink", uri.toString()))
            .subscribe(contextualizer.getTrackingSubscriber());
    }

    /**
     * Reads every router field up front, then branches on the authority. It emits nothing when no
     * branch applies, e.g. a HOME link without tab or itinerary, or another authority without
     * dates.
     */
    public static Observable<Funnel> getFunnelForUri(Uri uri) {
        Option<RouteFunnelTab> routeFunnelTab = funnelTab(uri);
        Option<LegacyHomeScreenMode> homeScreenTab = homeScreenTab(uri);
        HopperRouter hopperRouter = new HopperRouter(uri);
        Option<TravelDates> dates = hopperRouter.getDates().map(CalendarMappingsKt::toTravelDates);
        Option<String> itineraryId = hopperRouter.getItineraryId();
        Option<ItineraryNavigationTarget> itineraryNavigationTarget = hopperRouter.getItineraryNavigationTarget();
        Option<TripFilter> filter = hopperRouter.getFilter();

        return authority(uri).<Funnel>flatMap(auth -> {
            // The tab checks come before the itinerary, so home?tab=profile with an itinerary id
            // still gives ProfileTab.
            if (auth == HopperAuthority.HOME) {
                if (homeScreenTab.contains(LegacyHomeScreenMode.PROFILE)) {
                    return Observable.just(new ProfileTab());
                }
                if (homeScreenTab.contains(LegacyHomeScreenMode.SEARCH)) {
                    return Observable.just(new SearchTab());
                }

                if (itineraryId.isNotEmpty()) {

                    // Without an access token the result is empty, which the activity logs as a
                    // bad link and turns into WatchList.
                    CredentialStoreV2Provider credentialStoreV2Provider = KoinJavaComponent.get(CredentialStoreV2Provider.class);
                    String token = credentialStoreV2Provider.getAccessToken();
                    if (token == null) return Observable.empty();

                    // UUID.fromString throws on a malformed id; inside flatMap that becomes an
                    // error, which the activity maps to WatchList.
                    return Observable.just(routed(new ItineraryFunnel(UUID.fromString(itineraryId.get()), false, null, itineraryNavigationTarget.getOrElse(ItineraryNavigationTarget.Unknown), null)));
                }
            } else if (auth == HopperAuthority.ROUTE || (auth == HopperAuthority.TRIP && routeFunnelTab.contains(RouteFunnelTab.WHEN_TO_GO))) {
                // The route is legitimized through an RxJava 2 stream that is converted to v1. The
                // trip is one-way only when the dates are OneWay; missing dates give round trip.
                return route(uri).flatMap(routeLike -> RxJava2InteropKt.toV1Observable(RouteLikeKt.legitimize(routeLike))).map(route -> {
                    TripType tripType = dates
                            .filter(date -> date instanceof TravelDates.OneWay)
                            .map(__ -> TripType.ONE_WAY)
                            .getOrElse(TripType.ROUND_TRIP);

                    return new CalendarDeepLinkFunnel(
                            route,
                            tripType,
                            false,
                            filter.getOrElse(TripFilter.NoFilter.INSTANCE),
                            dates.orNull);
                });
            } else if (dates.isNotEmpty()) {
                TravelDates travelDates = dates.get();
                return Observables.notEmpty(route(uri).map(x -> {
                    AlertGroupingKey alertGroupingKey = new AlertGroupingKey(
                            filter.getOrElse(TripFilter.NoFilter.INSTANCE),
                            RouteMappingKt.toTripGrouping(x, travelDates));

                    // A prediction is built only for TRIP with the FORECAST tab; for any other
                    // authority each route maps to an empty Option.
                    Option<Prediction> prediction = Option.of((auth == HopperAuthority.TRIP && routeFunnelTab.contains(RouteFunnelTab.FORECAST)) ? new Prediction(alertGroupingKey, false, null) : null);
                    return prediction.map(DeepLinkRouterActivity::routed);
                }));
            }
            return Observable.empty();
        });
    }

    /**
     * Lets the router open a funnel of the newer kind (itinerary, prediction) through its intent.
     */
    private static Funnel routed(com.eldevan.funnel.android.Funnel funnel) {
        // Adapts a funnel of the android kind: the Option metadata becomes nullable and the RxJava
        // 2 result becomes a v1 Observable.
        return new Funnel() {
            @Override
            public Observable<Intent> funnelIntent(ForwardTrackingStoreContext context, Option<JsonObject> extraMetadata, FunnelSource funnelSource, boolean directLinkOnly) {
                return RxJava2InteropKt.toV1Observable(funnel.funnelIntent(context, extraMetadata.orNull, funnelSource, directLinkOnly));
            }
        };
    }

    public static class RoutingFragment extends LoaderSadBunnyFragment<Intent> {

        /**
         * A BehaviorSubject, so getContent, which subscribes later, still receives the last funnel
         * pushed.
         */
        private final BehaviorSubject<Funnel> observer = BehaviorSubject.create();

        private final Lazy<ActivityStarter> activityStarter = ScopedInjectionInterop.injectScoped(this, ActivityStarter.class);

        @Override
        protected Observable<Intent> getContent(Bundle savedInstanceState) {
            // withLatestFrom pairs each funnel with the latest activity value and drops funnels
            // that arrive before activity() first emits. The activity must be a
            // ForwardTrackingStoreContext for the cast.
            return observer.withLatestFrom(activity(), Pair::of)
                .flatMap(
                    p -> p.left.funnelIntent(
                        (ForwardTrackingStoreContext) p.right,
                        Option.none(),
                        FunnelSource.DeepLinkRouter,
                        false
                    )
                )
                .observeOn(AndroidSchedulers.mainThread());
        }

        @Override
        protected Fragment makeSuccessFragment(Intent builder) {
            // Starts the resolved intent; the empty Fragment only fills the success slot.
            activityStarter.getValue().startActivity(builder, null);
            return new Fragment();
        }

        public void setObserver(Observable<Funnel> observer) {
            // Subscribes at once and forwards items and terminal events into the subject; the
            // subscription is not kept.
            observer.subscribe(this.observer);
        }

    }

    @Deprecated
    public interface DeepLinkDestination {
    HopperAuthority getAuthority();
    Class<?> getActivityTarget();
    Bundle getDestinationExtras();
    String getTabID();
    boolean matches(Uri data);
    }

    public interface DeepLinkIntent {
    /**
     * Resolves a URI to the Intent to start, as an Observable.
     */
    Observable<Intent> handle(Uri uri, Context context);
    }
}
