/*
 * Builds the hotel search location picker screen on an MVI base. Rx streams for typed text, guest
 * count, favorites, price freezes, travel dates, location status and the autocomplete flow each
 * become state reducers or effects passed to the base's enqueue, and mapState turns the resulting
 * InnerState into the view's State. The init block subscribes every listener during construction.
 * The location service and permission subjects are shared by four listeners: launch, change,
 * banner and nearby. The entry point configuration only starts once init(scope) runs, after
 * super.init.
 */
package com.eldevan.mountainview.lodging.search.viewmodel

import com.eldevan.autocomplete.CategoryType
import com.eldevan.autocomplete.LocationOption
import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.EditableTextState
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.logger.Logger
import com.eldevan.mountainview.homes.ui.core.model.RemoteUIEntryPoint
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager
import com.eldevan.mountainview.lodging.extensions.getTextValue
import com.eldevan.mountainview.lodging.impossiblyfast.list.SelectedLocationManager
import com.eldevan.mountainview.lodging.impossiblyfast.list.TravelDatesManager
import com.eldevan.mountainview.lodging.pricefreeze.PriceFreeze
import com.eldevan.mountainview.lodging.search.LocationPickerCoordinator
import com.eldevan.mountainview.lodging.search.RecentSearchesCacheManager
import com.eldevan.mountainview.lodging.search.RecentSearchesUnGroupedMapper
import com.eldevan.mountainview.lodging.search.RecentlySearchedLocationsMapper
import com.eldevan.mountainview.lodging.search.api.LocationAutocompleteStore
import com.eldevan.mountainview.lodging.search.guest.viewmodel.GuestSelectionContextManager
import com.eldevan.mountainview.lodging.search.mapper.nearby.NearbyDestinationMapper
import com.eldevan.mountainview.lodging.search.mapper.options.LocationPickerOptionsMapper
import com.eldevan.mountainview.lodging.search.mapper.recent.RecentSearchMapper
import com.eldevan.mountainview.lodging.search.mapper.suggestion.SuggestionMapper
import com.eldevan.mountainview.lodging.search.model.LocationType
import com.eldevan.mountainview.lodging.search.model.LocationWithType
import com.eldevan.mountainview.lodging.search.state.GuestCountState
import com.eldevan.mountainview.lodging.search.state.SearchFieldState
import com.eldevan.mountainview.lodging.watch.manager.LodgingWatchManager
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.views.banner.FlatAnnouncementBanner
import com.eldevan.priceFreeze.crossDomain.CrossDomainPriceFreezesManager
import com.eldevan.remote_ui.android.configureEntryPoints
import com.eldevan.remote_ui.android.specialized.SpecializedRegistry
import com.eldevan.remote_ui.android.views.RemoteUIEnvironment
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.models.components.ComponentContainer
import com.tordalia.common_location.LocationProvider

import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope

/**
 * Collaborators marked internal stay reachable from the rest of the module through the delegate.
 * The others are used only by its own listeners and by mapState.
 */
class HotelSearchViewModelDelegate(
    internal val hotelAutocompleteStore: LocationAutocompleteStore,
    internal val recentSearchesCacheManager: RecentSearchesCacheManager,
    private val lodgingExperimentsManager: LodgingExperimentsManager,
    internal val guestSelectionContextManager: GuestSelectionContextManager,
    internal val coordinator: LocationPickerCoordinator,
    private val logger: Logger,
    private val suggestionsMapper: SuggestionMapper,
    private val recentSearchesMapper: RecentSearchMapper,
    private val nearbyDestinationsMapper: NearbyDestinationMapper,
    private val locationPickerOptionsMapper: LocationPickerOptionsMapper,
    internal val selectedLocationManager: SelectedLocationManager,
    internal val travelDatesManager: TravelDatesManager,
    private val lodgingWatchManager: LodgingWatchManager,
    private val priceFreezeManager: CrossDomainPriceFreezesManager,
    internal val locationProvider: LocationProvider,
) : BaseMviDelegate<HotelSearchViewModelDelegate.InnerState, HotelsSearchView.State, HotelsSearchView.Effect>() {
    /**
     * A BehaviorSubject, so a late subscriber still gets the latest text. onChangeQuery feeds it,
     * and it is seeded with the empty string. Two subscriptions read it: a debounced one for
     * lookups and an immediate one for the field and view state.
     */
    internal val textChangeSubject: BehaviorSubject<String> =
        BehaviorSubject.create<String>()
    /**
     * Each Unit is one tap on the guest field.
     */
    private val editGuestClickTracker = BehaviorSubject.create<Unit>()

    /**
     * Passed to GuestCountState in mapState as the guest field's tap handler.
     */
    internal val editGuestsClicked: () -> Unit =
        { editGuestClickTracker.onNext(Unit) }

    /**
     * Only an effect, with no state change. It is enqueued last in the init block, after every
     * listener has subscribed.
     */
    private fun enqueueInitialShowLocationScreen() {
        enqueue {
            withEffects(HotelsSearchView.Effect.InitialShowLocationScreen)
        }
    }

    /**
     * withLatestFrom emits only after selectedGuestsCount has produced a value, so taps before the
     * first guest count are dropped. Each later tap carries the count that was current at that
     * moment.
     */
    private fun listenForGuestSelectionClick() {
        editGuestClickTracker
            .withLatestFrom(guestSelectionContextManager.selectedGuestsCount) { _, guestCount -> guestCount }
            .map { guestCount: LodgingGuestCount ->
                { state: InnerState ->
                    state.withEffects(HotelsSearchView.Effect.EditGuestsClicked(guestCount))
                }
            }.enqueue()
    }

    /**
     * The debounce waits for 250 ms of quiet, so typing "Par" then "Pari" quickly causes one
     * lookup, for "Pari". distinctUntilChanged skips a settled text equal to the previous one.
     * switchMap drops the pending lookup when newer text settles, so stale results never overwrite
     * fresh ones. The recent searches are read on the io scheduler.
     */
    private fun listenOnSearchText() {
        textChangeSubject
            .debounce(250, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .switchMap { text ->
                // An empty query falls back to the recent searches: one row per search with its
                // dates, or one per location without them.
                if (text.isEmpty()) recentSearchesCacheManager.recentPeriodsDao.getAllSingle().toObservable()
                    .subscribeOn(Schedulers.io())
                    .map { periods ->
                        { state: InnerState ->
                            state.copy(
                                recentSearchesUngrouped = RecentSearchesUnGroupedMapper(recentSearchesCacheManager)(periods),
                                uniqueLocations = RecentlySearchedLocationsMapper(periods)
                            ).withEffects()
                        }
                    }
                else hotelAutocompleteStore.findLocationsByLabel(text).toObservable()
                    .map { suggestions ->
                        { state: InnerState ->
                            state.copy(suggestions = suggestions).withEffects()
                        }
                    }
                    // A failed lookup (offline, or cut off as the user types on) drops its text's
                    // suggestions and is reported, and later text is still looked up.
                    .onErrorReturn { error ->
                        { state: InnerState ->
                            state.copy(suggestions = emptyList()).withEffects(HotelsSearchView.Effect.TrackAppError(error))
                        }
                    }
            }.enqueue()

        // The typed text is reflected right away, suggestions follow after the debounce
        textChangeSubject
            .map { text ->
                { state: InnerState ->
                    state.copy(
                        searchString = text,
                        viewState = if (text.isEmpty()) ViewState.EMPTY else ViewState.RESULTS
                    ).withEffects()
                }
            }.enqueue()

        // Seeding the empty string starts the view state as EMPTY. After the debounce, it also
        // reads the recent searches.
        textChangeSubject.onNext("")
    }

    /**
     * Copies every guest count the manager emits into the state, which mapState shows through
     * GuestCountState.
     */
    private fun listenForGuestSelectionChanges() {
        guestSelectionContextManager
            .selectedGuestsCount
            .map { guestCount: LodgingGuestCount ->
                { state: InnerState ->
                    state.copy(guestCount = guestCount).withEffects()
                }
            }.enqueue()
    }

    /**
     * Computed once at construction from the coordinator's search context. It is true when no day
     * range was selected, and mapState then checks and shows recent searches with their dates.
     */
    val showDates = coordinator.getSearchHotelContext().selectedDayRange == null

    /**
     * Counts lodging ids across all active watches, without removing duplicates. For example,
     * watches holding 2 and 3 ids give 5, and an id present in two watches counts twice.
     */
    private fun listenOnFavorites() {
        lodgingWatchManager.getActiveWatchesObservable()
            .map { lodgingWatches ->
                val count = lodgingWatches.watches.flatMap { it.lodgingIds }.size
                { state: InnerState ->
                    state.copy(favoritesCount = count).withEffects()
                }
            }.enqueue()
    }

    /**
     * Counts only freezes whose expiry state is Active. Three lodging freezes with one expired
     * give 2.
     */
    private fun listenOnPriceFreezes() {
        priceFreezeManager.getAllPriceFreezes()
            .map { priceFreezes ->
                val count = priceFreezes.lodgingPriceFreezes.filter { it.expiryState == PriceFreeze.ExpiryState.Active }.size
                { state: InnerState ->
                    state.copy(priceFreezesCount = count).withEffects()
                }
            }.enqueue()
    }

    /**
     * Declared before the init block because its listeners subscribe to these subjects during
     * construction. They hold no initial value, so the listeners wait for the first status of
     * each.
     */
    internal val locationServiceStatus = BehaviorSubject.create<LocationServiceState>()
    internal val locationPermissionsStatus = BehaviorSubject.create<PermissionState>()

    /**
     * Read only in init(scope). As a BehaviorSubject, it still delivers a coordinator that arrived
     * before that call.
     */
    internal val flowCoordinatorSubject = BehaviorSubject.create<FlowCoordinator>()

    /**
     * Property initializers and this block run in source order. Every subject used here must
     * therefore be declared above it, while the lambdas declared below are only read later, by
     * mapState.
     */
    init {

        listenForLaunchingPermissionTakeOverOnScreenLaunch()
        listenForLocationPermissionChange()
        listenForShowingPermissionBannerInPermissionNotGrantedState()

        listenForGuestSelectionClick()

        listenOnSearchText()
        listenForGuestSelectionChanges()

        listenOnFavorites()

        listenOnPriceFreezes()

        enqueueInitialShowLocationScreen()

        listenForNearbyResults()

        listenForTravelDates()

        listenForAutocompleteEntryPointFlow()
    }

    /**
     * Each flow from the store becomes an EntryPointData effect for the view. Any error is logged
     * and ends this stream, so no further flows arrive after a failure.
     */
    private fun listenForAutocompleteEntryPointFlow() {
        hotelAutocompleteStore.autocompleteFlow()
            .map { flow ->
                // The view starts a coordinator for the flow and hands it back through
                // onNewFlowCoordinator, which feeds flowCoordinatorSubject for init(scope).
                return@map { state: InnerState -> state.withEffects(HotelsSearchView.Effect.EntryPointData(flow)) }
            }
            .onErrorComplete { error ->
                logger.e("${this@HotelSearchViewModelDelegate::class.simpleName} error loading autocomplete flow: $error")
                // Returning true for every error turns it into completion instead of passing an
                // error downstream.
                true
            }
            .enqueue()
    }

    /**
     * Keeps the latest dates in the state. The dates button and cached location clicks read them.
     */
    private fun listenForTravelDates() {
        travelDatesManager.travelDates
            .map { travelDates ->
                { state: InnerState ->
                    state.copy(
                        travelDates = travelDates
                    ).withEffects()
                }
            }.enqueue()
    }

    /**
     * The filters let only Enabled and PermissionGranted through, so every combined pair is the
     * same. distinctUntilChanged therefore passes only the first one, and the location is fetched
     * at most once. After an error, onErrorReturn ends the stream, so no later nearby load
     * happens.
     */
    private fun listenForNearbyResults() {
        Observables.combineLatest(
            locationServiceStatus.filter { it == LocationServiceState.Enabled },
            locationPermissionsStatus.filter { it == PermissionState.PermissionGranted }
        ).distinctUntilChanged()
            .doOnNext {
                // Logged once, when both statuses first reach the enabled and granted pair.
                logger.i("${this@HotelSearchViewModelDelegate::class.simpleName} NEARBY loading location results")
            }.flatMap {
                // fetch starts the lookup. The first non-null value of locationObs is taken, and
                // take(1) ends the inner stream after one location. If the coordinate lookup's
                // Maybe is empty, no reducer follows and loaded stays false.
                locationProvider.fetch()
                locationProvider.locationObs.filter { it.value != null }.take(1)
            }
            .flatMapMaybe { location ->
                hotelAutocompleteStore.findLocationsByCoordinates(location.value!!.latitude, location.value!!.longitude, CategoryType.Places)
            }
            .map { nearby ->
                { state: InnerState ->
                    state.copy(nearbyDestinations = nearby, loaded = true).withEffects()
                }
            }
            .onErrorReturn {
                // Clears nearby destinations but leaves loaded as it was. The stream completes
                // after this reducer.
                logger.e("${this@HotelSearchViewModelDelegate::class.simpleName} NEARBY error loading nearby locations")
                return@onErrorReturn { state: InnerState ->
                    state.copy(nearbyDestinations = emptyList()).withEffects()
                }
            }
            .enqueue()
    }

    /**
     * take(1) on both subjects makes combineLatest emit once, after the first status of each has
     * arrived, and then complete. At most one reducer comes from this listener.
     */
    private fun listenForLaunchingPermissionTakeOverOnScreenLaunch() {
        Observables.combineLatest(
            locationServiceStatus.take(1),
            locationPermissionsStatus.take(1)
        ).map { (locationServiceState, locationPermissionState) ->
            { state: InnerState ->
                val inCompleteState =
                    locationServiceState != LocationServiceState.Enabled || locationPermissionState != PermissionState.PermissionGranted

                // SelectedLocationManager of this tree records no launched permission request.
                val launchedPermissionRequest = false
                if (inCompleteState && launchedPermissionRequest) {
                    state.withEffects(
                        HotelsSearchView.Effect.PermissionAlreadyBeingRequested(
                            locationPermissionState,
                            locationServiceState
                        )
                    )
                } else {
                    state.withEffects()
                }
            }
        }.enqueue()
    }

    /**
     * Unknown values are filtered out, and skip(1) drops the first known pair, so the view hears
     * only of changes after that. For example, a first pair of Enabled and PermissionGranted is
     * skipped; a later differing pair produces LocationPermissionChanged, while a repeat of the
     * same pair is filtered by distinctUntilChanged.
     */
    private fun listenForLocationPermissionChange() {
        Observables.combineLatest(
            locationServiceStatus.filter { it != LocationServiceState.Unknown },
            locationPermissionsStatus.filter { it != PermissionState.Unknown },
        ).distinctUntilChanged().skip(1).map { (locationServiceState, locationPermissionState) ->
            { state: InnerState ->
                state.withEffects(
                    HotelsSearchView.Effect.LocationPermissionChanged(
                        locationPermissionState,
                        locationServiceState
                    )
                )
            }
        }.enqueue()
    }

    /**
     * Copies every pair, Unknown included, into the state. mapState derives locationEnabled and
     * the banner from these two fields.
     */
    private fun listenForShowingPermissionBannerInPermissionNotGrantedState() {
        Observables.combineLatest(
            locationServiceStatus,
            locationPermissionsStatus
        ).distinctUntilChanged()
            .map { (locationServiceState, locationPermissionsState) ->
                { state: InnerState ->
                    state.copy(
                        locationServiceState = locationServiceState,
                        permissionState = locationPermissionsState,
                    ).withEffects()
                }
            }.enqueue()
    }

    /**
     * Pushes the text when the enqueued reducer runs, and the reducer itself leaves the state as
     * it is. searchString and viewState change through textChangeSubject's own listeners. The
     * search field's update, the clear button and State all use this lambda.
     */
    internal val onChangeQuery: (CharSequence) -> Unit = { text ->
        enqueue {
            textChangeSubject.onNext(text.toString())
            withEffects()
        }
    }

    /**
     * Reads loaded from the state that is current when the tap is handled. The effect therefore
     * tells the view whether nearby results have arrived.
     */
    private val onNearbyClicked: () -> Unit = dispatch {
        withEffects(HotelsSearchView.Effect.NearbyClicked(loaded))
    }

    /**
     * The first effect hands the view a callback. Every later location service status reaches the
     * delegate only through that callback; permission changes come through the state's
     * onLocationPermissionChanged.
     */
    override val initialChange: Change<InnerState, HotelsSearchView.Effect> =
        InnerState.empty.withEffects(
            HotelsSearchView.Effect.ListenToLocationServicesStatus(OnLocationServiceStateChanged(this))
        )

    /**
     * Both banner call-to-actions share this handler. It reports the permission and service states
     * held when the tap is handled.
     */
    private val onPermissionBannerClicked: () -> Unit = dispatch {
        withEffects(
            HotelsSearchView.Effect.PermissionBannerClicked(
                permissionState,
                locationServiceState
            )
        )
    }

    /**
     * Immutable, so every reducer returns a copy. Statuses and counts come from the listeners, the
     * search lists from text and location lookups, and the remote UI fields from init(scope) and
     * the view's loaded entry point data.
     */
    data class InnerState(
        val viewState: ViewState,
        val suggestions: List<LocationOption>,
        val recentSearches: List<Any>,
        val recentSearchesUngrouped: List<RecentSearchSingular>,
        val uniqueLocations: List<LocationOption>,
        val nearbyDestinations: List<LocationOption>,
        val guestCount: LodgingGuestCount,
        val permissionState: PermissionState,
        val locationServiceState: LocationServiceState,
        val loaded: Boolean,
        val searchString: String,
        val editGuests: () -> Unit,
        val favoritesCount: Int,
        val priceFreezesCount: Int,
        val travelDates: TravelDates?,
        val remoteUIEnvironment: RemoteUIEnvironment?,
        val entryPointsData: Map<String, List<ComponentContainer>>,
    ) {
        /**
         * Holds the starting state used by initialChange.
         */
        companion object {
            /**
             * Both statuses start as Unknown, so locationEnabled is false and the permission
             * banner shows until both report enabled and granted.
             */
            val empty = InnerState(
                viewState = ViewState.EMPTY,
                suggestions = emptyList(),
                recentSearches = emptyList(),
                recentSearchesUngrouped = emptyList(),
                uniqueLocations = emptyList(),
                nearbyDestinations = emptyList(),
                guestCount = LodgingGuestCount.default,
                permissionState = PermissionState.Unknown,
                locationServiceState = LocationServiceState.Unknown,
                loaded = false,
                searchString = "",
                editGuests = {},
                favoritesCount = 0,
                priceFreezesCount = 0,
                travelDates = null,
                remoteUIEnvironment = null,
                entryPointsData = emptyMap(),
            )
        }
    }

    /**
     * Builds the option list in a fixed order. Price freezes come first when the experiment is on
     * and the count is nonzero, then favorites when nonzero, then the options mapper's rows, then
     * nearby destinations only while the search text is empty. For example, 0 freezes, 2 favorites
     * and no text give favorites, the mapped options, then nearby.
     */
    override fun mapState(innerState: InnerState): HotelsSearchView.State = with(innerState) {

        // Picks the autocomplete suggestions, the recent searches or nothing, based on viewState
        // and which list has entries.
        val suggestions = when {
            // viewState switches to RESULTS as soon as text arrives, but suggestions update only
            // after the debounce. Until then, rows from the previous query are still shown.
            viewState == ViewState.RESULTS && innerState.suggestions.isNotEmpty() -> {
                suggestionsMapper.map(
                    viewState, searchString, innerState.suggestions,
                ) { locationOption, placeType ->
                    enqueue {
                        // The location is stored in the manager before the effect is emitted, so
                        // whoever handles SelectLocation can already read it.
                        val locationWithType = LocationWithType(locationOption, LocationType.AutoCompleted)
                        selectedLocationManager.setLocation(locationWithType)
                        withEffects(HotelsSearchView.Effect.SelectLocation(placeType, locationWithType))
                    }
                }
            }

            // With dates shown, the per-search rows decide the case; otherwise the unique
            // locations do. If the list checked is empty, the result falls to the empty list even
            // when the other list has entries.
            viewState == ViewState.EMPTY && (if (showDates) {
                recentSearchesUngrouped.isNotEmpty()
            } else {
                uniqueLocations.isNotEmpty()
            }) -> {
                // The mapper receives both lists and showDates. The two click callbacks below both
                // mark the location as Cached.
                recentSearchesMapper.map(
                    withDates = showDates,
                    recentSearches = recentSearchesCacheManager.toRecentSearchSingularList(recentSearches),
                    recentSearchesUngrouped = recentSearchesUngrouped,
                    uniqueLocations = uniqueLocations,
                    onDateClicked = { locationOption, dates, _ ->
                        enqueue {
                            // Both the location and the row's dates are stored before the effect,
                            // so the date choice from the recent search replaces the current
                            // travel dates.
                            val locationWithType = LocationWithType(locationOption, LocationType.Cached)
                            selectedLocationManager.setLocation(locationWithType)
                            travelDatesManager.setTravelDates(dates)
                            withEffects(HotelsSearchView.Effect.CachedLocationAndDateSelected(locationWithType, dates))
                        }
                    },
                    onLocationClicked = { locationOption ->
                        enqueue {
                            // Only the location is stored, and the effect carries the travel dates
                            // already in the state, which may be null.
                            val locationWithType = LocationWithType(locationOption, LocationType.Cached)
                            selectedLocationManager.setLocation(locationWithType)
                            withEffects(HotelsSearchView.Effect.CachedLocationSelected(locationWithType, travelDates))
                        }
                    }
                )
            }

            else -> emptyList()
        }

        // Receives the chosen suggestions together with the statuses. Its rows are added after the
        // favorites and price freeze entries.
        val locationPickerOptions = locationPickerOptionsMapper.map(
            viewState = viewState,
            permissionState = permissionState,
            locationServiceState = locationServiceState,
            options = suggestions,
            onNearbyClicked = onNearbyClicked
        )

        // The subtitle is formatted with the active price freeze count.
        val priceFreezeLocationPickerOption = LocationPickerOptions.PriceFreezes(
            subtitle = TextState.Value(
                R.string.search_price_freeze_subtitle,
                listOf(TextResource.FormatArg.GeneralArg(priceFreezesCount))
            ),
            onClick = {
                enqueue {
                    withEffects(HotelsSearchView.Effect.PriceFreezeSeeAllClicked)
                }
            }
        )

        // The subtitle is formatted with the total watched lodging count.
        val favoritesLocationPickerOption = LocationPickerOptions.Favorites(
            subtitle = TextState.Value(
                R.string.search_favorites_subtitle,
                listOf(TextResource.FormatArg.GeneralArg(favoritesCount))
            ),
            onClick = {
                enqueue {
                    withEffects(HotelsSearchView.Effect.FavoritesClicked())
                }
            }
        )

        val mutableList = mutableListOf<LocationPickerOptions>()

        // Both the experiment flag and a nonzero count are required for the row to appear.
        if (lodgingExperimentsManager.isPriceFreezeEntryPointSearchAvailable() && priceFreezesCount != 0) {
            mutableList.add(priceFreezeLocationPickerOption)
        }

        if (favoritesCount != 0) {
            mutableList.add(favoritesLocationPickerOption)
        }

        mutableList.addAll(locationPickerOptions)

        // DO NOT SHOW ANY NEARBY DESTINATIONS WHILE TYPING
        if (searchString.isEmpty()) {
            // Emits an effect only. Unlike suggestion and recent search clicks, it does not set
            // the selected location manager.
            val onDestinationClick: (LocationOption) -> Unit = { destination ->
                enqueue {
                    withEffects(HotelsSearchView.Effect.LocationSelected(destination))
                }
            }
            mutableList.addAll(
                nearbyDestinationsMapper.map(
                    nearbyDestinations = nearbyDestinations,
                    onDestinationClicked = onDestinationClick,
                )
            )
        }


        // update points back to onChangeQuery, so every edit runs through textChangeSubject.
        val editableTextState = EditableTextState(
            value = TextResource.Value(searchString),
            update = onChangeQuery,
        )
        // The delete button shows in every view state except EMPTY. Clearing sends the empty
        // string, which restores EMPTY and, after the debounce, reloads the recent searches.
        val searchFieldState = SearchFieldState(
            query = editableTextState,
            showDelete = viewState != ViewState.EMPTY,
            onClearQuery = {
                onChangeQuery("")
            }
        )
        // True only when both statuses are known and positive. Unknown counts as disabled.
        val locationEnabled = locationServiceState == LocationServiceState.Enabled &&
                permissionState == PermissionState.PermissionGranted
        // Turns the guest count into display text and wires taps to editGuestClickTracker.
        val guestCountState = GuestCountState(
            guestCount = guestCount.getTextValue(logger),
            editGuests = editGuestsClicked
        )

        // The banner is null when location is enabled. Otherwise both of its CTAs report the
        // current statuses.
        val permissionAnnouncementBannerState =
            if (locationEnabled) null else FlatAnnouncementBanner(
                iconRes = DrawableState.Value(
                    DrawableResource.Id(R.drawable.thumb_deals_feed, null)
                ),
                title = TextState.Gone,
                message = TextState.HtmlValue(R.string.enable_location_services_to_see_deals_nearby),
                ctaMessage = FlatAnnouncementBanner.PrimaryCta(
                    TextState.Gone, onPermissionBannerClicked
                ),
                imageCta = FlatAnnouncementBanner.SecondaryCta(
                    FlatAnnouncementBanner.ButtonStyle.Chevron,
                    onPermissionBannerClicked
                ),
                tintColor = ColorResource.Id(R.color.blue_50)
            )


        // Arguments are positional and must match the order of the State constructor. Among them,
        // the two lambdas handle the dates tap and the close tap.
        return HotelsSearchView.State(
            mutableList,
            guestCountState,
            locationEnabled,
            searchFieldState,
            permissionAnnouncementBannerState,
            onChangeQuery,
            onNearbyClicked,
            {
                // Carries the current travel dates, which are null until the manager emits.
                enqueue {
                    withEffects(HotelsSearchView.Effect.DatesClicked(travelDates))
                }
            },
            {
                enqueue {
                    withEffects(HotelsSearchView.Effect.Close())
                }
            },
            remoteUIEnvironment?.let { remoteUIEnvironment ->
                entryPointsData["search-screen-above-inputs-entry-point"]?.let { componentsList ->
                    RemoteUIEntryPoint(
                        environment = remoteUIEnvironment,
                        components = componentsList,
                        entryPointIdentifier = "search-screen-above-inputs-entry-point",
                    )
                }
            },
            { loadedEntryPointsData: Map<String, List<ComponentContainer>> ->
                enqueue {
                    // Stores the entry point data the view loaded. The remote entry point appears
                    // only when this map has the search-screen key and an environment is also set.
                    copy(entryPointsData = loadedEntryPointsData).withEffects()
                }
            },
            OnLocationPermissionChanged(this@HotelSearchViewModelDelegate),
            OnNewFlowCoordinator(this@HotelSearchViewModelDelegate),
        )
    }

    /**
     * Adds the remote UI entry point pipeline on top of the base setup.
     */
    override fun init(viewModelCoroutineScope: CoroutineScope) {
        // The base is set up before any further reducers are enqueued.
        super.init(viewModelCoroutineScope)

        // switchMap drops the configuration of the previous coordinator when a new one arrives.
        // startWith makes the reset reducer come before the configured result, so old entry points
        // never show with the new coordinator.
        flowCoordinatorSubject
            .switchMap { flowCoordinator ->
                // Clears the entry point before the configured environment arrives
                val resetEntryPoints: (InnerState) -> Change<InnerState, HotelsSearchView.Effect> = { state ->
                    state.copy(
                        remoteUIEnvironment = null,
                        entryPointsData = emptyMap()
                    ).withEffects()
                }
                // Runs on the computation scheduler and asks for the one entry point id that
                // mapState looks up.
                flowCoordinator.configureEntryPoints(
                    entryPointIds = listOf("search-screen-above-inputs-entry-point"),
                    specializedRegistry = SpecializedRegistry.Empty
                )
                    .subscribeOn(Schedulers.computation())
                    .map { entryPointsDataHolder ->
                        { state: InnerState ->
                            state.copy(
                                remoteUIEnvironment = entryPointsDataHolder.environment,
                                entryPointsData = entryPointsDataHolder.entryPointsData
                            ).withEffects()
                        }
                    }
                    .startWith(resetEntryPoints)
            }.enqueue()

    }
}
