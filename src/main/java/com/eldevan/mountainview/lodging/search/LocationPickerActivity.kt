/*
 * Hosts the location search screen for lodging. It binds HotelSearchViewModel state into the
 * data-bound layout and turns each effect the view model emits into tracking calls, a
 * LocationPickerCoordinator call and, in most cases, finish(). Every RemoteUINavigation call is
 * forwarded to an EntryPointRemoteUINavigationDelegate, and a lazily started FlowCoordinator is
 * handed to the view model and receives merged entry-point flows. Location access is read from the
 * coarse-location permission on resume, when the view model asks for it, and from request-code-1
 * permission results delivered through OnRequestPermissionResultManager.map. The three extras
 * written by intent() decide relaunch, the target screen and whether to navigate to the list.
 */
package com.eldevan.mountainview.lodging.search

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.eldevan.androidktx.first
import com.eldevan.androidktx.requireBoolean
import com.eldevan.logger.Logger
import com.eldevan.logger.getLogger
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.OnRequestPermissionResultManager
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.coloredcalendar.SearchTargetScreen
import com.eldevan.mountainview.lodging.coloredcalendar.getSearchTargetScreen
import com.eldevan.mountainview.lodging.coloredcalendar.getTargetType
import com.eldevan.mountainview.lodging.databinding.ActivityLocationSearchBinding
import com.eldevan.mountainview.lodging.favorites.FavoritesEntryTracker
import com.eldevan.mountainview.lodging.search.helper.LocationPermissionHelper
import com.eldevan.mountainview.lodging.search.viewmodel.HotelSearchViewModel
import com.eldevan.mountainview.lodging.search.viewmodel.HotelsSearchView
import com.eldevan.mountainview.lodging.search.viewmodel.LocationServiceState
import com.eldevan.mountainview.lodging.search.viewmodel.PermissionState
import com.eldevan.mountainview.lodging.search.viewmodel.PermissionState.PermissionGranted
import com.eldevan.mountainview.lodging.search.viewmodel.PermissionState.PermissionNotGranted
import com.eldevan.mountainview.lodging.search.viewmodel.PermissionState.PermissionRevoked
import com.eldevan.mountainview.lodging.ui.interactions.Interaction
import com.eldevan.mountainview.lodging.ui.interactions.InteractionHandler
import com.eldevan.mountainview.lodging.ui.interactions.InteractionKind
import com.eldevan.mountainview.lodging.ui.interactions.InteractionOrigin
import com.eldevan.mountainview.lodging.ui.interactions.InteractionTarget
import com.eldevan.mountainview.lodging.ui.interactions.NearbyLocationSelection
import com.eldevan.mountainview.lodging.ui.interactions.OriginType
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.remote_ui.android.navigation.RemoteUINavigation
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext
import com.eldevan.remote_ui.core.models.loading.LoadingConfiguration
import com.eldevan.remote_ui.loader.FlowCoordinatorStarter
import com.eldevan.remote_ui.navigation.NoOpPublishStateHandler
import com.eldevan.remote_ui.navigation.navigation.EntryPointRemoteUINavigationDelegate
import com.eldevan.tracking.components.NamedScreen
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

// Activity.getTitle() stands for NamedScreen.title (interfaces keep JVM default methods: -jvm-default=no-compatibility).
@Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS")
class LocationPickerActivity : HopperCoreActivity(), NamedScreen, RemoteUINavigation {

    /**
     * Scoped dependencies are read only after onCreate has checked isScopeInvalid(), so an invalid
     * scope finishes the activity before any of them is touched.
     */
    val viewModel: HotelSearchViewModel by unsafeInjectScoped()
    override val logger: Logger by getLogger()
    lateinit var binding: ActivityLocationSearchBinding
    private val coordinator: LocationPickerCoordinator by unsafeInjectScoped()
    private val interactionHandler: InteractionHandler by unsafeInjectScoped()
    private val locationPickerTracker: LocationPickerTracker by unsafeInjectScoped()
    private val locationPermissionHelper: LocationPermissionHelper by unsafeInjectScoped()
    private val locationServiceLocator: LocationServiceLocator by unsafeInjectScoped()
    /**
     * Koin resolves this tracker lazily with the activity as its parameter; only the
     * FavoritesClicked effect reads it.
     */
    private val hotelFavoritesEntryTracker: FavoritesEntryTracker by inject { parametersOf(this) }

    protected val flowCoordinatorStarter: FlowCoordinatorStarter by inject()
    /**
     * Started on first access, which is either the EntryPointData effect or the state observer
     * registered at the end of onCreate. The lazy delegate keeps one coordinator for the
     * activity's lifetime, tied to this activity, with a no-op publish-state handler, an empty
     * analytics context and an overlay shown on submit.
     */
    val flowCoordinator: FlowCoordinator by lazy {
        flowCoordinatorStarter.start(
            this,
            null,
            NoOpPublishStateHandler,
            AnalyticsContext.empty,
            LoadingConfiguration.SHOW_OVERLAY_ON_SUBMIT
        )
    }


    /**
     * Created at construction so that init can initialize it before any navigation call arrives.
     */
    private val entryPointNavigationDelegate = EntryPointRemoteUINavigationDelegate()
    /**
     * Falls back to true only when the intent carries no extras at all; Bundle.getBoolean returns
     * false for a missing key, so extras without KEY_RELAUNCH give false. Intents built by
     * intent() always carry the key.
     */
    private val relaunch: Boolean
        get() = intent.extras?.getBoolean(KEY_RELAUNCH) ?: true

    private val navigateToList: Boolean by requireBoolean(KEY_NAVIGATE_TO_LIST)

    /**
     * Reassigned from every state the view model emits; reading it before the first emission
     * throws UninitializedPropertyAccessException.
     */
    lateinit var onChangeQuery: (CharSequence) -> Unit

    /**
     * Runs during construction, before onCreate, so the navigation delegate already holds this
     * activity and logger when the first flow pushes or presents.
     */
    init {
        initialize(this, logger)
    }

    /**
     * The overrides from here on pass their arguments straight to the delegate and add no logic of
     * their own.
     */
    override fun initialize(
        activity: HopperCoreActivity,
        logger: Logger
    ) {
        entryPointNavigationDelegate.initialize(activity, logger)
    }

    override fun present(
        contextId: String,
        fragment: Fragment,
        identifier: String
    ) {
        entryPointNavigationDelegate.present(contextId, fragment, identifier)
    }

    override fun push(
        contextId: String,
        fragment: Fragment,
        identifier: String
    ) {
        entryPointNavigationDelegate.push(contextId, fragment, identifier)
    }

    override fun pop(contextId: String) {
        entryPointNavigationDelegate.pop(contextId)
    }

    override fun dismiss(contextId: String) {
        entryPointNavigationDelegate.dismiss(contextId)
    }

    override fun terminateFlow(contextId: String) {
        entryPointNavigationDelegate.terminateFlow(contextId)
    }

    override fun popAllFlowScreens() {
        entryPointNavigationDelegate.popAllFlowScreens()
    }

    override fun popAllFlowScreens(contextId: String) {
        entryPointNavigationDelegate.popAllFlowScreens(contextId)
    }

    override fun cleanUpAfterAllFlowClosed() {
        entryPointNavigationDelegate.cleanUpAfterAllFlowClosed()
    }

    /**
     * Returns whatever list the delegate produces, unchanged.
     */
    override fun terminateAllFlows(): List<String> = entryPointNavigationDelegate.terminateAllFlows()

    override val screenName: String get() = SCREEN_NAME

    /**
     * Re-read from the intent on every call. A missing extras bundle passes null to the extension,
     * while extras without the key pass 0, because Bundle.getInt defaults to 0.
     */
    private fun getSearchTargetScreen(): SearchTargetScreen = intent.extras?.getInt(KEY_CALENDAR_ORIGIN).getSearchTargetScreen()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Ends the screen before any layout, observer or permission callback is set up, so none of
        // the scoped fields are resolved.
        if (isScopeInvalid()) {
            finish()
            return
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_location_search)
        setupToolbar(ToolbarNavButton.Close)
        setTitle(R.string.title_activity_location_picker)
        // Focuses the query field so that typing can start at once.
        binding.hotelSearchField.locationSearchEditText.requestFocus()

        // The guest count appears for every target screen except HomeScreen.
        binding.showGuestCount = getSearchTargetScreen() != SearchTargetScreen.HomeScreen

        // State drives the layout through binding.state; onChangeQuery keeps the latest query
        // handler.
        viewModel.state.observe(this) { state ->
            binding.state = state
            onChangeQuery = state.onChangeQuery
        }

        // Each effect is handled once, here. Most branches track and then call the coordinator;
        // the finish() calls decide whether the picker closes or stays on screen.
        viewModel.effect.observe(this) {
            when (it) {
                is HotelsSearchView.Effect.InitialShowLocationScreen -> {
                    locationPickerTracker.trackInitialShowLocationScreen(
                        "hotels"
                    )
                }

                is HotelsSearchView.Effect.SelectLocation -> {
                    // Measures the query as typed, after trimming: "  Paris " gives 5, and null
                    // text gives 0.
                    val trimmedQueryStringLength = binding.hotelSearchField.locationSearchEditText.text?.trim()?.length ?: 0
                    locationPickerTracker.trackSearchSuggestionClicked(
                        it.locationWithType.location.label,
                        trimmedQueryStringLength,
                        it.placeType.type,
                        "hotels",
                        it.locationWithType.location.trackableProperties
                    )

                    // The coordinator receives the target screen and navigateToList, and the
                    // picker always closes afterwards.
                    coordinator.locationSelected(it.locationWithType, getSearchTargetScreen(), navigateToList)
                    finish()
                }

                is HotelsSearchView.Effect.ClickEditGuest -> {
                    locationPickerTracker.trackEditTravelersClicked(
                        it.loaded,
                        it.guestCount,
                        "hotels"
                    )
                    coordinator.editTravelers()
                }

                is HotelsSearchView.Effect.GuestCountChanged -> {
                    coordinator.travelersEdited(it.guestCount)
                }

                is HotelsSearchView.Effect.CachedLocationAndDateSelected -> {
                    // When the target screen maps to no target type, no FetchLodgings interaction
                    // is sent, but tracking and the coordinator call still run. The interaction
                    // identifier pairs the location with its travel dates.
                    getSearchTargetScreen().getTargetType()?.let { type ->
                        interactionHandler.interacted(
                            Interaction.Navigation.FetchLodgings(
                                origin = InteractionOrigin(OriginType.LocationPicker, LocationPickerActivity.javaClass.name),
                                target = InteractionTarget(
                                    type = type,
                                    identifier = it.locationWithType.location to it.travelDates,
                                    interactionKind = InteractionKind.Navigation
                                )
                            )
                        )
                    }

                    locationPickerTracker.trackRecentLocationWithDateClicked(
                        it.travelDates,
                        it.locationWithType.location.label,
                        "hotels",
                        it.locationWithType.location.trackableProperties
                    )
                    // Closes only when the coordinator returns true or the picker serves the home
                    // screen; in any other case it stays open, for example when the coordinator
                    // reports false from a calendar origin.
                    if (coordinator.cachedDatesAndLocationSelected(
                            it.locationWithType,
                            it.travelDates,
                            relaunch,
                            navigateToList
                        ) || getSearchTargetScreen() == SearchTargetScreen.HomeScreen
                    ) {
                        finish()
                    }
                }

                is HotelsSearchView.Effect.CachedLocationSelected -> {
                    getSearchTargetScreen().getTargetType()?.let { type ->
                        interactionHandler.interacted(
                            Interaction.Navigation.FetchLodgings(
                                origin = InteractionOrigin(OriginType.LocationPicker, LocationPickerActivity.javaClass.name),
                                target = InteractionTarget(
                                    type = type,
                                    identifier = it.locationWithType.location to it.travelDates,
                                    interactionKind = InteractionKind.Navigation
                                )
                            )
                        )
                    }
                    locationPickerTracker.trackRecentLocationClicked(
                        it.locationWithType.location.trackableProperties,
                        it.locationWithType.location.label,
                        "hotels"
                    )
                    // Unlike the dated case, the coordinator gives no result here, and the picker
                    // always finishes.
                    coordinator.cachedLocationSelected(
                        it.locationWithType, relaunch, getSearchTargetScreen(), navigateToList
                    )
                    finish()
                }

                is HotelsSearchView.Effect.PopularLocationSelected -> {
                    locationPickerTracker.trackNearbyDestinationClicked(it.locationWithType.location.label,
                        "hotels")
                    // Popular destinations carry no dates, so the stored dates, or the calendar, supply them.
                    coordinator.cachedLocationSelected(it.locationWithType, relaunch, getSearchTargetScreen(), navigateToList)
                    finish()
                }

                is HotelsSearchView.Effect.NearbyLocationSelected -> {
                    // Popular and nearby destinations share the same tracking event, keyed by the
                    // location label.
                    locationPickerTracker.trackNearbyDestinationClicked(
                        it.locationWithType.location.label,
                        "hotels")
                    // The boolean result is ignored here, so a nearby selection always closes the
                    // picker, even when the same call in the dated-cache branch would keep it
                    // open.
                    coordinator.cachedDatesAndLocationSelected(it.locationWithType,
                        it.travelDates,
                        relaunch,
                        navigateToList)
                    finish()
                }

                is HotelsSearchView.Effect.NearbyClicked -> {
                    // Search around the current location; this branch does not call finish(), so
                    // the picker stays on screen behind whatever the coordinator opens.
                    getSearchTargetScreen().getTargetType()?.let { type ->
                        interactionHandler.interacted(
                            Interaction.Navigation.FetchLodgingsNearby(
                                origin = InteractionOrigin(OriginType.LocationPicker, LocationPickerActivity.javaClass.name),
                                target = InteractionTarget(
                                    type = type,
                                    identifier = NearbyLocationSelection,
                                    interactionKind = InteractionKind.Navigation
                                )
                            )
                        )
                    }
                    locationPickerTracker.trackNearbyLocationClicked(
                        getString(R.string.around_current_location),
                        "hotels",
                        it.loaded
                    )
                    coordinator.searchNearbyHotels(
                        relaunch,
                        getSearchTargetScreen(),
                        navigateToList
                    )
                }

                is HotelsSearchView.Effect.TakeToUserPermissions -> {
                    // Opens the permission flow without any tracking, unlike the banner click
                    // below, which tracks first.
                    coordinator.goToPermissionScreen(
                        it.permissionState,
                        it.locationServiceState
                    )
                }

                is HotelsSearchView.Effect.ShowPermissionBanner -> {
                    locationPickerTracker.trackShowPermissionBanner("hotels")
                }

                is HotelsSearchView.Effect.PermissionBannerClicked -> {
                    locationPickerTracker.trackPermissionBannerClicked("hotels")
                    coordinator.goToPermissionScreen(
                        it.permissionState,
                        it.locationServiceState
                    )
                }

                is HotelsSearchView.Effect.LocationPermissionChanged -> {
                    locationPickerTracker.trackPermissionChanged(
                        it.permissionState,
                        it.locationServiceState,
                        "hotels"
                    )
                }

                is HotelsSearchView.Effect.ListenToLocationServicesStatus -> {
                    // Reports only Granted or NotGranted here, never Revoked, because no rationale
                    // check is made. Every arrival of this effect adds another observer on the
                    // service-enabled LiveData, and each emission maps true to Enabled and false
                    // to Disabled for the effect's callback.
                    onLocationPermissionChange(
                        if (ContextCompat.checkSelfPermission(
                                this,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            ) == PackageManager.PERMISSION_GRANTED
                        ) PermissionGranted else PermissionNotGranted
                    )

                    locationServiceLocator.getLocationServiceEnabled().observe(this) { locationServiceEnabled ->
                        it.onLocationServiceStatusChange(
                            if (locationServiceEnabled) {
                                LocationServiceState.Enabled
                            } else {
                                LocationServiceState.Disabled
                            }
                        )
                    }
                }

                is HotelsSearchView.Effect.FavoritesClicked -> {
                    hotelFavoritesEntryTracker.onFavoritesButtonClick()
                    coordinator.openLodgingFavoritesScreen()
                }

                is HotelsSearchView.Effect.PriceFreezeSeeAllClicked -> {
                    // Hands a fixed URI to whatever app resolves ACTION_VIEW; startActivity throws
                    // ActivityNotFoundException when no app handles it.
                    val uri = Uri.parse(
                        "example-flights://target/348ad9fe-870c-3654-b924-0c7546f5ad22?entry=search"
                    )
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                }
                is HotelsSearchView.Effect.TrackAppError -> {
                    locationPickerTracker.trackAppError(it.error)
                }

                is HotelsSearchView.Effect.EntryPointData -> {
                    // A null flow is ignored; otherwise merging starts the lazy coordinator if
                    // nothing has started it yet.
                    it.flow?.let { flow ->
                        flowCoordinator.merge(flow)
                    }
                }
            }
        }

        // grantResults is read at the same index as permissions, so both arrays must have equal
        // length. For permissions [FINE, COARSE] and results [GRANTED, DENIED], only index 1 is
        // examined. It gives NotGranted when the helper's activity still offers a rationale and
        // Revoked when it does not, as after a permanent denial. Results that contain no
        // coarse-location entry fall through to the activity's own onRequestPermissionsResult.
        val onRequestPermissionsResultCallback: (Int, Array<String>, IntArray) -> Unit = { requestCode, permissions, grantResults ->
            locationPermissionHelper.run {
                for (index in permissions.indices) {
                    if (permissions[index] == Manifest.permission.ACCESS_COARSE_LOCATION) {
                        when (grantResults[index]) {
                            PackageManager.PERMISSION_DENIED -> {
                                val shouldShowRequestPermissionRationale =
                                    activity.shouldShowRequestPermissionRationale(
                                        permissions[index]
                                    )
                                if (shouldShowRequestPermissionRationale) {
                                    onLocationPermissionChange(PermissionNotGranted)
                                } else {
                                    onLocationPermissionChange(PermissionRevoked)
                                }
                            }

                            PackageManager.PERMISSION_GRANTED -> {
                                onLocationPermissionChange(PermissionGranted)
                            }
                        }
                    }
                }
            }
            if (Manifest.permission.ACCESS_COARSE_LOCATION !in permissions) onRequestPermissionsResult(
                requestCode, permissions, grantResults
            )
        }

        // Register the callback under this activity class so permission results are forwarded here
        val allRequestsMap = OnRequestPermissionResultManager.map
        // Callbacks are kept per activity class and request code; 1 is the code the location
        // settings navigator requests with. Each onCreate replaces the entry with its own lambda.
        val callbacks = allRequestsMap[LocationPickerActivity::class.java] ?: LinkedHashMap()
        // Request code 1 is fixed in the wrapper, so the stored lambda takes only the permissions
        // and results.
        callbacks[1] = { permissions, grantResults -> onRequestPermissionsResultCallback(1, permissions, grantResults) }
        allRequestsMap[LocationPickerActivity::class.java] = callbacks

        // Gives each state from first() the activity's flow coordinator; this observer is what
        // starts the lazy coordinator when no EntryPointData effect did so first.
        viewModel.state.first().observe(this) { it.onNewFlowCoordinator(flowCoordinator) }
    }

    /**
     * Pushes the permission state into the view model. Only Granted starts location observing;
     * NotGranted and Revoked stop nothing in this method.
     */
    private fun onLocationPermissionChange(state: PermissionState) {
        viewModel.state.first()
            .observe(this) { it.onLocationPermissionChange(state) }
        if (state == PermissionGranted) {
            locationServiceLocator.onLocationPermissionsChangedToStartObserving()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The entry-point section is Compose content, driven by the same view model as the
        // data-bound views.
        binding.entrypointContainer.setContent {
            LocationPickerEntryPoints(viewModel)
        }
    }

    /**
     * Runs on every return to the foreground, for instance back from system settings. A granted
     * permission is reported again and observing is restarted, while a denied one is not reported
     * at all.
     */
    override fun onResume() {
        super.onResume()
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            viewModel.state.first()
                .observe(this) { it.onLocationPermissionChange(PermissionGranted) }
            locationServiceLocator.onLocationPermissionsChangedToStartObserving()
        }
    }

    companion object {

        /**
         * Extra keys shared by intent() and the getters above; changing one breaks reading extras
         * from intents that were already built.
         */
        private const val KEY_RELAUNCH = "KEY_RELAUNCH"
        private const val KEY_CALENDAR_ORIGIN = "KEY_CALENDAR_ORIGIN"
        private const val KEY_NAVIGATE_TO_LIST = "KEY_NAVIGATE_TO_LIST"

        private const val SCREEN_NAME = "location_picker"

        /**
         * Always writes all three extras, so the relaunch fallback to true never applies to
         * intents built here. The target screen is stored as its Int value and read back through
         * getInt.
         */
        fun intent(
            context: FragmentActivity,
            relaunch: Boolean,
            searchTargetScreen: SearchTargetScreen,
            navigateToList: Boolean
        ): Intent {
            return Intent(
                context,
                LocationPickerActivity::class.java
            ).apply {
                putExtra(KEY_RELAUNCH, relaunch)
                putExtra(KEY_CALENDAR_ORIGIN, searchTargetScreen.value)
                putExtra(KEY_NAVIGATE_TO_LIST, navigateToList)
            }
        }
    }
}
