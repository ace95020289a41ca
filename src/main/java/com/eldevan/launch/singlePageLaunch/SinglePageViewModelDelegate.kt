/*
 * Runs the home screen's MVI delegate. It gathers streams for hotel and flight watches, price
 * freezes, car rentals, the wallet, experiment flags, the tab bar and remote UI entry points into
 * one InnerState, and mapState turns that state into the rendered State: list items, header,
 * toolbar and bottom navigation. User actions are stored lambdas that enqueue a state copy, an
 * Effect, or both. The constructor subscribes every stream and forces a first refresh, and
 * init(scope) then chooses between onboarding, the notification permission request and a takeover.
 * mapState also writes bottomNavItems and navRightButton back into the InnerState it reads, and
 * refresh later reads them for the home-viewed effect.
 */
package com.eldevan.launch.singlePageLaunch

import android.Manifest
import android.net.Uri
import android.os.Build
import android.view.View
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.eldevan.air.models.prediction.PurchaseRecommendation
import com.eldevan.air.models.watches.Watch
import com.eldevan.air.pricefreeze.frozen.FrozenPrice
import com.eldevan.air.pricefreeze.frozen.FrozenPricesManager
import com.eldevan.air.pricefreeze.frozen.isExpired
import com.eldevan.air.views.getShortDates
import com.eldevan.air.watches.WatchesManager
import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DimenResource
import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.TextStateBuilder
import com.eldevan.databinding.drawable
import com.eldevan.databinding.drawableValue
import com.eldevan.databinding.textValue
import com.eldevan.hopper_ui.model.takeover.AutomaticTakeoverManager
import com.eldevan.launch.R
import com.eldevan.launch.singlePageLaunch.list.HomeEntryPointBadge
import com.eldevan.launch.singlePageLaunch.list.HomeEntryPointButton
import com.eldevan.launch.singlePageLaunch.list.SinglePageItem
import com.eldevan.launch.singlePageLaunch.manager.HomePageDataManager
import com.eldevan.mountainview.launch.api.TabBar
import com.eldevan.launch.singlePageLaunch.tabBar.TabBarDataManager
import com.eldevan.launch.singlePageLaunch.tabBar.legacyTabBarItem
import com.eldevan.loadable.Failure
import com.eldevan.logger.Logger
import com.eldevan.mountainview.homes.trip.summary.HomesReservationsManager
import com.eldevan.ground.model.CarRental
import com.eldevan.ground.rental.GroundRentalManager
import com.eldevan.mountainview.lodging.calendar.model.shortDates
import com.eldevan.mountainview.lodging.pricefreeze.PriceFreeze
import com.eldevan.mountainview.lodging.watch.manager.LodgingWatchManager
import com.eldevan.mountainview.lodging.watch.model.LodgingGroupedWatches
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.mvi.utils.runWith
import com.eldevan.mountainview.views.Cta
import com.eldevan.notifications.NotificationsHubExperimentManager
import com.eldevan.notifications.NotificationsHubManager
import com.eldevan.remote_ui.actions.RemoteUILinkFlowDataLoader
import com.eldevan.remote_ui.android.configureEntryPoints
import com.eldevan.remote_ui.android.views.RemoteUIEnvironment
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.core.flow.UsageTrackingProvider
import com.eldevan.remote_ui.core.models.RemoteUILink
import com.eldevan.remote_ui.models.components.ComponentContainer
import com.eldevan.rxjava.RetryWithDelayObservable
import com.eldevan.rxjava.onErrorComplete
import com.eldevan.tracking.event.Trackable
import com.eldevan.utils.toOption
import com.eldevan.wallet.WalletDetailsManager
import com.eldevan.wallet.WalletOverview
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat
import com.eldevan.ground.model.Status
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

/**
 * Several constructor parameters, such as lodgingWatchManager, airWatchesManager,
 * groundRentalManager and chatItineraryId, are not kept as properties and are used only by the
 * init block. walletDetailsManager is captured by the wallet tooltip lambdas. hasDeeplink only
 * decides whether init(scope) tries a takeover.
 */
class SinglePageViewModelDelegate(
    internal val takeoverManager: AutomaticTakeoverManager,
    lodgingWatchManager: LodgingWatchManager,
    private val dataManager: HomePageDataManager,
    airWatchesManager: WatchesManager,
    airFrozenPricesManager: FrozenPricesManager,
    walletDetailsManager: WalletDetailsManager,
    private val experimentsManager: HomePageExperimentsManager,
    chatItineraryId: String?,
    internal val logger: Logger,
    private val homesReservationManager: HomesReservationsManager,
    private val gson: Gson,
    private val flowDataLoader: RemoteUILinkFlowDataLoader,
    private val hasDeeplink: Boolean,
    private val tabBarDataManager: TabBarDataManager,
    private val notificationsHubExperimentManager: NotificationsHubExperimentManager,
    private val usageTrackingProvider: UsageTrackingProvider,
    private val notificationsManager: NotificationsHubManager,
    groundRentalManager: GroundRentalManager
) : BaseMviDelegate<SinglePageViewModelDelegate.InnerState, State, Effect>(), TextStateBuilder {

    /**
     * A BehaviorSubject replays the latest coordinator to late subscribers. The switchMap in init
     * stops the previous coordinator's entry point stream once a newer one is pushed.
     */
    val flowCoordinatorSubject: BehaviorSubject<FlowCoordinator> = BehaviorSubject.create<FlowCoordinator>()

    /**
     * Each search lambda only emits an Effect and leaves the state fields as they are. The same
     * instances are passed into every State and every empty-section CTA.
     */
    private val onSearchFlights: () -> Unit = { enqueue { it.withEffects(Effect.OnSearchFlights) } }
    /**
     * Hotel search from this screen always starts with false and the MainScreen source.
     */
    private val onSearchHotels: () -> Unit = { enqueue { it.withEffects(Effect.OnSearchHotels(false, HotelsHomeSearchSource.MainScreen)) } }
    /**
     * Car rental search opens with both lists empty, so no preset values are passed.
     */
    private val onSearchCarRentals: () -> Unit = { enqueue { it.withEffects(Effect.OnSearchCarRental(emptyList(), emptyList())) } }
    private val onSearchHomes: () -> Unit = { enqueue { it.withEffects(Effect.OnSearchHomes) } }
    val onSettings: () -> Unit = { enqueue { it.withEffects(Effect.OnSettings) } }
    private val onHeaderWalletEntry: () -> Unit = {
        enqueue {
            // shouldShowWalletToolTip is read when the icon is tapped, not when the delegate is
            // built, so the tooltip follows the manager's current answer.
            it.copy(showToolTip = walletDetailsManager.shouldShowWalletToolTip).withEffects(Effect.OnWalletHeaderIconClicked)
        }
    }
    /**
     * Closing the tooltip only changes state; no Effect is emitted.
     */
    private val onCloseWalletToolTip: () -> Unit = { enqueue { it.copy(showToolTip = false).asChange() } }
    private val openHotelFavorites: () -> Unit = { enqueue { it.withEffects(Effect.LodgingFavoritesClicked) } }
    private val onAnimationStateChange: (Boolean) -> Unit = { isAnimating ->
        enqueue { it.copy(walletAnimated = isAnimating).asChange() }
    }

    /**
     * The getter returns null on every access, so this delegate handles no link clicks.
     */
    override val onLinkClicked: ((String) -> Unit)?
        get() = null

    /**
     * ignoreNextRefresh is checked first. When both flags are set, this activation skips the
     * refresh and clears only ignoreNextRefresh, and forceRefresh stays set for the next
     * activation, which then does a forced refresh.
     */
    private val onViewActive: () -> Unit = dispatch {
        when {
            ignoreNextRefresh -> copy(ignoreNextRefresh = false).asChange()

            // Only a forced refresh clears forceRefresh; the flag is set by onLocaleChanged.
            forceRefresh -> {
                refresh(forceRefresh = true)
                copy(forceRefresh = false).asChange()
            }

            else -> {
                // The normal path lets the data manager decide whether its data is outdated.
                refresh(forceRefresh = false)
                asChange()
            }
        }
    }

    /**
     * A locale change recreates the screen; the next activation then reloads its texts.
     */
    fun onLocaleChanged() = enqueue { it.copy(forceRefresh = true).asChange() }

    /**
     * The deferred deep link is forwarded as a one-shot Effect; the state is not changed.
     */
    fun onDeferredDeepLinkAvailable(uri: Uri) = enqueue { it.withEffects(Effect.OpenDeferredDeepLink(uri)) }

    /**
     * Starts from the InnerState defaults. isDealDropTileAvailable starts true and isDataReady
     * starts null until the refresh stream emits.
     */
    override val initialChange: Change<InnerState, Effect> = InnerState().asChange()

    /**
     * Shown in place of hotel favorites when there are none; its CTA reuses the hotel search
     * lambda.
     */
    private val addHotelWatches = SinglePageItem.EmptySectionItem(
        TextResource.Id(R.string.empty_hotel_watches_title),
        TextResource.Id(R.string.empty_hotel_watches_subtitle),
        onSearchHotels
    )

    private val airWatchesHeader = SinglePageItem.SectionHeader(TextResource.Id(R.string.flight_watches))

    private val hotelWatchesHeader = SinglePageItem.SectionHeader(TextResource.Id(R.string.hotel_watches))

    /**
     * Serves as the single heading of the price freeze section in mapState.
     */
    private val airFrozenPricesHeader = SinglePageItem.SectionHeader(TextResource.Id(R.string.price_freeze))

    /**
     * Shown when there are no flight watches; its CTA opens flight search.
     */
    private val addAirWatches = SinglePageItem.EmptySectionItem(
        TextResource.Id(R.string.empty_flight_watches_title),
        TextResource.Id(R.string.empty_flight_watches_subtitle),
        onSearchFlights
    )

    // Tab bar items
    private val homeTab = legacyTabBarItem(
        R.drawable.ic_system_home_solid,
        R.string.singlepagelaunch_navigation_home,
        "home"
    ) {}

    /**
     * Like the other legacy tabs, the click handler only enqueues an Effect. The home tab's
     * handler is empty because home is the current screen.
     */
    private val friendsTab = legacyTabBarItem(
        R.drawable.ic_system_friends_outline,
        R.string.singlepagelaunch_navigation_friends,
        "friends"
    ) {
        enqueue { it.withEffects(Effect.OnFriendsClicked) }
    }

    private val tripsTab = legacyTabBarItem(
        R.drawable.icon_bottom_navigation_trips,
        R.string.singlepagelaunch_navigation_trips,
        "trips"
    ) {
        enqueue { it.withEffects(Effect.OnTripsBottomNavigationItemClicked) }
    }

    private val helpTab = legacyTabBarItem(
        R.drawable.ic_system_help_outline,
        R.string.singlepagelaunch_navigation_help,
        "help"
    ) {
        enqueue { it.withEffects(Effect.OnHelpCenter(false)) }
    }

    /**
     * Each stream is mapped to a reducer from InnerState to Change before it is enqueued. Manager
     * work is subscribed on the io scheduler and observed on the main thread wherever both calls
     * appear.
     */
    init {
        val scheduler = Schedulers.io()

        // Only the grouped watches list is kept from each emission. Errors are retried with a
        // delay, logged, and finally swallowed.
        enqueue(
            lodgingWatchManager
                .getWatchesObservable()
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .map { lodgingWatches ->
                    { state: InnerState -> state.copy(lodgingWatches = lodgingWatches.watches).asChange() }
                }
                .retryAndSkipErrors("Lodging watches")
        )

        // Each WatchList emission replaces airWatches as a whole.
        enqueue(
            airWatchesManager
                .getWatches()
                .map { watchList -> watchList.watches }
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .map { watches -> { state: InnerState -> state.copy(airWatches = watches).asChange() } }
                .retryAndSkipErrors("Air watches")
        )

        // Expired freezes are kept here; mapState filters them out.
        enqueue(
            airFrozenPricesManager
                .getFrozenPrices()
                .map { frozenPrices -> frozenPrices.frozenPrices }
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .map { airFrozenPrices -> { state: InnerState -> state.copy(airFrozenPrices = airFrozenPrices).asChange() } }
                .retryAndSkipErrors("Air frozen prices")
        )

        // This stream has no retryAndSkipErrors, so its errors reach enqueue unhandled.
        enqueue(
            experimentsManager.isExposedSearchAvailable()
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .map { showExposedSearch -> { state: InnerState -> state.copy(showExposedSearch = showExposedSearch).asChange() } }
        )

        // No subscribeOn or observeOn is applied here, so emissions arrive on whatever thread the
        // experiment source uses.
        enqueue(
            experimentsManager.isDealDropHomeScreenTileAvailable()
                .map { isDealDropTileAvailable ->
                    { state: InnerState -> state.copy(isDealDropTileAvailable = isDealDropTileAvailable).asChange() }
                }
        )

        // The flag that decides whether mapState builds the notifications button.
        enqueue(
            notificationsHubExperimentManager.isAvailable()
                .map { isNotificationsHubAvailable ->
                    { state: InnerState -> state.copy(isNotificationsHubAvailable = isNotificationsHubAvailable).asChange() }
                }
        )

        // Nested copy: only the air flag inside tripsHubInnerState changes, and the hotel flag set
        // by the next stream is kept.
        enqueue(
            experimentsManager.isTripsHubHidingAirPriceFreezes()
                .map { isHiding ->
                    { state: InnerState ->
                        state.copy(tripsHubInnerState = state.tripsHubInnerState.copy(hideAirPriceFreezeOnHomeScreen = isHiding)).asChange()
                    }
                }
        )

        // Counterpart of the air flag; each flag hides only its own kind of freeze in mapState.
        enqueue(
            experimentsManager.isTripsHubHidingHotelPriceFreezes()
                .map { isHiding ->
                    { state: InnerState ->
                        state.copy(tripsHubInnerState = state.tripsHubInnerState.copy(hideHotelPriceFreezeOnHomeScreen = isHiding)).asChange()
                    }
                }
        )

        // Rentals are stored unfiltered; mapState drops ended and cancelled ones on every render.
        enqueue(
            groundRentalManager.carRentals
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .map { carRentals -> { state: InnerState -> state.copy(carRentals = carRentals).asChange() } }
                .retryAndSkipErrors("Car rentals")
        )

        // Only when a chat itinerary id was passed does a single self-serve Effect get emitted,
        // once, right after construction.
        if (chatItineraryId != null) {
            enqueue(
                Observable.just(chatItineraryId.toOption())
                    .map { opt -> { state: InnerState -> state.withEffects(Effect.OnDranebexSelfServe(chatItineraryId)) } }
            )
        }

        // distinctUntilChanged drops repeated overviews before they reach the main thread.
        enqueue(
            walletDetailsManager.getWalletOverview()
                .subscribeOn(scheduler)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .map { walletOverview ->
                    { state: InnerState ->
                        (walletOverview.value?.let { state.copy(walletOverview = it) } ?: state).asChange()
                    }
                }
        )

        // Sets the initial tooltip flag. This runs after the stream subscriptions above are
        // enqueued.
        enqueue {
            it.copy(showToolTip = walletDetailsManager.shouldShowWalletToolTip).asChange()
        }

        // Each emission replaces the server tab bar; mapState falls back to the native tabs while
        // it is null.
        enqueue(
            tabBarDataManager.tabBarObservable.subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .map { refreshState ->
                    { state: InnerState -> state.copy(homeScreenTabBar = refreshState).asChange() }
                }
        )

        // Any refresh state that is not a Failure counts as ready, including states that are still
        // loading. The value stays null until the first emission.
        enqueue(
            dataManager.getLatestRefreshState().map { refreshState ->
                { state: InnerState -> state.copy(isDataReady = (refreshState is Failure<*, *>).not()).asChange() }
            }
        )

        // A forced refresh at construction reloads the tab bar without cache and forces the home
        // data reload.
        refresh(forceRefresh = true)

        // Every FlowEntryPointId value is requested from each coordinator, and EntryPointsMapper
        // turns the result into state.
        val entryPointIds = FlowEntryPointId.values().map { it.value }
        // switchMap means only the latest coordinator's entry points update state. Earlier
        // subscriptions are disposed when a new coordinator is pushed.
        enqueue(
            flowCoordinatorSubject.switchMap { flowCoordinator ->
                flowCoordinator.configureEntryPoints(entryPointIds)
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(EntryPointsMapper(this))
            }
        )

        // Set up unread notification sync
        enqueue(
            this.notificationsHubExperimentManager.isNotificationsUnreadIndicatorAvailable()
                .flatMap(
                    { isIndicatorAvailable ->
                        if (isIndicatorAvailable) {
                            // Each true emission starts a new unread-messages subscription. The
                            // Int.MAX_VALUE concurrency keeps earlier inner streams subscribed
                            // too.
                            notificationsManager.hasUnreadMessages().toObservable()
                                .map { unreadMessages ->
                                    { state: InnerState -> state.copy(showUnreadIndicator = unreadMessages).asChange() }
                                }
                        } else {
                            // Always return no unread indicator
                            Observable.just { state: InnerState -> state.copy(showUnreadIndicator = false).asChange() }
                        }
                    },
                    Int.MAX_VALUE
                )
        )
    }

    /**
     * The base class must be initialised first; the decision below then runs in a coroutine on the
     * given scope.
     */
    override fun init(viewModelCoroutineScope: CoroutineScope) {
        super.init(viewModelCoroutineScope)
        viewModelCoroutineScope.launch {
            when {
                // Onboarding takes precedence: when it is shown, neither the permission request
                // nor the takeover attempt runs.
                dataManager.shouldShowOnboarding() -> {
                    logger.d("Onboarding is supported, showing it")
                    enqueue { it.withEffects(Effect.OnShowOnboarding) }
                }

                else -> {
                    // All three must hold: the user has not been prompted yet, the OS is Android
                    // 13 or later (where POST_NOTIFICATIONS is a runtime permission), and the
                    // super-app notification modal experiment is off.
                    if (
                        !dataManager.hasPromptedPushNotificationPermission() &&
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                        experimentsManager.isSuperAppNotificationModalAvailable().not()
                    ) {
                        logger.d("Onboarding is not supported, but we still need to request notif permissions")
                        enqueue { it.withEffects(Effect.OnRequestPermission(Manifest.permission.POST_NOTIFICATIONS)) }
                    }

                    // A pending deep link suppresses the takeover attempt, but not the permission
                    // request above.
                    if (!hasDeeplink) {
                        logger.d("Ignore onboarding and checking if there are any takeovers to show")
                        enqueue(AttemptTriggerTakeoverMapper(this@SinglePageViewModelDelegate))
                    }
                }
            }
        }
    }

    /**
     * Builds the whole screen on every state change. List order is header, top banners, active car
     * rentals, then either the favorites-first layout or the freeze, watch and favorites layout.
     */
    override fun mapState(innerState: InnerState): State = with(innerState) {
        // A remote "header" entry point wins over both the exposed search mode and the native
        // combined header.
        val flowState = flowConfigurationState?.entryPointsData?.get("header")
        val headerItem: SinglePageItem? =
            when {
                flowState != null -> {
                    SinglePageItem.RemoteUIEntryPoint(
                        flowConfigurationState!!.environment,
                        flowState,
                        "header"
                    )
                }

                // With exposed search on and no remote header, the list starts without a header
                // item.
                showExposedSearch -> {
                    null
                }

                else -> {
                    // These spacings use DimenResource.Value() with no arguments. Only the corner
                    // padding and stroke width come from resources.
                    val tabPadding = DimenResource.Value()
                    val bottomMargin = DimenResource.Value()
                    val cornerRadius = DimenResource.Value()
                    val cornerPadding = DimenResource.Id(R.dimen.default_narrow_margin)
                    val bgColor = ColorResource.Id(android.R.color.white)
                    val strokeWidth = DimenResource.Id(R.dimen.card_stroke_width)
                    // Three buttons are built here and homes is appended next, so the list holds
                    // four buttons. Only the homes button carries a badge.
                    val tabsList = mutableListOf(
                        HomeEntryPointButton(
                            Cta(R.string.flights_title.textValue, onSearchFlights, R.drawable.ic_system_airplane_rightfacing.drawable),
                            tabPadding,
                            cornerPadding,
                            bottomMargin,
                            cornerRadius,
                            null
                        ),
                        HomeEntryPointButton(
                            Cta(R.string.hotels_title.textValue, onSearchHotels, R.drawable.ic_hotel_15dp.drawable),
                            tabPadding,
                            cornerPadding,
                            bottomMargin,
                            cornerRadius,
                            null
                        ),
                        HomeEntryPointButton(
                            Cta(R.string.car_title.textValue, onSearchCarRentals, R.drawable.ic_parking.drawable),
                            tabPadding,
                            cornerPadding,
                            bottomMargin,
                            cornerRadius,
                            null
                        ),
                    )
                    tabsList.add(
                        HomeEntryPointButton(
                            Cta(R.string.homes_button_title.textValue, onSearchHomes, R.drawable.ic_homes.drawable),
                            tabPadding,
                            cornerPadding,
                            bottomMargin,
                            cornerRadius,
                            HomeEntryPointBadge()
                        )
                    )
                    // The last argument is 3 only for exactly three buttons and 2 otherwise. With
                    // the four buttons built above, it passes 2.
                    SinglePageItem.CombinedSearchHeader(
                        ColorResource.Id(R.color.white),
                        ColorResource.Id(R.color.text_color),
                        bgColor,
                        strokeWidth,
                        tabsList,
                        if (tabsList.size == 3) 3 else 2
                    )
                }
            }

        // Wrapping the nullable header and filtering nulls gives either an empty list or a list
        // holding just the header.
        val listOfSinglePageItem = mutableListOf(headerItem).filterNotNull().toMutableList()

        // The "topBanners" entry point is added only when the current flow configuration includes
        // data for that key.
        val topBannersItem: SinglePageItem? =
            flowConfigurationState
                ?.entryPointsData
                ?.get("topBanners")
                ?.let { flowState ->
                    SinglePageItem.RemoteUIEntryPoint(
                        flowConfigurationState!!.environment,
                        flowState,
                        "topBanners"
                    )
                }

        if (topBannersItem != null) {
            listOfSinglePageItem += topBannersItem
        }

        // The user's car rentals that have not ended yet, soonest first.
        listOfSinglePageItem += carRentals.filter { it.dropOffDateTime.isAfter(LocalDateTime.now()) && it.status != Status.Cancelled }
            .sortedBy { it.pickUpDateTime }
            .map { rental ->
                SinglePageItem.CarRentalItem(
                    id = rental.id,
                    illustration = SinglePageItem.CarRentalItem.CarRentalPlaceIllustration(Uri.parse(rental.vehicle.images.illustrations.toString()), null),
                    badge = rental.vendorName,
                    title = rental.vehicle.label ?: rental.vehicle.kind,
                    dates = "${rental.pickUpDateTime.toString(DateTimeFormat.mediumDate())} - ${rental.dropOffDateTime.toString(DateTimeFormat.mediumDate())}",
                    details = rental.pickUpLocation.name,
                    startOfRental = rental.pickUpDateTime.toString(DateTimeFormat.shortTime()),
                    onClick = { enqueue { it.withEffects(Effect.OnCarRentalClicked(rental.id)) } }
                )
            }

        // Freeze prices
        val airPriceFreezeSinglePageItems = airFrozenPrices.filterNot { frozenPrice ->
            frozenPrice.isExpired()
        }.map { frozenPrice ->
            val title = R.string.flight_title.textValue
            // The list item id wraps the freeze id's value so list diffing can tell freezes apart.
            val id = SinglePageItem.FrozenPrice.Id(frozenPrice.id.value)
            // The subtitle is the route text, built from the origin and destination names.
            val subtitle = R.string.generic_a_to_b.textValue(
                TextResource.FormatArg.GeneralArg(frozenPrice.searchParams.route.origin.name),
                TextResource.FormatArg.GeneralArg(frozenPrice.searchParams.route.destination.name)
            )
            val dates = frozenPrice.searchParams.travelDates.getShortDates()
            // Upfront payment shows the expiry with timezone, and Renewal shows the active text
            // without a date.
            val description: TextState = when {
                frozenPrice.isExpired() -> {
                    htmlValue(R.string.price_freeze_expired, TextResource.FormatArg.DateTimeArg(frozenPrice.offer.expires, TextResource.DateTimeFormat.FullDateWithTimezone))
                }

                else -> {
                    when (frozenPrice.offer.payment) {
                        is FrozenPrice.Payment.Upfront -> htmlValue(
                            R.string.price_freeze_expires,
                            TextResource.FormatArg.DateTimeArg(frozenPrice.offer.expires, TextResource.DateTimeFormat.FullDateWithTimezone)
                        )
                        is FrozenPrice.Payment.Renewal -> R.string.price_freeze_active.textValue
                    }
                }
            }
            // With no square illustration, the DrawableState wraps null rather than being omitted.
            val image = frozenPrice.illustrations?.square
                ?.let { DrawableResource.Url(it.toString(), null, null, null) }
                .let { DrawableState.Value(it) }

            // Argument order differs from the hotel items below: here the route is the second
            // argument and the flight title comes later. The options action is always set.
            SinglePageItem.FrozenPrice(
                id,
                subtitle,
                dates,
                description,
                image,
                ColorResource.Attr(R.attr.colorSecondary),
                title,
                null,
                if (frozenPrice.isExpired()) {
                    { price: FrozenPrice -> enqueue { it.withEffects(Effect.OnAirFrozenPriceClicked(price)) } }.runWith(frozenPrice)
                } else {
                    null
                },
                { price: FrozenPrice -> enqueue { it.withEffects(Effect.OnAirFrozenPriceOptions(price)) } }.runWith(frozenPrice)
            )
        }

        // Each grouped watch can hold several freezes. Only Active ones are kept, and the
        // per-group lists are flattened into one list.
        val hotelPriceFreezeSinglePageItems = lodgingWatches.map { lodgingItem ->
            lodgingItem.priceFreezes.filter { freezePrice ->
                freezePrice.expiryState == PriceFreeze.ExpiryState.Active
            }.map { freezePrice ->
                val tagStyle = if (freezePrice.expiryState == PriceFreeze.ExpiryState.Active) null else R.style.Tag_Grey
                val id = SinglePageItem.FrozenPrice.Id(freezePrice.metadata.id)
                val title = freezePrice.metadata.name.textValue
                val subtitle = lodgingItem.dateRange.shortDates
                // Because of the filter above, each freeze that reaches here is Active and shows
                // its freeze expiry time.
                val description: TextState = when (freezePrice.expiryState) {
                    PriceFreeze.ExpiryState.Active ->
                        R.string.price_freeze_expires.textValue(TextResource.FormatArg.GeneralArg(freezePrice.copy.freezeExpiryTime))

                    PriceFreeze.ExpiryState.Exchanged ->
                        htmlValue(R.string.price_freeze_exchanged, TextResource.FormatArg.GeneralArg(freezePrice.exchangedAt))

                    else ->
                        R.string.price_freeze_expired.textValue(TextResource.FormatArg.GeneralArg(freezePrice.copy.freezeExpiryTime))
                }
                // Only the first metadata image is used; with none, the DrawableState wraps null.
                val image = freezePrice.metadata.images.firstOrNull()?.let {
                    DrawableResource.Url(it, null, null, null)
                }.let {
                    DrawableState.Value(it)
                }
                // The link is bound into a no-argument click via runWith. Freezes without a link
                // get a click that does nothing.
                val input: () -> Unit = freezePrice.remoteUILink?.let { link ->
                    { remoteUILink: JsonObject ->
                        enqueue { it.withEffects(Effect.OnLodgingPriceFreezeClicked(remoteUILink)) }
                    }.runWith(link)
                } ?: {}
                // The second argument is the hotel name and the third the stay dates. The click
                // slot is null, and the options slot carries the link action.
                SinglePageItem.FrozenPrice(
                    id,
                    title,
                    subtitle,
                    description,
                    image,
                    ColorResource.Attr(R.attr.colorSecondary),
                    R.string.hotel.textValue,
                    tagStyle,
                    null,
                    input,
                )
            }
        }.flatten()

        // Watches are ordered by hashCode. Each gets a badge that matches its recommendation, Buy
        // or Wait, plus bound click and options actions.
        val airWatches = innerState.airWatches.sortedBy { watch -> watch.hashCode() }.map { item ->
            SinglePageItem.AirWatch(
                item,
                when (item.recommendation) {
                    PurchaseRecommendation.Buy -> SinglePageItem.AirWatch.Badge(R.string.buy_recommendation.textValue, R.style.Tag_Positive)
                    PurchaseRecommendation.Wait -> SinglePageItem.AirWatch.Badge(R.string.wait_recommendation.textValue, R.style.Tag_Watch)
                },
                { watch: Watch -> enqueue { it.withEffects(Effect.OnAirWatchClicked(watch)) } }.runWith(item),
                { watch: Watch -> enqueue { it.withEffects(Effect.OnAirWatchOptions(watch)) } }.runWith(item)
            )
        }

        // Counts the grouped watches that have metadata and start today or later. Each qualifying
        // group counts once.
        val singleNightLodgingsDisplay = lodgingWatches.filter { item ->
            item.metadata.isNotEmpty() &&
                item.dateRange.startDay >= LocalDate()
        }.map { item ->
            item.display
        }.size

        // Same filter, but sums the lodging ids across groups. For example, groups with 3 and 2
        // ids give 5 saved hotels and 2 destinations.
        val multiNightLodgingsDisplay = lodgingWatches.filter { item ->
            item.metadata.isNotEmpty() &&
                item.dateRange.startDay >= LocalDate()
        }.map { item ->
            item.lodgingIds
        }.flatten().size

        // The favorites block, a header plus a card, exists only when at least one qualifying
        // lodging id is found.
        val lodgingFavoritesItem = when {
            multiNightLodgingsDisplay > 0 -> {
                listOf(
                    hotelWatchesHeader,
                    SinglePageItem.HotelFavorites(
                        R.string.favorite_hotels.textValue,
                        R.plurals.n_saved_hotels
                            .textValue(multiNightLodgingsDisplay, TextResource.FormatArg.NumeralArg(multiNightLodgingsDisplay)),
                        R.plurals.n_destinations
                            .textValue(singleNightLodgingsDisplay, TextResource.FormatArg.NumeralArg(singleNightLodgingsDisplay)),
                        openHotelFavorites
                    )
                )
            }

            else -> emptyList()
        }

        // Counts freezes before the hide flags are applied, so hidden freezes still route the list
        // away from the favorites-first layout.
        val airAndHotelFreezePricesCount = airPriceFreezeSinglePageItems.count() + hotelPriceFreezeSinglePageItems.count()

        when {
            // No frozen prices and favorite hotels with date (multi-night)
            airWatches.isEmpty() && airAndHotelFreezePricesCount == 0 && lodgingFavoritesItem.isNotEmpty() -> {
                // In the favorites-first layout, favorites lead and the empty flight watches
                // prompt follows.
                listOfSinglePageItem.addAll(lodgingFavoritesItem)
                listOfSinglePageItem.add(airWatchesHeader)
                listOfSinglePageItem.add(addAirWatches)
            }

            else -> {
                // At most one heading is added. Air freezes are checked first, and hotel freezes
                // add the same heading only when no visible air freeze did.
                when {
                    airPriceFreezeSinglePageItems.count() > 0 && tripsHubInnerState.hideAirPriceFreezeOnHomeScreen.not() -> {
                        listOfSinglePageItem.add(airFrozenPricesHeader)
                    }
                    hotelPriceFreezeSinglePageItems.count() > 0 && tripsHubInnerState.hideHotelPriceFreezeOnHomeScreen.not() -> {
                        listOfSinglePageItem.add(airFrozenPricesHeader)
                    }
                }
                // Each hide flag drops only its own kind of freeze; the other kind is still
                // listed.
                if (tripsHubInnerState.hideAirPriceFreezeOnHomeScreen.not()) {
                    listOfSinglePageItem += airPriceFreezeSinglePageItems
                }

                if (tripsHubInnerState.hideHotelPriceFreezeOnHomeScreen.not()) {
                    listOfSinglePageItem += hotelPriceFreezeSinglePageItems
                }

                // The flight watches heading is always added in this layout, followed by either
                // the watches or the empty prompt.
                listOfSinglePageItem += airWatchesHeader

                when {
                    airWatches.isEmpty() -> listOfSinglePageItem += addAirWatches
                    else -> listOfSinglePageItem += airWatches
                }

                when {
                    // Hotel favorites fall back to the empty prompt that opens hotel search.
                    lodgingFavoritesItem.isEmpty() -> listOfSinglePageItem += addHotelWatches
                    else -> listOfSinglePageItem += lodgingFavoritesItem
                }
            }
        }

        // The wallet shows one pill, made of the wallet thumbnail and the offer amount; without an
        // overview the text is hidden.
        val toolbarPillsList = listOf(
            PillItem(
                R.drawable.thumb_wallet.drawableValue(null),
                getHtmlValue(walletOverview?.amount)
            )
        )

        // The wallet header reflects the walletAnimated flag and opens the wallet through
        // onHeaderWalletEntry.
        val headerItemWallet = Header.WalletEntryHeader(
            toolbarPillsList,
            walletAnimated,
            onHeaderWalletEntry
        )

        // The tooltip exists only while showToolTip is set, and its close action clears that flag.
        val toolTip = if (showToolTip) ToolTip(onCloseWalletToolTip) else null

        // The result is stored in the mapped InnerState's var, so refresh can later report the
        // icon name with the home-viewed effect.
        navRightButton = if (isNotificationsHubAvailable) {
            // Reads the last tracked notifications visit, parses it as an offset date-time and
            // re-emits it in ISO offset format as the lastVisited parameter.
            val lastVisited = usageTrackingProvider.trackedCount(UsageTrackingProvider.NOTIFICATIONS_VIEWED_KEY).last
            val sectionParams = JsonObject()
            sectionParams.addProperty("lastVisited", OffsetDateTime.parse(lastVisited).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))
            // The inbox link carries only lastVisited in its parameters and is built anew on every
            // render.
            val notificationActionLink = RemoteUILink(
                "/api/v2/notifications/inbox",
                null,
                false,
                sectionParams,
                null
            )
            // White on the exposed search gradient and blue otherwise, the same choice as the
            // profile icon tint further down.
            val backgroundTint = if (showExposedSearch) {
                ColorResource.Id(R.color.white)
            } else ColorResource.Id(R.color.blue_50)
            NavRightBarItem(
                DrawableState.Value(R.drawable.notifications_solid.drawable, tint = backgroundTint),
                { enqueue { it.withEffects(Effect.OnNotificationsHubClicked(notificationActionLink)) } },
                "notificationsHub",
                showUnreadIndicator
            )
        } else {
            null
        }

        // A server tab bar with no items makes let return null, so the elvis falls back to the
        // native tabs as well. A server bar without a "home" id, compared in lowercase, gets the
        // home tab appended at the end.
        val tabBar = homeScreenTabBar?.let {
            if (it.items.isEmpty()) {
                null
            } else if (!it.items.map { it.id.lowercase() }.contains("home")) {
                it.copy(items = it.items + listOf(homeTab))
            } else {
                it // Tab bar already has the home tab here
            }
        } ?: TabBar(
            items = buildList {
                // Native order: home, deals when the deal drop tile is enabled, then friends,
                // trips and help.
                add(homeTab)

                if (isDealDropTileAvailable) {
                    val growthAdsDealDropsRemoteUiAvailable = experimentsManager.isGrowthAdsDealDropsRemoteUiAvailable()
                    add(
                        legacyTabBarItem(
                            R.drawable.ic_system_offers,
                            R.string.singlepagelaunch_navigation_deals,
                            "deals"
                        ) {
                            enqueue { it.withEffects(Effect.ShowDealDrops) }
                        }
                    )
                }

                add(friendsTab)
                add(tripsTab)
                add(helpTab)
            }
        )

        // Only validItems ids are kept, and they are written into the mapped state for later
        // tracking.
        val bottomNavItems = tabBar.validItems.map { it.id } // Keep track of which tabs were actually shown to the user
        this.bottomNavItems = bottomNavItems

        // Tap indices refer to tabBar.validItems, the same list the ids above were taken from.
        val bottomNavigationBarBehavior = BottomNavigationBarBehavior(
            tabBar
        ) { index ->
            // A server tab with native content takes the tap action of the app's own tab of that id.
            val item = tabBar.validItems[index].let { item -> if (item.content is TabBar.TabBarItem.Content.Native) listOf(friendsTab, tripsTab, helpTab, legacyTabBarItem(R.drawable.ic_system_offers, R.string.singlepagelaunch_navigation_deals, "deals", SuperAppTabBarItemClick(this@SinglePageViewModelDelegate, experimentsManager.isGrowthAdsDealDropsRemoteUiAvailable()))).firstOrNull { it.id == item.id } else item }
            (item?.content as? TabBar.TabBarItem.Content.Legacy)?.onClick?.invoke()
            // The navigation Effect is sent with the tapped tab's id even when no local click was
            // found or run.
            enqueue { it.withEffects(Effect.OnBottomNavigationItemClicked(tabBar.validItems[index].id)) }
        }

        // The right bar button is hidden entirely when the notifications hub is unavailable.
        val navRightBarVisibility = if (navRightButton != null) View.VISIBLE else View.GONE

        val homeScreenLoggingInfo = trackingProperties

        val profileIconTint = if (showExposedSearch) {
            ColorResource.Id(R.color.white)
        } else ColorResource.Id(R.color.blue_50)

        // isDataReady == true turns a null readiness into false. Without a right button, the
        // badge, icon and tap fall back to false, null and a no-op.
        State(
            headerItemWallet,
            toolTip,
            onSearchFlights,
            onSearchHotels,
            onSettings,
            onViewActive,
            openHotelFavorites,
            listOfSinglePageItem,
            homeScreenLoggingInfo,
            isDataReady == true,
            onCloseWalletToolTip,
            onAnimationStateChange,
            navRightButton?.icon,
            navRightButton?.showBadge ?: false,
            navRightButton?.onTap ?: {},
            navRightBarVisibility,
            {},
            bottomNavigationBarBehavior,
            onSettings,
            DrawableState.Value(R.drawable.ic_system_profile_solid.drawable, tint = profileIconTint),
            if (showExposedSearch) {
                // The toolbar background follows the same exposed-search choice as the icon tints.
                R.drawable.background_blue_gradient_exposed_search_toolbar
            } else {
                R.drawable.background_solid_white
            }.drawable,
            OnLocaleChangedReference(this@SinglePageViewModelDelegate),
            OnNewFlowCoordinatorReference(this@SinglePageViewModelDelegate),
            OnDeferredDeepLinkReference(this@SinglePageViewModelDelegate),
            AttemptTriggerTakeoverReference(this@SinglePageViewModelDelegate)
        )
    }

    /**
     * The tab bar always refreshes. forceRefresh also turns off its cache and picks between a
     * forced reload and a reload only when outdated.
     */
    private fun refresh(forceRefresh: Boolean) {
        tabBarDataManager.refresh(noCache = forceRefresh)

        if (forceRefresh) {
            dataManager.forceRefresh()
        } else {
            // The home-viewed Effect is sent only when the data was outdated. It reads
            // bottomNavItems, trackingProperties and navRightButton from the state at reduce time,
            // so it reflects the last mapState.
            dataManager.refreshIfOutdated { isUpToDate, refreshResultParams ->
                if (!isUpToDate) {
                    enqueue {
                        it.withEffects(Effect.OnHomeViewed(it.bottomNavItems, it.trackingProperties, it.navRightButton?.iconName, refreshResultParams.sessionForData))
                    }
                }
            }
        }
        // Each refresh starts a homes reservations fetch. Its errors complete silently, its items
        // become no-op reducers, and post hands that stream to the base delegate; the state is
        // returned unchanged.
        enqueue {
            val refreshHomesReservations = homesReservationManager
                .fetchReservations()
                .onErrorComplete {}
            refreshHomesReservations.map<InnerState.() -> Unit> { {} }
                .post()
            it.asChange()
        }
    }

    /**
     * Each error is logged with the source name and retried with a delay by
     * RetryWithDelayObservable. If that gives up, the stream completes silently instead of
     * failing.
     */
    private fun <T : Any> Observable<T>.retryAndSkipErrors(source: String): Observable<T> =
        this
            .retryWhen(RetryWithDelayObservable(errorCallback = { err -> logger.e(Exception("Failed to load $source", err)) }))
            .onErrorComplete {}

    /**
     * Holds the state that mapState renders. bottomNavItems and navRightButton are vars because
     * mapState assigns them on the instance it maps.
     */
    data class InnerState(
        val walletOverview: WalletOverview? = null,
        val walletAnimated: Boolean = false,
        val showExposedSearch: Boolean = false,
        val lodgingWatches: List<LodgingGroupedWatches> = emptyList(),
        val airWatches: List<Watch> = emptyList(),
        val airFrozenPrices: List<FrozenPrice> = emptyList(),
        val trackingProperties: Trackable? = null,
        val showToolTip: Boolean = false,
        val isDealDropTileAvailable: Boolean = true,
        val isNotificationsHubAvailable: Boolean = false,
        val flowConfigurationState: FlowConfigurationState? = null,
        val hasShownTakeover: Boolean = false,
        val isDataReady: Boolean? = null,
        val forceRefresh: Boolean = false,
        val ignoreNextRefresh: Boolean = false,
        var bottomNavItems: List<String> = emptyList(),
        var navRightButton: NavRightBarItem? = null,
        val tripsHubInnerState: TripsHubInnerState = TripsHubInnerState(),
        val homeScreenTabBar: TabBar? = null,
        val showUnreadIndicator: Boolean = false,
        val carRentals: List<CarRental> = emptyList(),
    )

    /**
     * Default values describe a button with no icon, a no-op tap, an empty name and no badge.
     */
    data class NavRightBarItem(
        val icon: DrawableState? = null,
        val onTap: () -> Unit = {},
        val iconName: String = "",
        val showBadge: Boolean = false
    )

    /**
     * Maps entry point ids such as "header" and "topBanners" to their components, together with
     * the environment they render in.
     */
    data class FlowConfigurationState(
        val environment: RemoteUIEnvironment,
        val entryPointsData: Map<String, List<ComponentContainer>>
    )

    /**
     * Both flags default to false, so freezes show on the home screen until the experiments say
     * otherwise.
     */
    data class TripsHubInnerState(
        val hideAirPriceFreezeOnHomeScreen: Boolean = false,
        val hideHotelPriceFreezeOnHomeScreen: Boolean = false
    )
}
