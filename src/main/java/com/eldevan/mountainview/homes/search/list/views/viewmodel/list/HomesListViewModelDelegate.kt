/*
 * Turns homes search results, filters, travel dates, remote entry points and wishlist data into
 * the state of the homes list screen, as an MVI delegate. Its Initialize effect subscribes to
 * every source stream and maps each emission into a reducer over InnerState that is handed to
 * enqueue. mapState then picks a screen state from loadingState and the initial-failure flag,
 * building the search header and, once loaded, a list of entry points, map, header, tiles, a retry
 * row and paging placeholders. UI callbacks are stored as fields; each one either dispatches a
 * state change with an effect or enqueues an effect function that tracks and emits navigation.
 * Next pages go through a subject that is switch-mapped, so a newer request disposes the older
 * one.
 */
package com.eldevan.mountainview.homes.search.list.views.viewmodel.list

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.gson.JsonObject
import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.drawableValue
import com.eldevan.databinding.textValue
import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.PossiblyTapable
import com.eldevan.hopper_ui.views.banners.toBannerView
import com.eldevan.loadable.Failure
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.Loading
import com.eldevan.loadable.Success
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.search.list.filters.comparator.FilterDefaultComparator
import com.eldevan.mountainview.homes.search.list.model.data.FetchInitiator
import com.eldevan.mountainview.homes.search.list.model.data.FilterContent
import com.eldevan.mountainview.homes.search.list.model.data.FilterSelections
import com.eldevan.mountainview.homes.search.list.model.data.HomesList
import com.eldevan.mountainview.homes.search.list.model.data.Location
import com.eldevan.mountainview.homes.search.list.model.data.RefinementSelectionUpdate
import com.eldevan.mountainview.homes.search.list.model.data.SelectedHomesItem
import com.eldevan.mountainview.homes.search.list.model.data.SortingOption
import com.eldevan.mountainview.homes.search.list.model.error.HomesSearchError
import com.eldevan.mountainview.homes.ui.core.model.SnackbarData
import com.eldevan.mountainview.homes.ui.core.model.toPromotionBannerView
import com.eldevan.mountainview.homes.wishlist.core.model.HomesWishlistModificationError
import com.eldevan.remote_ui.android.entrypoints.EntryPointsDataHolder
import com.eldevan.user.User
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.mountainview.homes.core.cache.RecentSearchesCacheManager
import com.eldevan.mountainview.homes.core.extension.toDisplayString
import com.eldevan.mountainview.homes.core.tracking.ImageLoadTracker
import com.eldevan.mountainview.homes.core.tracking.TrackingPropertiesHolder
import com.eldevan.mountainview.homes.model.list.HomesListItem
import com.eldevan.mountainview.homes.model.search.TravelDates
import com.eldevan.mountainview.homes.search.core.manager.HomesSearchContextManager
import com.eldevan.mountainview.homes.search.list.HomesSearchManager
import com.eldevan.mountainview.homes.search.list.filters.HomesFiltersManager
import com.eldevan.mountainview.homes.search.list.filters.comparator.ComparatorFactory
import com.eldevan.mountainview.homes.search.list.filters.comparator.ComparatorsManager
import com.eldevan.mountainview.homes.search.list.model.data.HomesListHeader
import com.eldevan.mountainview.homes.search.list.model.data.LocationLabelType
import com.eldevan.mountainview.homes.search.list.model.data.RefinementSelections
import com.eldevan.mountainview.homes.search.list.model.data.Refinements
import com.eldevan.mountainview.homes.search.list.views.HomesListTracker
import com.eldevan.mountainview.homes.search.list.views.R
import com.eldevan.mountainview.homes.search.list.views.model.Filters
import com.eldevan.mountainview.homes.search.list.views.model.HomesSearchNextPage
import com.eldevan.mountainview.homes.search.list.views.model.LoadingState
import com.eldevan.mountainview.homes.search.list.views.model.SearchHeader
import com.eldevan.mountainview.homes.search.list.views.model.SortingContent
import com.eldevan.mountainview.homes.search.list.views.model.SortingOptionView
import com.eldevan.mountainview.homes.search.list.views.model.Takeover
import com.eldevan.mountainview.homes.search.list.views.model.HomesListItem as HomesListViewItem
import com.eldevan.mountainview.homes.ui.core.mapper.HomesTileMapper
import com.eldevan.mountainview.homes.ui.core.model.HomesMark
import com.eldevan.mountainview.homes.ui.core.model.HomesWishlistState
import com.eldevan.mountainview.homes.ui.core.model.PromotionBanner
import com.eldevan.mountainview.homes.ui.core.model.RemoteUIEntryPoint
import com.eldevan.mountainview.homes.ui.core.navigation.tap.back.HomesCrossSellTapBackRemoteUiLinkHolder
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.mvi.utils.CurriedCallback3
import com.eldevan.mountainview.mvi.utils.curry
import com.eldevan.mountainview.mvi.utils.runWith
import com.eldevan.mountainview.views.Cta
import com.eldevan.mountainview.views.banner.AnnouncementBanner
import com.eldevan.mountainview.wishlist.core.views.WishlistUpdatesMapper
import com.eldevan.remote_ui.android.configureEntryPoints
import com.eldevan.remote_ui.android.views.RemoteUIEnvironment
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.models.components.ComponentContainer
import com.eldevan.tracking.event.Trackable
import com.eldevan.user.UserManager
import com.eldevan.utils.Option
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable

/**
 * InnerState is the private model that the streams update, and HomesListView.State is what
 * mapState renders from it. Callbacks are vals, so every built state carries the same lambda
 * instances. addToRecentSearches only decides whether initialization stores the current search in
 * the recent searches cache.
 */
internal class HomesListViewModelDelegate(
    private val addToRecentSearches: Boolean,
    private val recentSearchesCacheManager: RecentSearchesCacheManager,
    private val homesSearchManager: HomesSearchManager,
    private val homesTileMapper: HomesTileMapper,
    private val homesSearchContextManager: HomesSearchContextManager,
    private val filtersManager: HomesFiltersManager,
    private val comparatorsManager: ComparatorsManager,
    private val comparatorFactory: ComparatorFactory,
    private val trackingPropertiesHolder: TrackingPropertiesHolder,
    private val tracker: HomesListTracker,
    private val imageLoadTracker: ImageLoadTracker,
    private val timeFormatter: TimeFormatter,
    private val flowCoordinator: FlowCoordinator,
    private val mapper: WishlistUpdatesMapper,
    private val userManager: UserManager,
    private val tapBackRemoteUiLinkHolder: HomesCrossSellTapBackRemoteUiLinkHolder,
) : BaseMviDelegate<HomesListViewModelDelegate.InnerState, HomesListView.State, HomesListView.Effect>() {
    /**
     * Filter and sort callbacks are passed as null in the loading, initializing and failed states,
     * so those buttons are only wired when items are loaded. The guests label adds adults and
     * children from the context manager and shows 0 when guests are unknown; for example, 2 adults
     * and 1 child give "3". The dates label is Gone while travelDates is null.
     */
    private fun createSearchHeader(
        state: InnerState,
        filterClickedCallback: (() -> Unit)?,
        sortClickedCallback: (() -> Unit)?,
    ): SearchHeader {
        return SearchHeader(
            location = resolveLocationName(state),
            locationIcon = drawableValue(
                R.drawable.ic_system_search_outline,
                ColorResource.Id(R.color.gray_80)
            ),
            datesLabel = state.travelDates?.toDisplayString(timeFormatter) ?: TextState.Gone,
            guestsIcon = drawableValue(
                R.drawable.ic_system_guest,
                ColorResource.Id(R.color.gray_80)
            ),
            wishlistIcon = drawableValue(
                R.drawable.ic_heart_solid,
                if (state.wishlistListings.isNotEmpty()) {
                    // Coral marks that at least one listing is saved to a wishlist; an empty
                    // wishlistListings map keeps the icon gray.
                    ColorResource.Id(R.color.coral_50)
                } else {
                    ColorResource.Id(R.color.gray_80)
                }

            ),
            guestsLabel = (homesSearchContextManager.guests?.let { guests ->
                guests.adults + guests.children
            } ?: 0).toString().textValue,
            onDatesClicked = onDatesClicked,

            onGuestsClicked = onGuestsClicked,

            onLocationClicked = onLocationClicked,

            onCloseIconClicked = onCloseClicked,

            onWishlistsClicked = onWishlistsClicked,
            filters = Filters(
                filterIcon = drawableValue(
                    R.drawable.ic_homes_filters,
                    ColorResource.Id(R.color.gray_80)
                ),
                isDefaultFilter = state.isDefaultFilterSelected,
                openFilters = filterClickedCallback,
                sortIcon = drawableValue(
                    R.drawable.ic_system_sort,
                    ColorResource.Id(R.color.gray_80)
                ),
                openSorting = sortClickedCallback
            ),
        )
    }


    /**
     * The starting state is LOADING with an empty listId. The empty id lets the first delivered
     * list count as new in listenForHomesListData, and it keeps initEntryPoints from promoting the
     * state to LOADED before any list exists. In onInitialize, homesSearchManager.clear() runs
     * before getHomesList is subscribed. Travel dates are observed only when non-null, entry
     * points are requested under the keys "aboveMap" and "belowMap" that mapState reads back, and
     * only logged-in user emissions reach listenForUserLoggedInEvent.
     */
    override val initialChange: Change<InnerState, HomesListView.Effect> = withEffects(
        InnerState(
            listId = "",
            displayedItems = emptyList(),
            loadingState = LoadingState.LOADING,
            travelDates = null,
            nextPageToken = null,
            sessionToken = "",
            header = null,
            locationLabelType = LocationLabelType.LOCATION_NAME,
            stayDaysCount = 0,
            isPageLoadFailed = false,
            trackingProperties = null,
            refinements = null,
            isDefaultFilterSelected = true,
            isInitialRequestFailed = false,
            banners = null,
            promotionBanners = null,
            remoteUIEnvironment = null,
            entryPointsData = emptyMap(),
            sortingTokenSelected = null,
            selectedTakeover = null,
            wishlistsEnabled = false,
            wishlistListings = emptyMap(),
            listingIdToAddAfterLogin = null,
            openWishlistAfterLogin = false,
            tapBackRemoteUiLink = null
        ),
        HomesListView.Effect.Initialize(onInitialize = {
            val addToRecentSearches = this.addToRecentSearches
            val homesSearchContextManager = this.homesSearchContextManager
            if (addToRecentSearches) {
                // A search is saved only when location, travel dates and guests are all known; if
                // any one is missing, nothing is written to the cache.
                val location = homesSearchContextManager.location?.location
                val travelDates = homesSearchContextManager.travelDates
                val guests = homesSearchContextManager.guests
                if (location != null && travelDates != null && guests != null) {
                    // On completion the cache write yields a reducer that returns the state
                    // unchanged, so it goes through the same enqueue path as the other streams
                    // without altering the screen.
                    recentSearchesCacheManager.addSearch(location, travelDates, guests)
                        .toSingle {
                            { state: InnerState -> asChange(state) }
                        }
                        .enqueue()
                }
            }
            homesSearchManager.clear()

            homesSearchManager.getHomesList().subscribeOn(Schedulers.io()).map(::listenForHomesListData)
                .enqueue()

            homesSearchPageLoadingSubject.switchMap(::listenForNextPageLoad).enqueue()

            val filtersTracking = filtersManager.refinements
            filtersTracking.distinctUntilChanged().map(::listenForFilterIndicator).enqueue()

            val comparatorsTracking = comparatorsManager.getComparators()
            val selectionsTracking: Observable<Option<RefinementSelections>> =
                filtersManager.refinementSelections.distinctUntilChanged()
            Observables.combineLatest(comparatorsTracking, selectionsTracking)
                .map(::listenForFilterIndicator).enqueue()

            listenForTriggersToRestartSearch()

            filtersManager.request().distinctUntilChanged()
                .map(::requestAndListenToFilterOptions).enqueue()

            homesSearchContextManager.observeTravelDates
                .filterNotNull()
                .asObservable()
                .subscribeOn(Schedulers.io())
                .distinctUntilChanged()
                .map(::listenForTravelDatesUpdate).enqueue()

            flowCoordinator.configureEntryPoints(listOf("aboveMap", "belowMap"))
                .subscribeOn(Schedulers.computation())
                .map(::initEntryPoints).enqueue()

            homesSearchManager.getWishlistUpdates()
                .map { mapper.map(it) }
                .map { wishlistUpdate -> onWishlistUpdate(wishlistUpdate) }
                .enqueue()
            homesSearchManager.getWishlistListings()
                .map { wishlistListings -> onWishlistListingsUpdate(wishlistListings) }
                .enqueue()

            userManager.user
                .filter { it.isLoggedIn() }
                .map(::listenForUserLoggedInEvent)
                .enqueue()

            tapBackRemoteUiLinkHolder.consumeTapBackRemoteUiLink().filterNotNull()
                .map { link -> onTapBackLinkUpdate(link) }.flowOn(Dispatchers.IO).enqueue()
        })
    )

    /**
     * Holds the ids of tiles whose view has already been tracked. Both onViewedItem and
     * onViewedItemEffect consult it, so a listing id is tracked at most once for the lifetime of
     * this delegate.
     */
    private val trackedListItems = hashSetOf<String>()
    private val homesTrackableImages = hashMapOf<String, Any>()

    /**
     * reloadPage pushes next-page requests here, and onInitialize turns each request into a fetch
     * through switchMap. A PublishSubject only emits to current subscribers, so a request pushed
     * before onInitialize subscribes is not delivered.
     */
    private val homesSearchPageLoadingSubject: PublishSubject<HomesSearchNextPage> =
        PublishSubject.create<HomesSearchNextPage>()

    /**
     * combineLatest waits until both a user-initiated selection (or no selection yet) and non-null
     * travel dates have arrived. After that, a change in either source reruns restartSearch, and
     * distinctUntilChanged drops a pair equal to the previous one. It runs from onInitialize and
     * again from reloadInitial, and each call adds another subscription.
     */
    private fun listenForTriggersToRestartSearch() {
        // Server-seeded selections are dropped here. Because combineLatest keeps the last user
        // pair, the reset made in requestAndListenToFilterOptions does not restart the search.
        val userSelections = filtersManager.refinementSelections.filter(::isUserInitiatedSelection)
        Observables.combineLatest(
            userSelections,
            homesSearchContextManager.observeTravelDates.filterNotNull().asObservable()
        )
            .distinctUntilChanged()
            .map(::restartSearch)
            .enqueue()
    }

    /**
     * PAGE_LOADING and LOADED share one branch. Inside that branch, a failed initial request shows
     * InitialLoadFailed instead of the items.
     */
    override fun mapState(innerState: InnerState): HomesListView.State = when (innerState.loadingState) {
        LoadingState.LOADING ->
            HomesListView.State.ItemsLoading(
                searchHeader = createSearchHeader(innerState, null, null),
                content = buildList {
                    // The skeleton is a map placeholder, a header placeholder and two tile
                    // placeholders keyed "0" and "1".
                    add(HomesListViewItem.MapPlaceholder)
                    add(HomesListViewItem.HeaderPlaceholder)
                    repeat(2) { add(HomesListViewItem.TilePlaceholder("$it")) }
                }
            )


        // Only the header is shown while initializing, and its filter and sort buttons get no
        // callbacks.
        LoadingState.INITIALIZING -> HomesListView.State.Initializing(
            createSearchHeader(
                state = innerState,
                filterClickedCallback = null,
                sortClickedCallback = null
            )
        )


        LoadingState.PAGE_LOADING, LoadingState.LOADED -> {
            // fetchInitial sets LOADED together with isInitialRequestFailed on failure, which
            // lands here. A new Loading result clears the flag again.
            if (innerState.isInitialRequestFailed) {
                HomesListView.State.InitialLoadFailed(
                    searchHeader = createSearchHeader(
                        state = innerState, filterClickedCallback = null, sortClickedCallback = null
                    ), onRetryClicked = reloadInitial
                )
            } else {
                // Only this state wires filter and sort. Its takeover is the sort sheet that
                // sortClicked stores and sortOptionSelected clears.
                HomesListView.State.ItemsLoaded(
                    searchHeader = createSearchHeader(
                        state = innerState,
                        filterClickedCallback = filterClicked,
                        sortClickedCallback = sortClicked
                    ),
                    takeover = innerState.selectedTakeover,
                    items = if (innerState.displayedItems.isEmpty()) {
                        // An empty result list becomes a single row whose button opens the map
                        // screen.
                        listOf(HomesListViewItem.EmptyResults(openMapScreen))
                    } else {
                        buildList {
                            // The map shows at most 50 markers
                            val markers = ArrayList<HomesMark>(innerState.displayedItems.size)
                            // This branch runs only with at least one item, so at least one point
                            // is included before build(), which requires one.
                            val boundsBuilder = LatLngBounds.Builder()
                            // Markers come from the first 50 items. For example, 120 items give 50
                            // markers and bounds that fit those 50, while all 120 items still
                            // become tiles below.
                            for (index in 0 until minOf(innerState.displayedItems.size, 50)) {
                                val item = innerState.displayedItems[index]
                                val location = LatLng(item.lat, item.lon)
                                if (markers.size < 50) {
                                    // Map markers always start unselected with the wishlist state
                                    // hidden; the wishlist state is shown only on the tiles.
                                    markers.add(
                                        HomesMark(
                                            id = item.id,
                                            name = item.name,
                                            price = item.pricePerNight,
                                            locationType = item.locationType,
                                            selected = false,
                                            position = location,
                                            wishlistState = HomesWishlistState.Hidden,
                                        )
                                    )
                                    boundsBuilder.include(location)
                                }
                            }
                            val remoteUIEnvironment = innerState.remoteUIEnvironment
                            // The above-map entry point appears only when both the remote UI
                            // environment and components under "aboveMap" exist. initEntryPoints
                            // fills both of them.
                            val remoteUiAboveMapEntryPoint = remoteUIEnvironment?.let { environment ->
                                innerState.entryPointsData["aboveMap"]?.let { components ->
                                    RemoteUIEntryPoint(environment, components, "aboveMap")
                                }
                            }

                            remoteUiAboveMapEntryPoint?.let {
                                add(
                                    HomesListViewItem.RemoteUiEntryPoint(
                                        keyPrefix = "above_map",
                                        it
                                    )
                                )
                            }
                            // The rows are ordered as the above-map entry point, the map, the
                            // below-map entry point, the header, the tiles, an optional retry row
                            // and the paging placeholders.
                            add(
                                HomesListViewItem.Map(
                                    makers = markers,
                                    bounds = boundsBuilder.build(),
                                    onMapClicked = openMapScreen
                                ),
                            )
                            // The same rule applies below the map: an environment and "belowMap"
                            // components are both required.
                            val remoteUiBelowMapEntryPoint = remoteUIEnvironment?.let { environment ->
                                innerState.entryPointsData["belowMap"]?.let { components ->
                                    RemoteUIEntryPoint(environment, components, "belowMap")
                                }
                            }
                            remoteUiBelowMapEntryPoint?.let {
                                add(
                                    HomesListViewItem.RemoteUiEntryPoint(
                                        keyPrefix = "below_map",
                                        it
                                    )
                                )
                            }
                            // The header row is added only for a non-empty title, so announcement
                            // and promotion banners, which ride inside it, are hidden when the
                            // title is missing.
                            if (!innerState.header?.title.isNullOrEmpty()) {
                                add(
                                    HomesListViewItem.Header(
                                        title = innerState.header?.title.textValue,
                                        subTitle = innerState.header?.subTitle.textValue,
                                        banners = innerState.banners,
                                        promotionBanners = innerState.promotionBanners
                                    )
                                )
                            }

                            // Each tile gets callbacks bound to its item and position. The
                            // wishlist toggle receives the item's wishlist id from
                            // wishlistListings, or null when the item isn't saved, and null
                            // selects the add path. A feedback callback exists only for items that
                            // have a feedbackLink.
                            addAll(
                                innerState.displayedItems.mapIndexed { index: Int, item: HomesListItem ->
                                    HomesListViewItem.Tile(
                                        homesTileMapper.map(
                                            item = item,
                                            wishlistListings = innerState.wishlistListings,
                                            nights = innerState.stayDaysCount,
                                            onItemClicked = onItemClicked.runWith(item, index),
                                            likeListener = null,
                                            onImageClicked = null,
                                            onImageLoadFailed = CurriedCallback3(index) { _, url, error -> onImageLoadFailed(item.trackingProperties, url, error) },
                                            onWishlistStateToggled = onWishlistStateToggled.runWith(
                                                item,
                                                innerState.wishlistListings[item.id]
                                            ),
                                            onWishlistIdChanged = null
                                        ).copy(
                                            onItemViewed = onViewedItem.runWith(index, item),
                                            onImageSwiped = onImageSwiped.curry(item),
                                            onFeedbackClicked = item.feedbackLink
                                                ?.let { onFeedbackButtonClicked.runWith(it, index) }
                                        )
                                    )
                                }.run {
                                    // On a page-load failure the retry row is placed after the
                                    // tiles.
                                    if (innerState.isPageLoadFailed) {
                                        // The retry button is bound to the innerState of this
                                        // render, so reloadPage reads that state's nextPageToken
                                        // and sessionToken.
                                        this + listOf(
                                            HomesListViewItem.PageLoadError(
                                                Cta(
                                                    text = R.string.item_homes_list_tile_error_retry_button_title.textValue,
                                                    onClick = reloadPage.runWith(innerState),
                                                    icon = null
                                                )
                                            )
                                        )
                                    } else this
                                }
                            )

                            // Placeholders show only while another page exists and the last page
                            // load did not fail. canPaginate below uses the same token check.
                            if (innerState.nextPageToken != null && !innerState.isPageLoadFailed) {
                                repeat(2) {
                                    // size is the list built so far and grows after each add. For
                                    // example, with a map, a header and 20 tiles, the ids are
                                    // "page_22" and then "page_24", so they never clash with the
                                    // skeleton's "0" and "1".
                                    val placeholderId = "page_${size + it}"
                                    add(HomesListViewItem.TilePlaceholder(placeholderId))
                                }
                            }
                        }
                    },
                    fetchNextPage = fetchNextPage,
                    canPaginate = innerState.nextPageToken != null
                )
            }
        }
    }


    /**
     * LOCATION_NAME uses the context manager's location label, or an empty string when there is
     * none; MAP_AREA shows a fixed string resource in its place.
     */
    private fun resolveLocationName(state: InnerState): TextState.Value {
        return when (state.locationLabelType) {
            LocationLabelType.LOCATION_NAME -> homesSearchContextManager.location?.location?.label.orEmpty()
                .textValue

            LocationLabelType.MAP_AREA -> R.string.map_area_location_label.textValue

        }
    }

    /**
     * Tracking and the OpenFilters effect happen in filterClickedEffect, which runs against the
     * state at the time it is enqueued.
     */
    private val filterClicked: () -> Unit = { enqueue(::filterClickedEffect) }

    /**
     * Leaves the state as it is and only emits HideDialog.
     */
    private val onDismissDialogClicked: () -> Unit = dispatch {
        withEffects(this, HomesListView.Effect.HideDialog)
    }

    /**
     * When refinements carry no sort, the let yields null, and no tracking or sort sheet follows.
     * An option is marked selected when its token equals the user's chosen token, or the server
     * default if nothing was chosen. For example, with options "a" and "b", default "b" and no
     * choice made, "b" is marked.
     */
    private val sortClicked: () -> Unit = dispatch {
        refinements?.sort?.let { sort ->
            tracker.tappedSort(trackingProperties)
            withEffects(
                copy(
                    selectedTakeover = Takeover.SortOption(
                        sorting = SortingContent(
                            views = sort.options.map { sortingOption ->
                                SortingOptionView(
                                    text = sortingOption.label.textValue,
                                    selected = (sortingTokenSelected
                                        ?: sort.defaultSortToken) == sortingOption.token,
                                    onClick = ::sortOptionSelected.runWith(
                                        sortingOption
                                    )
                                )
                            }
                        ),
                        onDismissClicked = onDismissDialogClicked
                    )
                ),
                HomesListView.Effect.OpenSort
            )
        }
    }
    /**
     * The tile reports failures through CurriedCallback3, which drops the index. The tile's own
     * trackable is passed on so the effect can track it together with the page trackable.
     */
    private val onImageLoadFailed: (itemTrackable: Trackable, url: String, error: Throwable?) -> Unit =
        { itemTrackable: Trackable, url: String, error: Throwable? ->
            enqueue {
                onImageLoadFailedEffect(
                    trackingProperties = itemTrackable,
                    url = url,
                    error = error,
                )
            }
        }
    /**
     * The dates, guests and location handlers each track the tap with the page trackable and emit
     * their effect, leaving the state unchanged.
     */
    private val onDatesClicked: () -> Unit = dispatch {
        tracker.tappedDates(trackingProperties)
        withEffects(this, HomesListView.Effect.DateClicked)
    }

    private val onGuestsClicked: () -> Unit = dispatch {
        tracker.tappedGuests(trackingProperties)
        withEffects(this, HomesListView.Effect.GuestsClicked)
    }

    private val onLocationClicked: () -> Unit = dispatch {
        tracker.tappedLocation(trackingProperties)
        withEffects(this, HomesListView.Effect.LocationClicked)
    }

    /**
     * This is shared by the map row and the empty-results row.
     */
    private val openMapScreen: () -> Unit = {
        enqueue(::openMapScreenEffect)
    }

    /**
     * The item is bound with curry when the tiles are built, and the view supplies the index of
     * the swiped image.
     */
    private val onImageSwiped: (HomesListItem, Int) -> Unit = { tile, index ->
        enqueue { onImageSwipedEffect(index, tile) }
    }

    /**
     * The link is read before it is cleared, so the effect carries it once. Later closes send null
     * until onTapBackLinkUpdate stores a new link.
     */
    private val onCloseClicked: () -> Unit = dispatch {
        val tapBackRemoteUiLink = this.tapBackRemoteUiLink

        withEffects(
            copy(tapBackRemoteUiLink = null),
            HomesListView.Effect.CloseClicked(tapBackRemoteUiLink)
        )
    }

    /**
     * A signed-out user is sent to sign-in with openWishlistAfterLogin set, and
     * listenForUserLoggedInEvent then opens the wishlists without adding a listing. Dates come
     * from the state, while guests come from the context manager.
     */
    private val onWishlistsClicked: () -> Unit = dispatch {
        val guests = homesSearchContextManager.guests

        when {
            !userManager.currentUser.isLoggedIn() -> {
                withEffects(
                    copy(openWishlistAfterLogin = true),
                    HomesListView.Effect.OpenSignIn
                )
            }
            // Without dates or guests the wishlist screen can't be opened, so a snackbar is shown
            // and the state is kept.
            travelDates == null || guests == null -> {
                withEffects(
                    this,
                    HomesListView.Effect.ShowSnackbar(
                        message = TextResource.Id(R.string.snackbar_message_failed_to_open_wishlists),
                        null
                    )
                )
            }
            else -> {
                withEffects(
                    this,
                    HomesListView.Effect.WishlistsClicked(
                        dates = travelDates,
                        guests = guests,
                        location = resolveLocationName(state = this),
                        listingId = null
                    )
                )
            }
        }
    }


    /**
     * A request is pushed only when a next-page token, dates and guests are all present; otherwise
     * nothing happens. Both the retry row and fetchNextPageEffect call it.
     */
    private val reloadPage: (InnerState) -> Unit =
        { innerState ->
            val dates = homesSearchContextManager.travelDates
            val guests = homesSearchContextManager.guests
            if (innerState.nextPageToken != null && dates != null && guests != null) {
                homesSearchPageLoadingSubject.onNext(
                    HomesSearchNextPage(
                        nextPageToken = innerState.nextPageToken,
                        sessionToken = innerState.sessionToken,
                        travelDates = dates,
                        guests = guests
                    )
                )
            }
        }

    /**
     * Adds a fresh subscription to the restart triggers, which calls restartSearch once both of
     * its sources deliver. The state itself is left unchanged.
     */
    private val reloadInitial: () -> Unit = dispatch {
        listenForTriggersToRestartSearch()
        asChange(this)
    }

    /**
     * The item and its index are bound with runWith when each tile is built.
     */
    private val onItemClicked: (HomesListItem, Int) -> Unit = { item: HomesListItem, index: Int ->
        enqueue { onItemClickedEffect(index, item) }
    }

    /**
     * A null wishlist id means the listing is not saved, so the add path runs through
     * onWishlistStateToggledEffect. Otherwise the removal is tracked with the source "list", and
     * its result goes to onRemovedFromWishlist.
     */
    private val onWishlistStateToggled: (HomesListItem, String?) -> Unit = { item, wishlistItemId ->
        if (wishlistItemId == null) {
            enqueue { onWishlistStateToggledEffect(item) }
        } else {
            tracker.removedFromWishlist(
                item.trackingProperties,
                wishlistItemId, "list"
            )
            homesSearchManager.removeFromWishlist(
                listingId = item.id,
                wishlistId = wishlistItemId
            ).map { result -> onRemovedFromWishlist(result) }.enqueue()
        }
    }

    /**
     * The early contains check avoids enqueueing effects for tiles that have already been tracked.
     * onViewedItemEffect checks again when it records the id.
     */
    private val onViewedItem: (Int, HomesListItem) -> Unit = { index: Int, tile: HomesListItem ->
        if (!trackedListItems.contains(tile.id)) {
            enqueue { onViewedItemEffect(index, tile) }
        }
    }

    /**
     * The view calls this whenever it wants more items, and fetchNextPageEffect decides whether a
     * request is actually made.
     */
    private val fetchNextPage: () -> Unit = {
        enqueue(::fetchNextPageEffect)
    }

    private val onFeedbackButtonClicked: (JsonObject, Int) -> Unit = { link, index ->
        enqueue { onFeedbackButtonClickedEffect(link, index) }
    }

    /**
     * A delivered list replaces the shown items. Filter session, tracking and the list-loaded
     * event run on every delivery; the entry-point effect fires only for a new list id. The state
     * stays LOADING while the list carries entry points.
     */
    private fun listenForHomesListData(list: HomesList): (InnerState) -> ViewModelState = { innerState ->
        val isNewList = innerState.listId != list.id
        filtersManager.updateFilterSession(list.page.sessionToken)
        trackingPropertiesHolder.searchResultTrackable = list.page.trackingProperties
        tracker.loadedListPage(list.page.trackingProperties)
        val state = innerState.copy(
            listId = list.id,
            displayedItems = list.page.homesItems,
            loadingState = if (!list.entryPoints?.entryPoints.isNullOrEmpty()) LoadingState.LOADING else LoadingState.LOADED,
            stayDaysCount = list.stayDaysCount,
            header = list.header,
            locationLabelType = list.locationLabelType,
            nextPageToken = list.page.nextPageToken,
            sessionToken = list.page.sessionToken,
            trackingProperties = list.page.trackingProperties,
            banners = list.banners.announcementBanners?.map { banner ->
                banner.component.toBannerView((banner as? PossiblyTapable.Tapable.WithAction)?.let { ::onPrimaryCta.runWith(banner.component.uniqueId, it.onTap) })
            },
            promotionBanners = list.banners.promotionBanners?.map { banner ->
                banner.component.toPromotionBannerView((banner as? PossiblyTapable.Tapable.WithAction)?.let { ::onPrimaryCta.runWith(banner.component.uniqueId, it.onTap) })
            }
        )
        if (isNewList) withEffects(state, HomesListView.Effect.EntryPointData(list.entryPoints)) else asChange(state)
    }

    /**
     * Only banners that are Tapable.WithAction get this callback. It emits BannerAction with the
     * banner component's uniqueId and its tap action.
     */
    private fun onPrimaryCta(uniqueId: String, action: Action) {
        enqueue { withEffects(this, HomesListView.Effect.BannerAction(uniqueId, action)) }
    }

    /**
     * The page itself arrives through the homes list stream; this only tracks the page load.
     */
    private fun listenForNextPageLoad(nextPage: HomesSearchNextPage): Observable<(InnerState) -> ViewModelState> =
        homesSearchManager.fetchNextPage(nextPage.nextPageToken, nextPage.sessionToken, nextPage.travelDates, nextPage.guests)
            .subscribeOn(Schedulers.io())
            .map { result ->
                { innerState: InnerState ->
                    asChange(when (result) {
                        is Loading -> innerState.copy(loadingState = LoadingState.PAGE_LOADING, isPageLoadFailed = false)
                        is Failure -> innerState.copy(loadingState = LoadingState.LOADED, isPageLoadFailed = true)
                        is Success -> innerState
                    })
                }
            }

    /**
     * Stores refinements emitted by filtersManager. The overload taking a pair instead computes
     * the default-filter flag.
     */
    private fun listenForFilterIndicator(refinements: Refinements): (InnerState) -> ViewModelState =
        { innerState -> asChange(innerState.copy(refinements = refinements)) }

    /**
     * Filters are at their default when every comparator finds its selection default; missing
     * selections compare as an empty list.
     */
    private fun listenForFilterIndicator(
        comparatorsAndSelections: Pair<List<FilterDefaultComparator<out FilterContent, out FilterSelections>>, Option<RefinementSelections>>
    ): (InnerState) -> ViewModelState = { innerState ->
        val (comparators, selections) = comparatorsAndSelections
        val filterSelections = selections.value?.filterSelections.orEmpty()
        asChange(innerState.copy(isDefaultFilterSelected = comparators.all { it.isFilterSelectionDefault(filterSelections) }))
    }

    /**
     * One comparator is built per filter, so the default-filter indicator always matches the
     * current filter set; for example, three filters give three comparators. The seeded selections
     * carry FetchInitiator.Server, so isUserInitiatedSelection keeps them from restarting the
     * search.
     */
    private fun requestAndListenToFilterOptions(refinements: Refinements): (InnerState) -> ViewModelState = { innerState ->
        // The server's default sort seeds the selections, which the user's sort and filters then change.
        filtersManager.updateSelection(RefinementSelectionUpdate.NewFiltersPulledFromServer(
            RefinementSelections(refinements.sort?.defaultSortToken, emptyList(), FetchInitiator.Server)))
        comparatorsManager.setComparators(ArrayList(refinements.filters.map { comparatorFactory.create(it) }))
        asChange(innerState.copy(refinements = refinements))
    }

    /**
     * The stored dates feed the header label and the wishlist checks. restartSearch takes its
     * dates from the trigger pair instead.
     */
    private fun listenForTravelDatesUpdate(travelDates: TravelDates): (InnerState) -> ViewModelState =
        { innerState -> asChange(innerState.copy(travelDates = travelDates)) }

    /**
     * A list kept LOADING for its entry points is shown once their data is here.
     */
    private fun initEntryPoints(holder: EntryPointsDataHolder): (InnerState) -> ViewModelState = { innerState ->
        asChange(
            innerState.copy(
                remoteUIEnvironment = holder.environment,
                entryPointsData = holder.entryPointsData,
                loadingState = if (innerState.loadingState == LoadingState.LOADING && innerState.listId.isNotEmpty()) LoadingState.LOADED else innerState.loadingState
            )
        )
    }

    /**
     * The snackbar carries the message and action label that WishlistUpdatesMapper produced from
     * the update.
     */
    private fun onWishlistUpdate(update: SnackbarData): (InnerState) -> ViewModelState =
        { innerState -> withEffects(innerState, HomesListView.Effect.ShowSnackbar(update.message, update.actionLabel)) }

    /**
     * The map goes from listing id to wishlist id. It drives the heart icon color and tells the
     * tiles whether a toggle should add or remove.
     */
    private fun onWishlistListingsUpdate(wishlistListings: Map<String, String>): (InnerState) -> ViewModelState =
        { innerState -> asChange(innerState.copy(wishlistListings = wishlistListings)) }

    /**
     * No effect unless a listing or wishlist opening was pending and both guests and dates are
     * known. Both listingIdToAddAfterLogin and openWishlistAfterLogin are cleared.
     */
    private fun listenForUserLoggedInEvent(user: User): (InnerState) -> ViewModelState = { innerState ->
        val guests = homesSearchContextManager.guests
        val dates = homesSearchContextManager.travelDates
        if ((innerState.listingIdToAddAfterLogin == null && !innerState.openWishlistAfterLogin) || guests == null || dates == null) {
            // Nothing is pending, or guests or dates are unknown, so the pending flags are kept as
            // they are.
            asChange(innerState)
        } else {
            // listingId stays null when only openWishlistAfterLogin was pending, so the wishlists
            // open without adding a listing.
            withEffects(
                innerState.copy(listingIdToAddAfterLogin = null, openWishlistAfterLogin = false),
                HomesListView.Effect.WishlistsClicked(
                    dates = dates,
                    guests = guests,
                    location = resolveLocationName(innerState),
                    listingId = innerState.listingIdToAddAfterLogin
                )
            )
        }
    }

    /**
     * The link is kept until onCloseClicked hands it over in CloseClicked and clears it.
     */
    private fun onTapBackLinkUpdate(link: JsonObject): (InnerState) -> ViewModelState =
        { innerState -> asChange(innerState.copy(tapBackRemoteUiLink = link)) }

    /**
     * No selections yet counts as user initiated, so the first search starts; server-seeded
     * selections don't restart it.
     */
    private fun isUserInitiatedSelection(selections: Option<RefinementSelections>): Boolean =
        selections.value?.fetchInitiator?.let { it == FetchInitiator.User } ?: true

    /**
     * Without a location nothing is fetched; missing guest data is sent as 0 adults, 0 children
     * and not pet friendly. The list itself arrives later through the homes list stream.
     */
    private fun restartSearch(trigger: Pair<Option<RefinementSelections>, TravelDates>): (InnerState) -> ViewModelState = { innerState ->
        val (refinements, travelDates) = trigger
        val location = homesSearchContextManager.location?.location
        if (location != null) {
            // The location id comes from the location's selection and the search term from its
            // label. The fetch result is mapped through fetchInitial, while this reducer itself
            // returns the state unchanged.
            homesSearchManager.fetchInitialHomesList(
                location = Location(locationId = location.selection, searchTerm = location.label),
                travelDates = travelDates,
                guests = HomesGuests(
                    adults = homesSearchContextManager.guests?.adults ?: 0,
                    children = homesSearchContextManager.guests?.children ?: 0,
                    isPetFriendly = homesSearchContextManager.guests?.isPetFriendly ?: false
                ),
                selections = refinements.value,
                filterTrackable = location.trackableProperties
            )
                .subscribeOn(Schedulers.io())
                .map { result -> fetchInitial(travelDates, result) }
                .enqueue()
        }
        asChange(innerState)
    }

    /**
     * Loading records the dates of this search and clears the failure flag. Failure sets LOADED
     * with isInitialRequestFailed, which mapState shows as InitialLoadFailed. Success leaves the
     * state unchanged.
     */
    private fun fetchInitial(
        travelDates: TravelDates,
        result: LoadableData<Unit, Unit, HomesSearchError>
    ): (InnerState) -> ViewModelState = { innerState ->
        asChange(when (result) {
            is Loading -> innerState.copy(loadingState = LoadingState.LOADING, travelDates = travelDates, isInitialRequestFailed = false)
            is Failure -> innerState.copy(loadingState = LoadingState.LOADED, isInitialRequestFailed = true)
            is Success -> innerState
        })
    }

    /**
     * The tap is tracked with the current page trackable before the filters screen opens.
     */
    private fun filterClickedEffect(state: InnerState): ViewModelState {
        tracker.tappedFilters(state.trackingProperties)
        return withEffects(state, HomesListView.Effect.OpenFilters)
    }

    /**
     * The update is marked FetchInitiator.User, so it passes isUserInitiatedSelection and restarts
     * the search. The sheet is closed, and the token is kept so the next sheet marks that option
     * as selected.
     */
    private fun sortOptionSelected(sortingOption: SortingOption) {
        enqueue {
            filtersManager.updateSelection(RefinementSelectionUpdate.UserUpdatedSorting(sortingOption.token, FetchInitiator.User))
            withEffects(copy(selectedTakeover = null, sortingTokenSelected = sortingOption.token), HomesListView.Effect.HideDialog)
        }
    }

    private fun InnerState.onImageLoadFailedEffect(trackingProperties: Trackable, url: String, error: Throwable?): ViewModelState {
        // listOfNotNull drops the page trackable when it is null, so the tracker receives one or
        // two trackables.
        imageLoadTracker.trackLoadFailedImage(url, error, *listOfNotNull(trackingProperties, this.trackingProperties).toTypedArray())
        return asChange(this)
    }

    private fun openMapScreenEffect(state: InnerState): ViewModelState {
        // The tap is tracked with the source "list" before OpenMapScreen is emitted.
        tracker.tappedMap("list", state.trackingProperties)
        return withEffects(state, HomesListView.Effect.OpenMapScreen)
    }

    private fun InnerState.onImageSwipedEffect(index: Int, tile: HomesListItem): ViewModelState {
        // The swipe is tracked with the tile's and the page's trackables; the index is not passed
        // to the tracker.
        tracker.imageSwiped(tile.trackingProperties, null, trackingProperties)
        return asChange(this)
    }

    private fun InnerState.onItemClickedEffect(index: Int, item: HomesListItem): ViewModelState {
        tracker.tappedListingCard(item.trackingProperties, null, trackingProperties)
        // The details screen receives the item, the page trackable, the number of nights and the
        // tile's position.
        return withEffects(this, HomesListView.Effect.OpenHomesDetails(SelectedHomesItem(item, trackingProperties, stayDaysCount, index)))
    }

    /**
     * Adding needs sign-in first; the listing is then added once the user is logged in.
     */
    private fun InnerState.onWishlistStateToggledEffect(item: HomesListItem): ViewModelState {
        // Guests are read from the context manager, while dates come from this state.
        val guests = homesSearchContextManager.guests
        return when {
            // The listing id is stored so that listenForUserLoggedInEvent can open the wishlists
            // with it after sign-in.
            !userManager.currentUser.isLoggedIn() ->
                withEffects(copy(listingIdToAddAfterLogin = item.id), HomesListView.Effect.OpenSignIn)
            // A snackbar is shown when dates or guests are missing, and no listing id is kept.
            travelDates == null || guests == null -> withEffects(
                this,
                HomesListView.Effect.ShowSnackbar(TextResource.Id(R.string.snackbar_message_failed_to_open_wishlists), null)
            )
            else -> withEffects(
                this,
                HomesListView.Effect.WishlistsClicked(travelDates, guests, resolveLocationName(this), item.id)
            )
        }
    }

    /**
     * Only a Failure shows a snackbar. Loading and Success leave the state unchanged, and the
     * saved map itself updates through getWishlistListings.
     */
    private fun onRemovedFromWishlist(result: LoadableData<Unit, Unit, HomesWishlistModificationError>): (InnerState) -> ViewModelState = { innerState ->
        if (result is Failure) {
            withEffects(
                innerState,
                HomesListView.Effect.ShowSnackbar(TextResource.Id(R.string.snackbar_message_failed_to_delete_from_wishlist), null)
            )
        } else asChange(innerState)
    }

    private fun InnerState.onViewedItemEffect(index: Int, tile: HomesListItem): ViewModelState {
        // add returns false for an id already in the set, so a repeated view is not tracked again.
        if (trackedListItems.add(tile.id)) tracker.viewedLodgingInList(index, tile.trackingProperties, null, trackingProperties)
        return asChange(this)
    }

    /**
     * Only a fully loaded list asks for its next page.
     */
    private fun fetchNextPageEffect(state: InnerState): ViewModelState {
        // PAGE_LOADING blocks duplicate requests while a page is in flight. After a failure, only
        // the retry row requests the page again.
        if (state.loadingState == LoadingState.LOADED && !state.isPageLoadFailed) reloadPage(state)
        return asChange(state)
    }

    /**
     * The item is looked up in the current displayedItems by the index bound when the tile was
     * built.
     */
    private fun InnerState.onFeedbackButtonClickedEffect(link: JsonObject, index: Int): ViewModelState =
        withEffects(this, HomesListView.Effect.OpenEmployeeFeedbackClicked(link, displayedItems[index].trackingProperties))

    /**
     * wishlistListings maps listing ids to wishlist ids, and entryPointsData is keyed by
     * "aboveMap" and "belowMap". sortingTokenSelected is null until the user picks a sort, and it
     * then overrides the server default when marking options.
     */
    data class InnerState(
        val listId: String,
        val displayedItems: List<HomesListItem>,
        val loadingState: LoadingState,
        val travelDates: TravelDates?,
        val nextPageToken: String?,
        val sessionToken: String,
        val locationLabelType: LocationLabelType,
        val header: HomesListHeader?,
        val stayDaysCount: Int,
        val isPageLoadFailed: Boolean,
        val trackingProperties: Trackable?,
        val refinements: Refinements?,
        val isDefaultFilterSelected: Boolean,
        val isInitialRequestFailed: Boolean,
        val banners: List<AnnouncementBanner>?,
        val promotionBanners: List<PromotionBanner>?,
        val remoteUIEnvironment: RemoteUIEnvironment?,
        val entryPointsData: Map<String, List<ComponentContainer>>,
        val sortingTokenSelected: String?,
        val selectedTakeover: Takeover?,
        val wishlistsEnabled: Boolean,
        val wishlistListings: Map<String, String>,
        val listingIdToAddAfterLogin: String?,
        val openWishlistAfterLogin: Boolean,
        val tapBackRemoteUiLink: JsonObject?,
    )
}
