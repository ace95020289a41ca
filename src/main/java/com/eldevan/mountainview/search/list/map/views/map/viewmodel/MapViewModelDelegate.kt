/*
 * Turns homes search results into map screen state: listings become map marks, a carousel of
 * tiles, and banners, while taps and camera moves become state changes or one-off effects. The
 * view receives onInitialize through the Initialize effect. Calling it subscribes the delegate to
 * several sources: the homes list combined with the selected marker id, refinement selections,
 * remote UI entry points, wishlist data, login events and travel date changes. Each source emits a
 * function from InnerState to a Change. mapState then renders the latest InnerState as an error or
 * a success state. The callbacks placed on that state feed back through enqueue or dispatch.
 */
package com.eldevan.mountainview.search.list.map.views.map.viewmodel

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.databinding.drawableValue
import com.eldevan.databinding.textValue
import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.PossiblyTapable
import com.eldevan.hopper_ui.views.banners.toBannerView
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.location.Coordinates
import com.eldevan.mountainview.homes.core.extension.toDisplayString
import com.eldevan.mountainview.homes.core.tracking.ImageLoadTracker
import com.eldevan.mountainview.homes.model.list.HomesListItem
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates
import com.eldevan.mountainview.homes.search.core.manager.HomesSearchContextManager
import com.eldevan.mountainview.homes.search.list.HomesSearchManager
import com.eldevan.mountainview.homes.search.list.filters.HomesFiltersManager
import com.eldevan.mountainview.homes.search.list.model.data.HomesList
import com.eldevan.mountainview.homes.search.list.model.data.LocationLabelType
import com.eldevan.mountainview.homes.search.list.model.data.RefinementSelections
import com.eldevan.mountainview.homes.search.list.model.data.SelectedHomesItem
import com.eldevan.mountainview.homes.ui.core.R
import com.eldevan.mountainview.homes.ui.core.mapper.HomesTileMapper
import com.eldevan.mountainview.homes.ui.core.model.HomesMark
import com.eldevan.mountainview.homes.ui.core.model.HomesWishlistState
import com.eldevan.mountainview.homes.ui.core.model.PromotionBanner
import com.eldevan.mountainview.homes.ui.core.model.RemoteUIEntryPoint
import com.eldevan.mountainview.homes.ui.core.model.toPromotionBannerView
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.mvi.utils.CurriedCallback3
import com.eldevan.mountainview.mvi.utils.curry
import com.eldevan.mountainview.mvi.utils.runWith
import com.eldevan.mountainview.search.list.map.views.HomesMapTracker
import com.eldevan.mountainview.search.list.map.views.map.MapSelectionContextManager
import com.eldevan.mountainview.search.list.map.views.map.model.HomesCarouselItem
import com.eldevan.mountainview.search.list.map.views.map.model.InitialMapCameraState
import com.eldevan.mountainview.search.list.map.views.map.model.MapCameraUpdate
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
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Keeps an InnerState that is richer than the rendered HomesMapView.State. Work done inside an
 * enqueue block is run as a reducer on the current InnerState, so reads of listings,
 * trackingProperties or stayDaysCount there see the latest values.
 */
internal class MapViewModelDelegate(
    private val homesSearchContextManager: HomesSearchContextManager,
    private val homesSearchManager: HomesSearchManager,
    private val filtersManager: HomesFiltersManager,
    private val homesTileMapper: HomesTileMapper,
    private val mapSelectionContextManager: MapSelectionContextManager,
    private val tracker: HomesMapTracker,
    private val imageLoadTracker: ImageLoadTracker,
    private val flowCoordinator: FlowCoordinator,
    private val mapper: WishlistUpdatesMapper,
    private val userManager: UserManager,
    private val timeFormatter: TimeFormatter,
) : BaseMviDelegate<MapViewModelDelegate.InnerState, HomesMapView.State, HomesMapView.Effect>() {

    /**
     * selection holds the listing focused on the map or carousel. initialMapCameraState is the
     * camera target the view is asked to move to. currentCameraBounds is the last idle camera area
     * and is used to filter which listings are shown. wishlistListings maps a listing id to the id
     * of the wishlist containing it.
     */
    data class InnerState(
        val listings: List<HomesListItem>,
        val selection: HomesListItem?,
        val travelDates: TravelDates?,
        val stayDaysCount: Int,
        val trackingProperties: Trackable?,
        val loadingState: LoadingState,
        val banners: List<AnnouncementBanner>?,
        val promotionBanners: List<PromotionBanner>?,
        val isSearchAreaButtonVisible: Boolean,
        val initialMapCameraState: InitialMapCameraState?,
        val remoteUIEnvironment: RemoteUIEnvironment?,
        val refinements: RefinementSelections?,
        val entryPointsData: Map<String, List<ComponentContainer>>,
        val currentCameraBounds: LatLngBounds?,
        val wishlistListings: Map<String, String>,
        val listingIdToAddAfterLogin: String?,
        val locationLabelType: LocationLabelType,
    )

    /**
     * The values are the remote UI entry point ids requested from flowCoordinator in onInitialize
     * and later looked up in entryPointsData when building the success state.
     */
    private enum class RemoteUIEntryPointIdentifier(val value: String) {
        ABOVE_LISTINGS_CAROUSEL("aboveListingsCarousel"),
    }

    /**
     * The map session id is cleared before the close effect is emitted.
     */
    private val onCloseScreen: () -> Unit = dispatch {
        homesSearchManager.updateMapSessionId(null)
        withEffects(HomesMapView.Effect.CloseScreenClicked)
    }

    /**
     * The wishlists effect is only emitted when both guests and travel dates are known in the
     * search context; otherwise the state is returned unchanged and the tap has no visible result.
     */
    private val onWishlistClicked: () -> Unit = {
        enqueue {
            val guests = homesSearchContextManager.guests
            val travelDates = homesSearchContextManager.travelDates
            if (guests != null && travelDates != null) {
                withEffects(
                    HomesMapView.Effect.WishlistsClicked(travelDates, guests, resolveLocationName(this), null)
                )
            } else {
                asChange()
            }
        }
    }

    private val onDatesClicked: () -> Unit = dispatch { withEffects(HomesMapView.Effect.DateClicked) }

    /**
     * Records the id in mapSelectionContextManager, whose selectedId stream is combined with the
     * homes list in onInitialize. It also sets the local selection right away. An id that matches
     * no listing leaves selection null.
     */
    private val onSelectMarker: (HomesMark) -> Unit = { mark ->
        mapSelectionContextManager.setSelectedId(mark.id)
        enqueue { copy(selection = listings.firstOrNull { it.id == mark.id }).asChange() }
    }

    /**
     * Moves the camera to the smallest bounds covering every mark in the cluster by replacing
     * initialMapCameraState. currentCameraBounds is left alone until the next camera idle event.
     */
    private val onClusterClicked: (Collection<HomesMark>) -> Unit = { marks ->
        enqueue {
            val builder = LatLngBounds.Builder()
            marks.forEach { builder.include(it.position) }
            copy(initialMapCameraState = InitialMapCameraState(builder.build(), null)).asChange()
        }
    }

    /**
     * The item's trackable and the screen's trackingProperties are passed together as varargs.
     * listOfNotNull drops the screen properties while they are still null, before the first list
     * arrives.
     */
    private val onImageLoadFailed = { itemTrackable: Trackable, url: String?, throwable: Throwable? ->
        enqueue {
            imageLoadTracker.trackLoadFailedImage(url, throwable, *listOfNotNull(itemTrackable, trackingProperties).toTypedArray())
            asChange()
        }
    }

    /**
     * Unlike onSelectMarker, a carousel snap only updates the local selection and does not write
     * to mapSelectionContextManager.
     */
    private val onSnapToItem: (String) -> Unit = { id ->
        enqueue { copy(selection = listings.firstOrNull { it.id == id }).asChange() }
    }

    /**
     * The reducer returns the state unchanged; the enqueue is used only so the tracker receives
     * the screen's current trackingProperties.
     */
    private val onItemViewed = { position: Int, listItem: HomesListItem ->
        enqueue {
            tracker.viewedListing(position, listItem.trackingProperties, trackingProperties)
            asChange()
        }
    }

    /**
     * A null wishlistId means the listing is not in any wishlist. In that case the wishlists
     * effect is emitted with the listing id so the view can add it. A non-null id triggers a
     * removal: it is tracked with the "map" source, and the removal request is enqueued as a
     * stream whose results map to an unchanged state. The visible heart state therefore changes
     * only when getWishlistListings emits.
     */
    private val onWishlistStateToggled = { listing: HomesListItem, wishlistId: String? ->
        if (wishlistId == null) {
            enqueue {
                val guests = homesSearchContextManager.guests
                val travelDates = homesSearchContextManager.travelDates
                if (guests != null && travelDates != null) {
                    withEffects(
                        HomesMapView.Effect.WishlistsClicked(
                            travelDates,
                            guests,
                            resolveLocationName(this),
                            listing.id
                        )
                    )
                } else {
                    asChange()
                }
            }
        } else {
            tracker.removedFromWishlist(listing.trackingProperties, wishlistId, "map")
            enqueue(
                homesSearchManager.removeFromWishlist(listing.id, wishlistId)
                    .map { _ -> { innerState: InnerState -> innerState.asChange() } }
            )
        }
    }

    /**
     * Every idle camera stops stores its bounds and shows the search-this-area button.
     * mapToSuccess then hides listings outside the new bounds.
     */
    private val onCameraIdle: (MapCameraUpdate) -> Unit = { update ->
        enqueue { copy(currentCameraBounds = update.bounds, isSearchAreaButtonVisible = true).asChange() }
    }

    /**
     * Nothing happens when bounds are null. The current results are cleared before the travel
     * dates are checked. A new fetch is only enqueued when travel dates exist. Missing guests
     * default to 0 adults, 0 children and not pet friendly.
     */
    private val onSearchThisArea: (RefinementSelections?, LatLngBounds?) -> Unit = { refinements, bounds ->
        bounds?.let { latLngBounds ->
            homesSearchManager.clear()
            val guests = homesSearchContextManager.guests
            homesSearchContextManager.travelDates?.let { travelDates ->
                enqueue(
                    homesSearchManager.fetchInitialHomesList(
                        Coordinates(latLngBounds.southwest.latitude, latLngBounds.southwest.longitude),
                        Coordinates(latLngBounds.northeast.latitude, latLngBounds.northeast.longitude),
                        travelDates,
                        HomesGuests(
                            guests?.adults ?: 0,
                            guests?.children ?: 0,
                            guests?.isPetFriendly ?: false,
                        ),
                        refinements
                    ).map { _ ->
                        { innerState: InnerState ->
                            innerState.copy(
                                currentCameraBounds = latLngBounds,
                                isSearchAreaButtonVisible = false,
                            ).asChange()
                        }
                    }
                )
            }
        }
    }

    /**
     * The selection is reset first so the combined stream starts without a stale selected id.
     * combineLatest emits only after both the homes list and selectedId have emitted at least
     * once. After that, a new value on either stream reruns mapHomesList with the latest of both.
     */
    private val onInitialize: () -> Unit = {
        mapSelectionContextManager.setSelectedId(null)
        enqueue(
            Observable.combineLatest(
                homesSearchManager.getHomesList(),
                @Suppress("UNCHECKED_CAST") (mapSelectionContextManager.selectedId as Observable<Option<String>>),
                BiFunction<HomesList, Option<String>, (InnerState) -> Change<InnerState, HomesMapView.Effect>> { list, optionalId ->
                    { innerState: InnerState -> mapHomesList(innerState, list, optionalId) }
                }
            )
        )

        enqueue(
            filtersManager.refinementSelectionsShadow
                .map { refinements -> { innerState: InnerState -> innerState.copy(refinements = refinements.value).asChange() } }
        )

        enqueue(
            flowCoordinator.configureEntryPoints(RemoteUIEntryPointIdentifier.values().map { it.value })
                .subscribeOn(Schedulers.computation())
                .map { holder ->
                    { innerState: InnerState -> innerState.copy(remoteUIEnvironment = holder.environment, entryPointsData = holder.entryPointsData).asChange() }
                }
        )

        listenForWishlistUpdates()
        listenForUserLoggedInEvent()
        listenForTravelDatesUpdate()
    }

    /**
     * The screen starts in INITIALIZING with no listings and no camera target. The Initialize
     * effect carries onInitialize, so subscriptions are only made when the view invokes it.
     */
    override val initialChange: Change<InnerState, HomesMapView.Effect>
        get() {
            val initialState = InnerState(
                listings = listOf(),
                selection = null,
                travelDates = null,
                stayDaysCount = 0,
                trackingProperties = null,
                loadingState = LoadingState.INITIALIZING,
                banners = null,
                promotionBanners = null,
                isSearchAreaButtonVisible = false,
                initialMapCameraState = null,
                remoteUIEnvironment = null,
                refinements = null,
                entryPointsData = mapOf(),
                currentCameraBounds = null,
                wishlistListings = mapOf(),
                listingIdToAddAfterLogin = null,
                locationLabelType = LocationLabelType.LOCATION_NAME,
            )
            return initialState.withEffects(HomesMapView.Effect.Initialize(onInitialize))
        }

    /**
     * The Error state gets its retry callback from onSearchThisArea, using the current refinements
     * and the initial camera bounds. A retry therefore searches the area that was last targeted,
     * and does nothing if that area is null.
     */
    override fun mapState(innerState: InnerState): HomesMapView.State =
        when (innerState.loadingState.ordinal) {
            // the loading state at ordinal 1 shows the error screen
            1 -> HomesMapView.State.Error(
                onSearchThisArea.runWith(innerState.refinements, innerState.initialMapCameraState?.initialBounds)
            )
            else -> mapToSuccess(innerState)
        }

    /**
     * Marks are built in every loading state, but carousel tiles only once the state is LOADED.
     * While INITIALIZING, a single placeholder item is shown instead.
     */
    private fun mapToSuccess(innerState: InnerState): HomesMapView.State {
        val listings = innerState.listings
        val marks = ArrayList<HomesMark>(listings.size)
        val carouselItems = ArrayList<HomesCarouselItem>(listings.size)
        val currentCameraBounds = innerState.currentCameraBounds
        val selection = innerState.selection
        // The current selection is kept only while it is inside the visible map area
        val isSelectionVisible = selection != null &&
            (currentCameraBounds == null || currentCameraBounds.contains(LatLng(selection.lat, selection.lon)))
        // selectedMarkIndex is a position in marks, not in listings, because listings outside the
        // camera bounds are skipped. It stays -1 when no mark is selected.
        var selectedMarkIndex = -1
        var selectedMark: HomesMark? = null
        listings.forEachIndexed { index, item ->
            val position = LatLng(item.lat, item.lon)
            if (currentCameraBounds == null || currentCameraBounds.contains(position)) {
                // When the selection is not visible, the first listing inside the bounds is
                // selected. For example, with listings A outside the bounds and B and C inside,
                // and no selection: at B marks is empty so B is selected, at C marks is [B] so C
                // is not. The result is selectedMark B at index 0.
                val selectedId = when {
                    isSelectionVisible -> selection?.id
                    marks.isEmpty() -> item.id
                    else -> marks.firstOrNull()?.id
                }
                val mark = HomesMark(
                    item.id,
                    item.name,
                    item.pricePerNight,
                    item.locationType,
                    item.id == selectedId,
                    position,
                    HomesWishlistState.Visible(innerState.wishlistListings[item.id])
                )
                if (mark.selected) {
                    selectedMarkIndex = marks.size
                    selectedMark = mark
                }
                marks.add(mark)
                if (innerState.loadingState == LoadingState.LOADED) {
                    // The tile's callbacks capture index, the listing's position in the full
                    // listings list. Tracking and OpenHomesDetails therefore report that position
                    // even when earlier listings are filtered out of the carousel.
                    val tile = homesTileMapper.map(
                        item,
                        innerState.wishlistListings,
                        innerState.stayDaysCount,
                        ::onItemClicked.runWith(item, index),
                        null,
                        null,
                        CurriedCallback3(index) { _, url, error -> onImageLoadFailed(item.trackingProperties, url, error) },
                        onWishlistStateToggled.runWith(item, innerState.wishlistListings[item.id]),
                        null
                    ).copy(onItemViewed = onItemViewed.runWith(index, item))
                    carouselItems.add(HomesCarouselItem.HomesItem(tile))
                }
            }
        }
        if (innerState.loadingState == LoadingState.INITIALIZING) {
            carouselItems.add(HomesCarouselItem.CarouselItemPlaceholder("placeholder"))
        }
        // The remote UI entry point is only shown when both the environment and data for the
        // carousel entry point id have arrived from configureEntryPoints.
        val remoteUIEntryPoint = innerState.remoteUIEnvironment?.let { env ->
            innerState.entryPointsData[RemoteUIEntryPointIdentifier.ABOVE_LISTINGS_CAROUSEL.value]
                ?.let { RemoteUIEntryPoint(env, it, RemoteUIEntryPointIdentifier.ABOVE_LISTINGS_CAROUSEL.value) }
        }
        // Travel dates are read from homesSearchContextManager, not from innerState.travelDates,
        // and are hidden when absent.
        return HomesMapView.State.Success(
            resolveLocationName(innerState),
            homesSearchContextManager.travelDates?.toDisplayString(timeFormatter) ?: TextState.Gone,
            resolveWishlistIcon(innerState),
            innerState.initialMapCameraState?.initialBounds,
            marks,
            selectedMark,
            selectedMarkIndex,
            carouselItems,
            onSnapToItem,
            onSelectMarker,
            onClusterClicked,
            onCameraIdle,
            onSearchThisArea.curry(innerState.refinements),
            innerState.isSearchAreaButtonVisible,
            innerState.banners,
            innerState.promotionBanners,
            remoteUIEntryPoint,
            onCloseScreen,
            onDatesClicked,
            onWishlistClicked
        )
    }

    /**
     * Resolves the label to display based on the location label type.
     * @return TextState.Value with the appropriate label (location name or map area label)
     */
    fun resolveLocationName(state: InnerState): TextState.Value {
        return when (state.locationLabelType) {
            // When the search context has no location or label, the text value is built from an
            // empty string.
            LocationLabelType.LOCATION_NAME -> homesSearchContextManager.location?.location?.label.orEmpty().textValue
            LocationLabelType.MAP_AREA -> R.string.map_area_location_label.textValue
        }
    }

    /**
     * Called for every combined emission of the homes list and selected id. It always moves the
     * state to LOADED and hides the search-area button.
     */
    private fun mapHomesList(
        innerState: InnerState,
        list: HomesList,
        optionalId: Option<String>,
    ): Change<InnerState, HomesMapView.Effect> {
        val initialMapCameraState = innerState.initialMapCameraState
        // Only the first list after INITIALIZING fits the camera to all listings and tracks a map
        // view; later lists keep the existing camera target. The isNotEmpty check matters because
        // LatLngBounds.Builder.build fails when no point was included.
        val bounds = if (innerState.loadingState == LoadingState.INITIALIZING) {
            tracker.viewedMap(list.page.trackingProperties)
            if (list.page.homesItems.isNotEmpty()) {
                val builder = LatLngBounds.Builder()
                for (item in list.page.homesItems) {
                    builder.include(LatLng(item.lat, item.lon))
                }
                builder.build()
            } else {
                initialMapCameraState?.initialBounds
            }
        } else {
            initialMapCameraState?.initialBounds
        }
        val selectedId = optionalId.value
        // With no selected id, the first listing is selected, or none if the page is empty. An id
        // that is not in the page gives index -1, and getOrNull turns that into a null selection.
        val selectedIndex = if (selectedId != null) {
            list.page.homesItems.indexOfFirst { it.id == selectedId }
        } else {
            0
        }
        return innerState.copy(
            listings = list.page.homesItems,
            selection = list.page.homesItems.getOrNull(selectedIndex),
            stayDaysCount = list.stayDaysCount,
            trackingProperties = list.page.trackingProperties,
            loadingState = LoadingState.LOADED,
            banners = list.banners.announcementBanners?.let { getBannerViews(it) },
            promotionBanners = list.banners.promotionBanners?.let { getPromotionBannerViews(it) },
            isSearchAreaButtonVisible = false,
            initialMapCameraState = InitialMapCameraState(bounds, null),
            locationLabelType = list.locationLabelType,
        ).withEffects(HomesMapView.Effect.EntryPointData(list.entryPoints))
    }

    /**
     * Each tapable must wrap an AnnouncementBanner. Only tapables carrying an action get a primary
     * CTA callback, which emits BannerAction with the banner's unique id.
     */
    private fun getBannerViews(banners: List<PossiblyTapable<ContentModelData.Component.AnnouncementBanner, Action>>): List<AnnouncementBanner> =
        banners.map { tapable ->
            val component = tapable.component as ContentModelData.Component.AnnouncementBanner
            val action = tapable as? PossiblyTapable.Tapable.WithAction
            component.toBannerView(action?.let { ::onPrimaryCta.runWith(component.uniqueId, it.onTap) })
        }

    /**
     * Same mapping as getBannerViews, but producing promotion banner views.
     */
    private fun getPromotionBannerViews(banners: List<PossiblyTapable<ContentModelData.Component.AnnouncementBanner, Action>>): List<PromotionBanner> =
        banners.map { tapable ->
            val component = tapable.component as ContentModelData.Component.AnnouncementBanner
            val action = tapable as? PossiblyTapable.Tapable.WithAction
            component.toPromotionBannerView(action?.let { ::onPrimaryCta.runWith(component.uniqueId, it.onTap) })
        }

    private fun onPrimaryCta(uniqueId: String, action: Action) {
        enqueue { withEffects(HomesMapView.Effect.BannerAction(uniqueId, action)) }
    }

    /**
     * SelectedHomesItem takes trackingProperties and stayDaysCount from the state current when the
     * click is handled, not when the tile was built.
     */
    private fun onItemClicked(item: HomesListItem, position: Int) {
        enqueue { withEffects(HomesMapView.Effect.OpenHomesDetails(SelectedHomesItem(item, trackingProperties, stayDaysCount, position))) }
    }

    /**
     * Each wishlist update becomes a snackbar effect with the mapped message and action label.
     * Heart state on marks and tiles comes only from the wishlistListings stream enqueued next.
     */
    private fun listenForWishlistUpdates() {
        enqueue(
            homesSearchManager.getWishlistUpdates()
                .map { update -> mapper.map(update) }
                .map { mapped ->
                    { innerState: InnerState -> innerState.withEffects(HomesMapView.Effect.ShowSnackbar(mapped.message, mapped.actionLabel)) }
                }
        )
        // The whole wishlistListings map is replaced on every emission. This drives both the
        // per-listing wishlist state and the colour of the wishlist icon.
        enqueue(
            homesSearchManager.getWishlistListings()
                .map { wishlistListings ->
                    { innerState: InnerState -> innerState.copy(wishlistListings = wishlistListings).asChange() }
                }
        )
    }

    /**
     * Every logged-in user emission is checked. If a listing id is waiting to be added and guests
     * and travel dates are known, the pending id is cleared and the wishlists effect is emitted
     * for that listing. Otherwise the state is unchanged.
     */
    private fun listenForUserLoggedInEvent() {
        enqueue(
            userManager.user
                .filter { it.isLoggedIn() }
                .map { _ ->
                    { innerState: InnerState ->
                        val guests = homesSearchContextManager.guests
                        val travelDates = homesSearchContextManager.travelDates
                        val listingId = innerState.listingIdToAddAfterLogin
                        if (listingId != null && guests != null && travelDates != null) {
                            innerState.copy(listingIdToAddAfterLogin = null).withEffects(
                                HomesMapView.Effect.WishlistsClicked(
                                    travelDates,
                                    guests,
                                    resolveLocationName(innerState),
                                    listingId
                                )
                            )
                        } else {
                            innerState.asChange()
                        }
                    }
                }
        )
    }

    /**
     * Unlike the other sources, this one is a Kotlin Flow, collected on Dispatchers.IO with null
     * dates skipped.
     */
    private fun listenForTravelDatesUpdate() {
        enqueue(
            homesSearchContextManager.observeTravelDates
                .filterNotNull()
                .map { travelDates ->
                    { innerState: InnerState ->
                        // Changed dates invalidate the loaded listings and camera position
                        val datesChanged = innerState.travelDates != null && innerState.travelDates != travelDates
                        innerState.copy(
                            listings = if (datesChanged) emptyList() else innerState.listings,
                            travelDates = travelDates,
                            loadingState = if (datesChanged) LoadingState.INITIALIZING else innerState.loadingState,
                            initialMapCameraState = if (datesChanged) null else innerState.initialMapCameraState,
                        ).asChange()
                    }
                }
                .flowOn(Dispatchers.IO)
        )
    }

    /**
     * The heart is coral when any listing is in a wishlist, and gray otherwise.
     */
    private fun resolveWishlistIcon(state: InnerState): DrawableState.Value {
        val color = when {
            state.wishlistListings.isNotEmpty() -> ColorResource.Id(R.color.coral_50)
            else -> ColorResource.Id(R.color.gray_80)
        }
        return R.drawable.ic_heart_solid.drawableValue(color)
    }
}
