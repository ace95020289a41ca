/*
 * Hosts the home screen. It turns launch and new intents into navigation to another flow, renders
 * the launch page and the exposed search tabs, and routes their effects to the coordinator and
 * tracker. onCreate starts the trace and splash screen, subscribes to deep links and app state,
 * and calls handleLaunchIntent. Whether that call found a target decides if the splash screen
 * waits for the view model's data or leaves at once. onPostCreate sets the Compose and
 * data-binding content that observe both view models. onNewIntent replaces the stored intent
 * before dispatching again, and the companion builds the intents other screens use to return here
 * with extras the dispatcher reads.
 */
package com.eldevan.mountainview.launch

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.text.format.DateFormat
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.map
import com.google.android.material.composethemeadapter.MdcTheme
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.eldevan.air.models.Itinerary
import com.eldevan.air.search.models.ShareItineraryContext
import com.eldevan.air.search.search.AirLocationSearchActivity
import com.eldevan.air.xsell.model.AirXSellDetails
import com.eldevan.androidktx.first
import com.eldevan.api.data.toDomainModel
import com.eldevan.api.toDomainModel
import com.eldevan.compose.extensions.observeAsDisposableEffect
import com.eldevan.databinding.toStringOrEmpty
import com.eldevan.funnel.FunnelSource
import com.eldevan.funnel.NotificationTracker
import com.eldevan.funnel.android.Funnel
import com.eldevan.globalattribution.GlobalAttributionManager
import com.eldevan.ground.api.toMaybeLocationOption
import com.eldevan.ground.autocomplete.AutocompleteCoordinator
import com.eldevan.ground.autocomplete.InitialQueriesProvider
import com.eldevan.ground.model.DateSelection
import com.eldevan.launch.singlePageLaunch.SinglePageLaunchScreen
import com.eldevan.launch.singlePageLaunch.SinglePageLaunchViewModel
import com.eldevan.launch.singlePageLaunch.coordinator.SinglePageLaunchCoordinator
import com.eldevan.launch.singlePageLaunch.search.Effect
import com.eldevan.launch.singlePageLaunch.search.ExposedSearchViewModel
import com.eldevan.launch.singlePageLaunch.search.FeatureType
import com.eldevan.launch.singlePageLaunch.search.InputFieldType
import com.eldevan.launch.singlePageLaunch.search.models.ExposedSearchCarsTabFieldType
import com.eldevan.launch.singlePageLaunch.search.models.ExposedSearchCarsTabLocationFieldType
import com.eldevan.launch.singlePageLaunch.search.models.ExposedSearchCarsTabTimeFieldType
import com.eldevan.launch.singlePageLaunch.search.models.ExposedSearchFlightsTabFieldType
import com.eldevan.launch.singlePageLaunch.search.models.ExposedSearchFlightsTabTripType
import com.eldevan.launch.singlePageLaunch.search.models.ExposedSearchHomesTabFieldType
import com.eldevan.launch.singlePageLaunch.search.models.ExposedSearchHotelsTabFieldType
import com.eldevan.mountainview.AppState
import com.eldevan.mountainview.MountainViewApplication
import com.eldevan.mountainview.activities.HopperAppCompatActivity
import com.eldevan.mountainview.activities.TripDetailActivity
import com.eldevan.mountainview.activities.selfserve.TripCancelResultActivity
import com.eldevan.mountainview.air.selfserve.SelfServeNavigator
import com.eldevan.mountainview.air.selfserve.missedconnection.RebookingCoordinator
import com.eldevan.mountainview.databinding.ActivitySinglePageLaunchBinding
import com.eldevan.mountainview.flight.search.SearchFlightsCoordinator
import com.eldevan.mountainview.flight.search.ShopAirEntryTracker
import com.eldevan.mountainview.flight.search.context.SearchFunnelContext
import com.eldevan.mountainview.ground.GroundScopes
import com.eldevan.mountainview.helpers.SnackbarCreator
import com.eldevan.mountainview.launch.search.ExposedSearchEffectHandler
import com.eldevan.mountainview.locale.HopperLocaleReader
import com.eldevan.mountainview.lodging.favorites.FavoritesEntryTracker
import com.eldevan.mountainview.models.routereport.CarsFunnelArgs
import com.eldevan.mountainview.models.routereport.ItineraryNavigationTarget
import com.eldevan.mountainview.models.routereport.SelfServeItineraryNavigationTarget
import com.eldevan.mountainview.models.routereport.SelfServeMethod
import com.eldevan.mountainview.models.v2.booking.itinerary.Itineraries
import com.eldevan.mountainview.models.v2.booking.itinerary.hasTravelCreditAvailable
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary as BookingItinerary
import com.eldevan.mountainview.play.R
import com.eldevan.mountainview.push.hopper.NotificationPayload
import com.eldevan.mountainview.utils.SavedItem
import com.eldevan.mountainview.utils.settings.HopperSettings
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.remote_ui.android.navigation.RemoteUINavigation
import com.eldevan.remote_ui.core.models.RemoteUILink
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext
import com.eldevan.remote_ui.core.models.loading.LoadingConfiguration
import com.eldevan.remote_ui.loader.FlowCoordinatorStarter
import com.eldevan.remote_ui.navigation.NoOpPublishStateHandler
import com.eldevan.remote_ui.navigation.loader.InitialLinkLoaderFragment
import com.eldevan.remote_ui.navigation.navigation.EntryPointRemoteUINavigationDelegate
import com.eldevan.remote_ui.navigation.stub.RemoteUiLinkNavigator
import com.eldevan.tracking.components.NamedScreen
import com.eldevan.tracking.event.Trackable
import com.eldevan.tracking.event.trackable
import com.eldevan.tracking.utils.sanitize
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import com.wdullaer.materialdatetimepicker.time.Timepoint
import hu.akarnokd.rxjava.interop.RxJavaInterop
import java.util.Locale
import java.util.UUID
import org.koin.android.ext.android.inject
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.parceler.Parcels

// Activity.getTitle() stands for NamedScreen.title (interfaces keep JVM default methods: -jvm-default=no-compatibility).
@Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS")
class SinglePageLaunchActivity :
    HopperAppCompatActivity(),
    NamedScreen,
    RemoteUINavigation by EntryPointRemoteUINavigationDelegate() {

    /**
     * Koin resolves each injected dependency lazily on first access. parametersOf(this) hands this
     * activity to the definition, so the view model, coordinator and trackers are built for this
     * screen instance.
     */
    internal val viewModel: SinglePageLaunchViewModel by inject { parametersOf(this) }
    private val exposedSearchViewModel: ExposedSearchViewModel by inject { parametersOf(this) }
    private val exposedSearchEffectHandler: ExposedSearchEffectHandler by inject { parametersOf(this) }
    internal val coordinator: SinglePageLaunchCoordinator by inject { parametersOf(this) }
    internal val selfServeNavigator by unsafeInjectScoped<SelfServeNavigator>()
    private val remoteUiLinkNavigator: RemoteUiLinkNavigator by inject { parametersOf(this) }
    internal val tracker: Tracker by inject { parametersOf(this) }
    internal val airEntryTracker: ShopAirEntryTracker by inject { parametersOf(this) }
    internal val hotelFavoritesEntryTracker: FavoritesEntryTracker by inject { parametersOf(this) }
    internal val settings: HopperSettings by inject()
    internal val gson: Gson by inject()
    private val hopperLocaleReader: HopperLocaleReader by inject()
    private val globalAttributionManager: GlobalAttributionManager by inject()
    private val flowCoordinatorStarter: FlowCoordinatorStarter by inject()

    /**
     * The flow coordinator is started lazily. The first read, in the state observer set up in
     * onCreate, is what actually starts it. It has no parent, uses an empty analytics context,
     * discards published state through the no-op handler and shows an overlay on submit.
     */
    internal val flowCoordinator by lazy {
        flowCoordinatorStarter.start(
            this,
            null,
            NoOpPublishStateHandler,
            AnalyticsContext.empty,
            LoadingConfiguration.SHOW_OVERLAY_ON_SUBMIT
        )
    }

    /**
     * This reads the intent that is current at first access and keeps that value afterwards, even
     * if onNewIntent later replaces the intent.
     */
    internal val chatItineraryId by lazy { intent?.getStringExtra("StartChatKey") }

    /**
     * This is set by handleLaunchIntent and read only in onCreate. It stays true when the intent
     * has no extras or no branch matches, so the launch page stays on screen. It becomes false
     * when the intent routes elsewhere.
     */
    private var isFinalDestination = true

    private lateinit var bindings: ActivitySinglePageLaunchBinding

    /**
     * This holds the latest link from the application's external deep link observer, subscribed in
     * onCreate. The socialOnboarding branch prefers it over the intent's own "deepLink" extra.
     */
    internal var deferredDeepLink: Uri? = null
    /**
     * This is assigned in onCreate, where registerForActivityResult must be called before the
     * activity is started. Reading it before onCreate throws UninitializedPropertyAccessException.
     */
    internal lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>

    /**
     * SharedPreferences keeps change listeners only weakly. Holding the listener in a field keeps
     * it alive between registration in onCreate and unregistration in onDestroy.
     */
    private val animationChangeListener: SharedPreferences.OnSharedPreferenceChangeListener =
        SinglePageLaunchActivityPreferenceListener(this)
    private val onBackStackChangedListener: FragmentManager.OnBackStackChangedListener = SinglePageLaunchActivityBackStackListener(this)

    /**
     * This runs at construction, before any lifecycle callback, with this activity and the
     * inherited logger.
     */
    init {
        initialize(this, logger)
    }

    fun getCoordinator(): SinglePageLaunchCoordinator = coordinator

    /**
     * This is the tracking screen name reported for the home screen through NamedScreen.
     */
    override val screenName = "homescreen"

    fun getTracker(): Tracker = tracker

    fun getViewModel(): SinglePageLaunchViewModel = viewModel

    /**
     * Each call makes a new random UUID as the search context id and passes a null trip type. The
     * search opens with no preset trip type and is tracked as started from the home screen search.
     */
    fun goToAirLocationSearch() {
        SearchFlightsCoordinator.startAirSearch(
            UUID.randomUUID().toString(),
            this,
            SearchFunnelContext.StartingPoint.HomescreenSearch,
            trackable { this },
            null
        )
    }

    /**
     * Dispatches on the intent extras in the order of the when branches, and only the first
     * matching key is handled. Example: an intent carrying both "GroundShop" and "BookedItinerary"
     * only starts the car rental flow. A null intent or one without extras returns before
     * isFinalDestination is touched.
     */
    fun handleLaunchIntent(newIntent: Intent?) {

        val intent = newIntent ?: return
        val bundle = intent.extras ?: return
        isFinalDestination = false

        // Notification funnel content parsed from the extras takes priority. It is only used by
        // the last branch, after every keyed branch has failed to match.
        val intentContent = NotificationPayload.FunnelContent.fromData(bundle)
            ?: getIntent().getParcelableExtra<NotificationPayload.FunnelContent>("funnelNotificationContentKey")
        when {
            bundle.containsKey("GroundBookingId") -> {
                bundle.getString("GroundBookingId")?.let { bookingId -> coordinator.onCarRentalClicked(bookingId) }
            }

            bundle.containsKey("GroundShop") -> {
                // The legacy car search runs only when no ground_funnel_args parcel is present.
                // Once args exist, the flag is cleared before the when, so a subtype other than
                // the two handled ones starts nothing.
                var startLegacyCarRentalAsDefault = true
                val groundArgs = bundle.getParcelable<CarsFunnelArgs>("ground_funnel_args")
                if (groundArgs != null) {
                    startLegacyCarRentalAsDefault = false
                    // An airport search uses the same airport id for pick-up and drop-off. Both
                    // searches take car_entry_type from the args' tracking context, and fall back
                    // to a fixed entry type per search kind when it is absent.
                    when (groundArgs) {
                        is CarsFunnelArgs.AirportSamePickUpAndDropOffSearch ->
                            coordinator.onSearchAirportCarRental(
                                groundArgs.airportId.toDomainModel(),
                                groundArgs.airportId.toDomainModel(),
                                groundArgs.driverAge,
                                groundArgs.pickUpDateTime,
                                groundArgs.dropOffDateTime,
                                groundArgs.trackingContext?.get("car_entry_type") ?: "airTripNotificationFunnel",
                                groundArgs.startingFilters
                            )

                        is CarsFunnelArgs.CoordinateSearch ->
                            coordinator.onSearchByCoordinates(
                                groundArgs.pickUpLocationCoordinates.toDomainModel(),
                                groundArgs.dropOffLocationCoordinates.toDomainModel(),
                                groundArgs.driverAge,
                                groundArgs.pickUpDateTime,
                                groundArgs.dropOffDateTime,
                                groundArgs.trackingContext?.get("car_entry_type") ?: "coordinatesCarRentalFunnel",
                                groundArgs.startingFilters
                            )

                        else -> {}
                    }
                }

                if (startLegacyCarRentalAsDefault) {
                    // Either location string may be null when the extra is missing. That is the
                    // same call the exposed Cars tab makes with two nulls for its default flow.
                    coordinator.onSearchCarRental(
                        bundle.getString("ground_pickup_location"),
                        bundle.getString("ground_dropoff_location")
                    )
                }
            }

            bundle.containsKey("RemoteUILink") -> {
                // The link travels as a JSON string, as written by getIntentForRemoteUILink, and
                // is parsed back into an object here. Text that is not a JSON object makes
                // asJsonObject throw.
                val jsonObject = JsonParser.parseString(bundle.getString("RemoteUILink")).asJsonObject
                remoteUiLinkNavigator.initiateRemoteUILink(jsonObject)
            }

            bundle.containsKey("RebookedItinerary") -> {
                // This starts the rebooking flow for the itinerary id in its Return mode. A null
                // string under the key starts nothing.
                bundle.getString("RebookedItinerary")?.let { rebookedId ->
                    RebookingCoordinator.get(
                        this,
                        Itinerary.Id(rebookedId),
                        RebookingCoordinator.RebookingFlow.Return
                    ).start()
                }
            }

            bundle.containsKey("StartFlightsSearch") -> {
                goToAirLocationSearch()
            }

            bundle.containsKey("BookedItinerary") -> {
                // The parceled itinerary is unwrapped first. If the saved itineraries currently
                // hold an entry with the same id, that entry replaces it, so the trip screen shows
                // the freshest copy.
                val itinerary = Parcels.unwrap<BookingItinerary>(bundle.getParcelable("BookedItinerary"))
                val target = when {
                    bundle.containsKey("ItineraryNavigationTarget") -> {
                        bundle.getSerializable("ItineraryNavigationTarget") as ItineraryNavigationTarget
                    }
                    else -> ItineraryNavigationTarget.Unknown
                }

                val xSellDetails = bundle.getParcelable<AirXSellDetails>("XSELL_REF")
                val updatedItinerary = (SavedItem.Itineraries.value.currentValue.orNull as Itineraries?)
                    ?.let { it.get(itinerary.id) }
                    ?: itinerary
                // There are three targets, checked in order: a ClearBackstack request pops to the
                // trip detail screen, a cross-sell parcel opens it with the hotel offer and the
                // root Koin scope id, and otherwise a plain trip detail intent is used. Example:
                // bookingSucceededIntent sets only BookedItinerary, so it reaches the last case
                // with target Unknown.
                if (bundle.getBoolean("ClearBackstack", false)) {
                    val refetchFirst = bundle.getBoolean("RefetchFirst", false)
                    val newIntent = TripDetailActivity.popIntent(
                        this,
                        updatedItinerary,
                        refetchFirst,
                        target,
                        intent.getParcelableExtra<SnackbarCreator>("SnackbarCreatorKey")
                    )
                    // Assigning flags replaces any flags popIntent set with
                    // FLAG_ACTIVITY_CLEAR_TOP alone. This only happens when a refetch is
                    // requested.
                    if (refetchFirst) {
                        newIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    }
                    startActivity(newIntent)
                } else if (xSellDetails != null) {
                    startActivity(
                        Intent(this, TripDetailActivity::class.java)
                            .putExtra("Itinerary", Parcels.wrap(updatedItinerary))
                            .putExtra("contextIdKey", GlobalContext.get().koin.rootScope.id)
                            .putExtra("XSellHotel", xSellDetails)
                    )
                } else {
                    startActivity(TripDetailActivity.intent(this, updatedItinerary, target, null))
                }
            }

            bundle.containsKey("SelfServeItinerary") -> {
                val itinerary = Parcels.unwrap<BookingItinerary>(bundle.getParcelable("SelfServeItinerary"))
                // Missing or unexpected extras fall back to Unknown for both the target and the
                // method.
                val selfServeItineraryNavigationTarget =
                    bundle.getSerializable("SelfServeItineraryNavigationTarget") as? SelfServeItineraryNavigationTarget
                        ?: SelfServeItineraryNavigationTarget.Unknown
                val selfServeMethod =
                    bundle.getSerializable("SelfServeMethod") as? SelfServeMethod ?: SelfServeMethod.Unknown
                // The self-serve target maps one-to-one onto the itinerary target, except Change.
                // A canceled itinerary that still has travel credit is sent to the Credit target,
                // and every other case goes to Change.
                val itineraryNavigationTarget = when (selfServeItineraryNavigationTarget) {
                    SelfServeItineraryNavigationTarget.Cancel -> ItineraryNavigationTarget.Cancel
                    SelfServeItineraryNavigationTarget.Change ->
                        if (itinerary.hasTravelCreditAvailable() && itinerary.status == BookingItinerary.Status.Canceled) {
                            ItineraryNavigationTarget.Credit
                        } else {
                            ItineraryNavigationTarget.Change
                        }

                    SelfServeItineraryNavigationTarget.RebookConnection -> ItineraryNavigationTarget.RebookConnection
                    SelfServeItineraryNavigationTarget.Unknown -> ItineraryNavigationTarget.Unknown
                    SelfServeItineraryNavigationTarget.ScheduleChange -> ItineraryNavigationTarget.ScheduleChange
                }

                val updatedItinerary = (SavedItem.Itineraries.value.currentValue.orNull as Itineraries?)
                    ?.let { it.get(itinerary.id) }
                    ?: itinerary

                // This resolves a navigator built with this activity as its parameter, then opens
                // the chosen target for the possibly refreshed itinerary.
                val navigator: SelfServeNavigator by inject { parametersOf(this) }
                navigator.openNavigationTargetForItinerary(
                    updatedItinerary,
                    itineraryNavigationTarget,
                    selfServeMethod
                )
            }

            bundle.containsKey("TripCancelSuccess") -> {
                // The cancel result flag and the itinerary are forwarded to the result screen. The
                // id is also passed as its own extra.
                val boolean = bundle.getBoolean("TripCancelSuccess")
                val itinerary = Parcels.unwrap<BookingItinerary>(bundle.getParcelable("TripCancelItinerary"))
                startActivity(
                    Intent(this, TripCancelResultActivity::class.java)
                        .putExtra("CancelResult", boolean)
                        .putExtra("Itinerary", Parcels.wrap(itinerary))
                        .putExtra("ItineraryId", itinerary.id)
                )
            }

            // This matches only when the flag is true. A key present with false falls through to
            // the later branches.
            bundle.getBoolean("helpCenterNavigation", false) -> {
                coordinator.onHelpCenter()
            }

            bundle.containsKey("socialOnboarding") -> {
                // The deferred link from the application observer wins. Otherwise the launch
                // intent's "deepLink" extra is used, and with neither the request body simply
                // omits deepLinkUrl.
                val deepLink = deferredDeepLink
                    ?: getIntent()?.extras?.getParcelable<Uri>("deepLink")

                // The loader fragment is added over the whole content view. Its published state goes
                // to this activity's handler; the flow finds RemoteUINavigation in this activity.
                supportFragmentManager.beginTransaction()
                    .add(
                        android.R.id.content,
                        InitialLinkLoaderFragment.newInstance(
                            RemoteUILink(
                                "/api/v2/social-onboarding",
                                "",
                                null,
                                JsonObject().apply {
                                    addProperty("OnboardingRequest", "OnboardingLoadRequest")
                                    addProperty("trackingSource", "default")
                                    deepLink?.let { addProperty("deepLinkUrl", it.toString()) }
                                },
                                null,
                            ),
                            publishStateHandler = { _, _ -> SinglePageLaunchActivityPublishStateHandler(this) }
                        )
                    )
                    .commit()
            }

            // The key check uses the bundle, but the value is read from the same intent's extras.
            // A value that is not a ShareItineraryContext leaves this branch without navigating.
            bundle.containsKey("SHARE_ITINERARY_CONTEXT") -> {
                val warmupContext = intent.getParcelableExtra<Parcelable>("SHARE_ITINERARY_CONTEXT")
                if (warmupContext is ShareItineraryContext) {
                    // The same UUID both warms up the search funnel and is passed as contextIdKey.
                    // This lets the search screen find the warmed-up context.
                    val uuid = UUID.randomUUID().toString()
                    SearchFlightsCoordinator.warmUp(
                        uuid,
                        SearchFunnelContext.StartingPoint.HomescreenSearch,
                        warmupContext.trackingProperties
                    )

                    val searchIntent = Intent(this, AirLocationSearchActivity::class.java)
                    searchIntent.putExtra("contextIdKey", uuid)
                    searchIntent.putExtra("SHARE_ITINERARY_CONTEXT", warmupContext)
                    startActivity(searchIntent)
                }
            }

            intentContent != null -> {

                val funnelJson = intentContent.funnelJson

                val funnel = gson.fromJson(funnelJson, Funnel::class.java)

                // Notification tracking properties are merged over the funnel's own tracking
                // context, and a shared key takes the notification's value. Each value is
                // sanitized and converted to a string. Example: the funnel has {a: "1"} and the
                // properties have {a, b}, so the result holds the notification's a and b.
                val trackingContext = funnel.trackingContext?.toMutableMap() ?: mutableMapOf()
                val trackingProperties = intentContent.trackingProperties
                trackingProperties?.entrySet()?.forEach { (key, value) ->
                    trackingContext[key] = value.sanitize().toStringOrEmpty()
                }

                // An empty merged map is not assigned, so a funnel with no tracking context keeps
                // it null.
                if (trackingContext.isNotEmpty()) {
                    funnel.trackingContext = trackingContext
                }

                // Every intent the funnel stream emits is started. The notification-open tracking
                // runs when the stream completes. The subscription is added to the activity's
                // composite disposable.
                compositeDisposable.add(
                    funnel.funnelIntent(this, null, FunnelSource.Notification, false)
                        .doOnComplete { onOpenedFromNotification(intentContent.trackingProperties) }
                        .subscribe { startActivity(it) }
                )
            }

            else -> {
                // No extra matched, so the launch page itself is the destination. This also resets
                // the flag after an earlier false.
                isFinalDestination = true
            }
        }
    }

    private fun onOpenedFromNotification(stats: JsonObject?) {
        tracker.onOpenedFromNotification(stats)
    }

    override fun onAboutToRecreateUponChangeOfLocale() {
        // The state's locale callback runs before the base class recreates the activity, while the
        // current state still exists.
        viewModel.state.value?.onLocaleChanged?.invoke()
        super.onAboutToRecreateUponChangeOfLocale()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // The time-to-interactive trace is created only on a fresh start. A recreation with saved
        // state has no trace, and every later trace call is skipped through the null-safe calls.
        val trace: Trace? = if (savedInstanceState == null) {
            FirebasePerformance.getInstance().newTrace("SinglePageLaunchTimeToInteractive")
        } else {
            null
        }

        trace?.start()

        // The splash screen must be installed before super.onCreate, as the splash screen library
        // requires.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)

        // This subscribes before handleLaunchIntent runs. Any link the observer delivers during
        // subscription is already in deferredDeepLink when the socialOnboarding branch reads it.
        // The bridged disposable lives in the composite disposable.
        compositeDisposable.add(RxJavaInterop.toV2Disposable(
            (application as MountainViewApplication)
                .externalDeepLinkObserver
                .subscribe {
                    deferredDeepLink = it
                }
        ))

        // Each state emission receives the flow coordinator. The first emission is what forces the
        // lazy coordinator to start.
        viewModel.state.first().observe(this) {
            it.onNewFlowCoordinator(flowCoordinator)
        }

        // Each AppState emission clears the logged-in saved items once no access token is stored.
        compositeDisposable.add(RxJavaInterop.toV2Disposable(
            AppState.instance().subscribe {
                clearLoggedInSavedItems(it)
            }
        ))

        // An intent started without the activity UUID extra is logged as an error and replaced by
        // a copy with a random UUID. Later reads of the intent, including handleLaunchIntent, then
        // see a UUID.
        if (intent.getStringExtra("com.eldevan.mountainview.activities.ActivityUuidKey") == null) {
            logger.e(Exception("Missing UUID when activity was started"))
            intent = Intent(intent).putExtra(
                "com.eldevan.mountainview.activities.ActivityUuidKey",
                UUID.randomUUID().toString()
            )
        }

        // The layout is bound before dispatching, and onPostCreate relies on these bindings being
        // set.
        bindings = DataBindingUtil.setContentView<ActivitySinglePageLaunchBinding>(
            this,
            R.layout.activity_single_page_launch
        )

        handleLaunchIntent(intent)

        // When the launch page is the destination, the splash stays until the view model reports
        // isDataReady. The trace stops at that moment. When the intent routed elsewhere, the
        // splash is removed as soon as its exit animation starts.
        if (isFinalDestination) {
            splashScreen.setKeepOnScreenCondition {
                val isReady = viewModel.state.value?.isDataReady == true
                if (isReady) {
                    trace?.stop()
                }
                // Returning true keeps the splash on screen, so the condition is the negation of
                // readiness.
                !isReady
            }
        } else {
            splashScreen.setOnExitAnimationListener {
                trace?.stop()
                it.remove()
            }
        }

        supportFragmentManager.addOnBackStackChangedListener(onBackStackChangedListener)

        // The POST_NOTIFICATIONS result exists only from API 33. Its entry is read only there and
        // is null if that permission was not part of the request.
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permission ->
            if (Build.VERSION.SDK_INT >= 33) {
                permission[Manifest.permission.POST_NOTIFICATIONS]?.let { getTracker().trackNotificationRegistered(it) }
            }
        }
        // This is registered here and unregistered in onDestroy, so preference changes reach the
        // listener only while the activity exists.
        settings.preferences.registerOnSharedPreferenceChangeListener(animationChangeListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        settings.preferences.unregisterOnSharedPreferenceChangeListener(animationChangeListener)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The stored intent is replaced first, because handleLaunchIntent also reads getIntent()
        // for funnel content and the deep link extra.
        setIntent(intent)
        handleLaunchIntent(intent)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // The Compose content observes only the items of the launch state plus the exposed search
        // state. The list state is shared between the screen and the effect handler that reacts to
        // view model effects.
        bindings.singlePageWatchList.setContent {
            val items by viewModel.state.map { it.items }.observeAsState()
            val exposedSearchState by exposedSearchViewModel.state.observeAsState()
            val listState = rememberLazyListState()

            viewModel.effect.observeAsDisposableEffect(this, EffectHandler(this, listState))

            MdcTheme {
                SinglePageLaunchScreen(items, listState, exposedSearchState)
            }
        }

        // Data binding receives the whole launch state on each emission. Its lifecycle owner is
        // set so bound LiveData follows this activity.
        bindings.setLifecycleOwner(this)
        viewModel.state.observe(this) {
            bindings.setState(it)
        }
        exposedSearchViewModel.effect.observe(this) { handleExposedSearchEffect(it) }
    }

    @Suppress("LongMethod", "CyclomaticComplexMethod")
    private fun handleExposedSearchEffect(effect: Effect) {
        with(exposedSearchEffectHandler) {
            when (effect) {
                is Effect.OnSearchHotels -> {
                    tracker.tappedSearch(FeatureType.Hotels)
                    coordinator.onSearchHotels(effect.contextId, effect.location, effect.dates, effect.guests)
                }

                is Effect.TrackHotelsInputFieldTapped -> {
                    // Tab-specific field types are translated into the shared InputFieldType
                    // before tracking. For example, the hotel Location field is tracked as
                    // Destination.
                    val fieldType = when (effect.fieldType) {
                        ExposedSearchHotelsTabFieldType.Location -> InputFieldType.Destination
                        ExposedSearchHotelsTabFieldType.Dates -> InputFieldType.Dates
                        ExposedSearchHotelsTabFieldType.Travelers -> InputFieldType.Travelers
                    }

                    tracker.tappedSearchInputField(FeatureType.Hotels, fieldType)
                }

                is Effect.OnSelectHotelLocation -> {
                    coordinator.openHotelsLocationPicker(effect.contextId)
                }
                is Effect.OnSelectHotelDates -> {
                    coordinator.openHotelsDateSelection(effect.contextId)
                }
                is Effect.OnSelectHotelTravelers -> {
                    coordinator.openHotelsTravelersSelection(effect.contextId)
                }
                Effect.OnViewHotelTab -> {
                    tracker.viewedSearchTab(FeatureType.Hotels)
                }

                // --- CARS ---//
                is Effect.TrackCarsInputFieldTapped -> {
                    val fieldType = when (effect.fieldType) {
                        ExposedSearchCarsTabLocationFieldType.PickUpLocation -> InputFieldType.PickUpLocation
                        ExposedSearchCarsTabLocationFieldType.DropOffLocation -> InputFieldType.DropOffLocation
                        ExposedSearchCarsTabFieldType.SameDropOffToggle -> InputFieldType.SameDropOff
                        ExposedSearchCarsTabFieldType.Dates -> InputFieldType.Dates
                        ExposedSearchCarsTabTimeFieldType.StartTime -> InputFieldType.StartTime
                        ExposedSearchCarsTabTimeFieldType.EndTime -> InputFieldType.EndTime
                        ExposedSearchCarsTabFieldType.DriverAge -> InputFieldType.DriverAge
                    }
                    tracker.tappedSearchInputField(FeatureType.Cars, fieldType)
                }
                Effect.OnStartDefaultCarsFlow -> {
                    coordinator.onSearchCarRental(null, null)
                }
                is Effect.OpenCarsDateSelection -> {
                    coordinator.openCarsDateSelection(DateSelection(effect.pickUpDate, effect.dropOffDate))
                }

                is Effect.OnSelectCarLocationField -> {
                    // Selected pick-up and drop-off locations become optional location options. A
                    // null selection stays null.
                    val pickUpLocation = effect.selectedPickUpLocation?.toMaybeLocationOption()
                    val dropOffLocation = effect.selectedDropOffLocation?.toMaybeLocationOption()
                    val locationField = when (effect.fieldType) {
                        ExposedSearchCarsTabLocationFieldType.DropOffLocation -> InitialQueriesProvider.FocusedField.DROP_OFF
                        ExposedSearchCarsTabLocationFieldType.PickUpLocation -> InitialQueriesProvider.FocusedField.PICK_UP
                    }
                    val isSameDropOff = effect.isSameDropOff

                    // Each tap creates a new Koin scope with a random id. The initial queries
                    // provider and the autocomplete coordinator are both resolved from it, so the
                    // coordinator sees the values set just before.
                    val autocompleteScope = GlobalContext.get().koin.createScope(
                        UUID.randomUUID().toString(),
                        GroundScopes.exposedSearchAutocomplete
                    )
                    autocompleteScope.get<InitialQueriesProvider>()
                        .setInitialValues(
                            pickUpLocation,
                            dropOffLocation,
                            locationField,
                            isSameDropOff
                        )

                    autocompleteScope.get<AutocompleteCoordinator> { parametersOf(this@SinglePageLaunchActivity) }
                        .startAutocomplete(true)
                }
                is Effect.OpenTimePickerDialog -> {
                    // The picker starts at the effect's selected hour and minute and follows the
                    // device's 24-hour setting. The chosen hour, minute and second are passed back
                    // through the effect's callback.
                    val timepointDialog = TimePickerDialog.newInstance(
                        { _, hourOfDay, minute, second ->
                            effect.onTimeSelected(Timepoint(hourOfDay, minute, second))
                        },
                        effect.selectedTime.hour,
                        effect.selectedTime.minute,
                        DateFormat.is24HourFormat(this@SinglePageLaunchActivity)
                    )
                    // The earliest allowed time and the step between choices come from the effect,
                    // with the interval given as hours and minutes.
                    timepointDialog.setMinTime(effect.minimumTime)
                    timepointDialog.setTimeInterval(effect.interval.hour, effect.interval.minute)
                    timepointDialog.show(fragmentActivity.supportFragmentManager, ExposedSearchEffectHandler.TIMEPICKER_TAG)
                }
                Effect.OnViewCarTab -> {
                    tracker.viewedSearchTab(FeatureType.Cars)
                }
                is Effect.OnSearchCars -> {
                    tracker.tappedSearch(FeatureType.Cars)
                    coordinator.onSearchExposedCars(effect.searchParams)
                }
                // --- FlIGHTS ---//
                is Effect.OnSelectFlightFieldV1 -> {
                    // This is the same search entry as goToAirLocationSearch, except that the
                    // tab's trip type is converted and preset.
                    SearchFlightsCoordinator.startAirSearch(
                        UUID.randomUUID().toString(),
                        this@SinglePageLaunchActivity,
                        SearchFunnelContext.StartingPoint.HomescreenSearch,
                        trackable { this },
                        ExposedSearchEffectHandler.toTripType(effect.tripType)
                    )
                }
                is Effect.OnTrackFlightInputField -> {
                    val fieldType = when (effect.fieldType) {
                        ExposedSearchFlightsTabFieldType.DepartureLocation -> InputFieldType.Origin
                        ExposedSearchFlightsTabFieldType.ArrivalLocation -> InputFieldType.Destination
                        ExposedSearchFlightsTabFieldType.Dates -> InputFieldType.Dates
                        ExposedSearchFlightsTabFieldType.Travelers -> InputFieldType.Travelers
                        ExposedSearchFlightsTabFieldType.NonStopToggle -> InputFieldType.NonStop
                        ExposedSearchFlightsTabFieldType.BasicFaresToggle -> InputFieldType.BasicFares
                        ExposedSearchFlightsTabFieldType.SwapLocations -> InputFieldType.SwapLocation
                        ExposedSearchFlightsTabFieldType.AddMulticityFlight -> InputFieldType.AddMultiCityFlight
                        ExposedSearchFlightsTabFieldType.RemoveMulticityFlight -> InputFieldType.RemoveMultiCityFlight
                    }
                    tracker.tappedSearchInputField(FeatureType.Flights, fieldType)
                }
                is Effect.OnSelectFlightLocation -> {
                    coordinator.openFlightLocation(ExposedSearchEffectHandler.toTripType(effect.tripType))
                }
                is Effect.OnSelectMultiCityLocation -> {
                    coordinator.openMultiCityFlightLocation(effect.index, effect.trip, effect.startDate)
                }
                is Effect.OnSelectMultiCityTravelDates -> {
                    coordinator.openMultiCityDateSelection(effect.index, effect.trip, effect.startDate)
                }
                is Effect.OnSearchMultiCityFlights -> {
                    coordinator.onSearchMultiCityFlights(effect.trip, effect.passengers)
                }
                is Effect.OnSelectFlightTravelDates -> {
                    coordinator.openFlightDateSelection(effect.route, ExposedSearchEffectHandler.toTripType(effect.tripType))
                }
                is Effect.OnSelectFlightTravelersCount -> {
                    coordinator.openFlightTravelersSelection(effect.currentTravelers)
                }
                is Effect.OnSelectFlightTripType -> {
                    // Trip type choices are tracked as input field taps under the Flights feature.
                    val type = when (effect.tripType) {
                        ExposedSearchFlightsTabTripType.OneWay -> InputFieldType.OneWay
                        ExposedSearchFlightsTabTripType.RoundTrip -> InputFieldType.RoundTrip
                        ExposedSearchFlightsTabTripType.MultiCity -> InputFieldType.MultiCity
                    }
                    tracker.tappedSearchInputField(FeatureType.Flights, type)
                }
                Effect.OnViewFlightTab -> {
                    tracker.viewedSearchTab(FeatureType.Flights)
                }
                is Effect.OnSearchFlights -> {
                    tracker.tappedSearch(FeatureType.Flights)
                    coordinator.onSearchExposedFlights(
                        effect.route,
                        effect.travelDates,
                        effect.passengers,
                        effect.tripFilter
                    )
                }
                // --- HOMES ---//
                Effect.OnStartDefaultHomesFlow -> {
                    coordinator.onHomesTapped()
                }
                Effect.OnHomesLocationTapped -> {
                    coordinator.openHomesLocationPicker()
                }
                is Effect.OnHomesDatesTapped -> {
                    coordinator.openHomesDateSelection(effect.dates)
                }
                is Effect.OnHomesTravelersTapped -> {
                    coordinator.openHomesGuestSelection(effect.guests)
                }
                is Effect.TrackHomesInputFieldTapped -> {
                    val fieldType = when (effect.fieldType) {
                        ExposedSearchHomesTabFieldType.Location -> InputFieldType.Destination
                        ExposedSearchHomesTabFieldType.Dates -> InputFieldType.Dates
                        ExposedSearchHomesTabFieldType.Travelers -> InputFieldType.Travelers
                    }

                    tracker.tappedSearchInputField(FeatureType.Homes, fieldType)
                }
                Effect.OnViewHomesTab -> {
                    tracker.viewedSearchTab(FeatureType.Homes)
                }
                is Effect.OnSearchHomes -> {
                    tracker.tappedSearch(FeatureType.Homes)
                    coordinator.onSearchExposedHomes(effect.location, effect.dates, effect.guests)
                }
                else -> {}
            }
        }
    }

    /**
     * This is evaluated on every AppState emission from the subscription in onCreate.
     */
    private fun clearLoggedInSavedItems(state: AppState) = SinglePageLaunchActivityClearLoggedInSavedItems1(state)

    override fun onResume() {
        super.onResume()

        // Funnel attribution is cleared each time the home screen becomes active again.
        globalAttributionManager.globalAttributionProvider.removeFunnelAttribution()

        // Both view models are told the view is active. The exposed search one only when its state
        // is the Supported variant.
        viewModel.state.value?.onViewActive?.invoke()
        exposedSearchViewModel.state.value?.let {
            if (it is com.eldevan.launch.singlePageLaunch.search.State.Supported) {
                it.onViewActive?.invoke()
            }
        }

        // Outside tier-1 locales, show a notice about translation quality once per app language.
        val currentLocale = hopperLocaleReader.appLocale

        // The notice is recorded before it is shown, so it appears once per language tag whether
        // the user dismisses it or opens settings. Example: it is shown once for "pt-BR", then
        // never again for that tag.
        if (!resources.getBoolean(R.bool.is_tier1)) {
            if (!settings.localesL10nQualityPopupShown.contains(currentLocale.toLanguageTag())) {

                settings.localesL10nQualityPopupShown.add(currentLocale.toLanguageTag())

                getTracker().onShowedTranslationQualityDialog(currentLocale)

                AlertDialog.Builder(this)
                    .setIcon(R.drawable.machine_translation_dialog_header)
                    .setTitle(R.string.localization_quality_dialog_title)
                    .setMessage(R.string.localization_quality_dialog_body)
                    .setNegativeButton(R.string.localization_quality_dialog_dismiss_button_title) { _, _ -> /* No op */ }
                    .setPositiveButton(R.string.localization_quality_dialog_edit_preference_button_title) { _, _ ->
                        openLocalePreferences()
                    }
                    .show()
            }
        }
    }

    private fun openLocalePreferences() {
        // This opens the system locale settings through the platform's ACTION_LOCALE_SETTINGS
        // action.
        startActivity(Intent().apply {
            action = Settings.ACTION_LOCALE_SETTINGS
        })
    }

    /**
     * Identifies a forward tracking store by activity, its own UUID and an optional parent UUID.
     * Equal values need all three to match.
     */
    class ForwardTrackingStoreContext(
        override val activity: Activity,
        val uuid: String,
        val parentUuid: String?
    ) : com.eldevan.tracking.forward.ForwardTrackingStoreContext {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ForwardTrackingStoreContext) return false
            return uuid == other.uuid && parentUuid == other.parentUuid && activity == other.activity
        }

        override fun hashCode(): Int {
            // The hash combines both ids as uuid·31 plus the parent hash, with 0 for a null
            // parent, then multiplies by 31 and adds the activity hash. Equal contexts therefore
            // always hash alike.
            val result = (uuid.hashCode() * 31 + (parentUuid?.hashCode() ?: 0)) * 31
            return activity.hashCode() + result
        }

        override fun toString(): String {
            return "ForwardTrackingStoreContext(uuid=$uuid, parentUuid=$parentUuid, activity=$activity)"
        }
    }

    interface Tracker : NotificationTracker {

        /**
         * Viewed event for the SinglePageLaunch screen.
         */
        fun onViewedLaunchPage(wishes: List<*>, associatedItems: Trackable?, lastSeenWatchId: String?, launchPageName: String? = null)

        /**
         * Tracking of when flight search is tapped.
         */
        fun onTappedSearchFlights()

        /**
         * Tracking of when the show flash sale action is pressed.
         */
        fun trackShowFlashSalePressed()

        /**
         * Tracking of when the show deal drops action is pressed.
         */
        fun trackShowDealDropsPressed()

        /**
         * Tracking of when a user taps on an air watch.
         */
        fun onTappedAirWatch(trackable: Trackable?)

        /**
         * Tracking of when bottom navigation item clicked.
         *
         * @param destinationTag The tag associated to the target tab.
         */
        fun onBottomNavigationItemClicked(destinationTag: String)

        /**
         * Tracking for loading lodging price freezes.
         */
        fun onLodgingPriceFreezesLoaded(trackable: Trackable?)

        /**
         * Tracks whether unread notifications exist.
         */
        override fun onUnreadIndicator(hasUnread: Boolean)

        /**
         * This is called after a notification funnel stream completes, with the notification's
         * tracking properties, which may be null.
         */
        fun onOpenedFromNotification(trackingProperties: JsonObject?)

        /**
         * This is called just before the translation quality notice is shown, with the current app
         * locale.
         */
        fun onShowedTranslationQualityDialog(locale: Locale)
    }

    companion object {
        /**
         * Intent that returns to the launch screen and opens the booked [itinerary].
         */
        fun bookingSucceededIntent(activity: AppCompatActivity, itinerary: BookingItinerary): Intent {
            // The only extra is BookedItinerary, so on arrival the dispatcher opens trip detail
            // with the Unknown target.
            return HopperAppCompatActivity.popIntent(activity, SinglePageLaunchActivity::class.java)
                .putExtra("BookedItinerary", Parcels.wrap(itinerary))
        }

        fun getIntent(context: Context): Intent {
            // FLAG_ACTIVITY_NEW_TASK lets this intent start from a context that is not an
            // activity.
            return HopperAppCompatActivity.popIntent(context, SinglePageLaunchActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        fun intent(context: Context): Intent {
            return HopperAppCompatActivity.popIntent(context, SinglePageLaunchActivity::class.java)
        }

        fun getIntentForRemoteUILink(
            context: Context,
            remoteUILink: JsonObject,
            freshIntent: Boolean
        ): Intent {
            // A fresh intent comes from the base activity's freshIntent. Otherwise it pops back to
            // this activity. Either way the link travels as a JSON string that the RemoteUILink
            // branch parses again.
            val newIntent = if (freshIntent) {
                HopperAppCompatActivity.freshIntent(context)
            } else {
                HopperAppCompatActivity.popIntent(context, SinglePageLaunchActivity::class.java)
            }
            return newIntent.putExtra("RemoteUILink", remoteUILink.toString())
        }
    }
}
