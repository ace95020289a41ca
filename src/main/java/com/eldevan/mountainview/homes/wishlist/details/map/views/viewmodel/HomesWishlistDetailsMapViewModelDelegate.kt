/*
 * Runs the wishlist map screen as an MVI delegate: it keeps an InnerState, turns manager flows and
 * user callbacks into state reducers or effects, and maps that state to a view State. Nothing is
 * observed until the onInitialize callback, carried by the initial OnInitialize effect, is
 * invoked. Once invoked, it subscribes to the loading state, the wishlist details, the
 * listing-to-wishlist map and listing update snackbars. mapState chooses between an error screen,
 * a placeholder carousel and full content. In full content, listings outside the current camera
 * bounds are dropped from both the carousel and the markers, and one visible marker is picked as
 * selected.
 */
package com.eldevan.mountainview.homes.wishlist.details.map.views.viewmodel

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.drawableValue
import com.eldevan.databinding.textValue
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.loadable.Failure
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.Loading
import com.eldevan.loadable.Success
import com.eldevan.mountainview.homes.core.extension.toDisplayString
import com.eldevan.mountainview.homes.core.tracking.ImageLoadTracker
import com.eldevan.mountainview.homes.model.list.HomesListItem
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates
import com.eldevan.mountainview.homes.search.core.manager.HomesSearchCoreContextManager
import com.eldevan.mountainview.homes.ui.core.mapper.HomesTileMapper
import com.eldevan.mountainview.homes.ui.core.model.HomesMark
import com.eldevan.mountainview.homes.ui.core.model.HomesWishlistState
import com.eldevan.mountainview.homes.wishlist.core.model.WishlistDetailsWithListings
import com.eldevan.mountainview.homes.wishlist.details.HomesWishlistDetailsManager
import com.eldevan.mountainview.homes.wishlist.details.core.views.model.WishlistHeaderControlsData
import com.eldevan.mountainview.homes.wishlist.details.map.views.HomesWishlistDetailsMapTracker
import com.eldevan.mountainview.homes.wishlist.details.map.views.R
import com.eldevan.mountainview.homes.wishlist.details.map.views.model.HomesWishlistCarouselMapItem
import com.eldevan.mountainview.homes.wishlist.details.model.HomesWishlistDetailsLoadError
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.mvi.utils.ParameterizedCallback4
import com.eldevan.mountainview.mvi.utils.curry
import com.eldevan.mountainview.mvi.utils.runWith
import com.eldevan.mountainview.wishlist.core.views.WishlistUpdatesMapper
import com.eldevan.tracking.event.Trackable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * wishlistName is the title shown before details arrive; once they load, titles and tracking use
 * the name from the loaded wishlist instead.
 */
class HomesWishlistDetailsMapViewModelDelegate(
        private val wishlistId: String,
        private val wishlistName: String,
        private val timeFormatter: TimeFormatter,
        private val homesItemMapper: HomesTileMapper,
        private val wishlistDetailsManager: HomesWishlistDetailsManager,
        private val homesSearchContextManager: HomesSearchCoreContextManager,
        private val tracker: HomesWishlistDetailsMapTracker,
        private val imageLoadTracker: ImageLoadTracker,
        private val mapper: WishlistUpdatesMapper
) : BaseMviDelegate<HomesWishlistDetailsMapViewModelDelegate.InnerState, HomesWishlistDetailsMapView.State, HomesWishlistDetailsMapView.Effect>() {

    /**
     * wishlistListings is keyed by listing id. Its value drives each marker's wishlist state and
     * is passed as the wishlist id to remove when the heart is toggled. currentCameraBounds
     * filters what is shown, and null means show everything.
     */
    data class InnerState(
            val wishlistDetails: WishlistDetailsWithListings? = null,
            val wishlistLoadingState: LoadableData<Unit, Unit, HomesWishlistDetailsLoadError> =
                    Success(Unit, Unit),
            val selection: HomesListItem? = null,
            val initialBounds: LatLngBounds? = null,
            val currentCameraBounds: LatLngBounds? = null,
            val wishlistListings: Map<String, String> = mapOf()
    )

    // Entry point

    private val onInitialize = InitializeCallback()

    /**
     * Also serves as the retry action of both error states, so tapping try again runs this whole
     * subscription setup again.
     */
    private inner class InitializeCallback : Function0<Unit> {
        override fun invoke() {
            // Subscribed first so the loading state is tracked alongside the details that follow.
            listenForDatesGuestsUpdate()

            // Each details emission becomes a reducer that replaces only wishlistDetails and
            // leaves the selection and bounds untouched.
            enqueue(
                    wishlistDetailsManager.observeWishlistDetails(wishlistId)
                            .map { details -> { state: InnerState -> state.copy(wishlistDetails = details).asChange() } }
            )

            enqueue(
                    wishlistDetailsManager.wishlistListings
                            .map { listings -> { state: InnerState -> state.copy(wishlistListings = listings).asChange() } }
            )

            // Each listing update is turned into snackbar data by WishlistUpdatesMapper and
            // wrapped in a SnackbarEffectChange bound to this delegate; no InnerState field is
            // copied here.
            enqueue(
                    wishlistDetailsManager.wishlistListingUpdates
                            .map { mapper.map(it) }
                            .map { snackbarData -> SnackbarEffectChange(this@HomesWishlistDetailsMapViewModelDelegate, snackbarData) }
            )
        }
    }

    /**
     * Despite its name, this stores the manager's wishlistUpdates as wishlistLoadingState, which
     * mapState uses to choose between loading, error and content.
     */
    private fun listenForDatesGuestsUpdate() {
        // filterNotNull drops null updates so the last loading state stays in place. flowOn moves
        // the manager flow and the operators above it onto the IO dispatcher.
        enqueue(
                wishlistDetailsManager.wishlistUpdates
                        .filterNotNull()
                        .map<LoadableData<Unit, Unit, HomesWishlistDetailsLoadError>, (InnerState) -> Change<InnerState, HomesWishlistDetailsMapView.Effect>> { loadingState ->
                            { state -> state.copy(wishlistLoadingState = loadingState).asChange() }
                        }
                        .flowOn(Dispatchers.IO)
        )
    }

    // User actions

    private val onCloseClicked = dispatch { withEffects(HomesWishlistDetailsMapView.Effect.CloseClicked) }

    /**
     * The callback's wishlistName parameter shadows the constructor property, so tracking receives
     * the name bound in mapState from the loaded wishlist.
     */
    private val onSettingsClicked = SettingsClickedCallback()

    private inner class SettingsClickedCallback : Function1<String, Unit> {
        override fun invoke(wishlistName: String) {
            tracker.trackTappedWishlistSettings(wishlistName)
            enqueue { withEffects(HomesWishlistDetailsMapView.Effect.OpenSettingsClicked) }
        }
    }

    private val onDatesClicked = dispatch {
        // Editing uses the search context's dates rather than the wishlist's own. When no dates
        // are set, the unchanged state is returned with no effect, so the tap does nothing.
        homesSearchContextManager.travelDates?.let {
            withEffects(HomesWishlistDetailsMapView.Effect.DatesEditClicked(it))
        } ?: asChange()
    }

    private val onGuestsClicked = dispatch {
        // Same rule as dates: with no guests in the search context, the tap produces no effect.
        homesSearchContextManager.guests?.let {
            withEffects(HomesWishlistDetailsMapView.Effect.GuestsEditClicked(it))
        } ?: asChange()
    }

    private val onSnapToItem = SnapToItemCallback()

    private inner class SnapToItemCallback : Function1<String, Unit> {
        override fun invoke(id: String) {
            // The selection is looked up by id in the loaded listings. An unknown id, or details
            // not yet loaded, clears the selection to null.
            enqueue { copy(selection = wishlistDetails?.listings?.find { it.id == id }).asChange() }
        }
    }

    private val onSelectMarker = SelectMarkerCallback()

    private inner class SelectMarkerCallback : Function1<HomesMark, Unit> {
        override fun invoke(homesMark: HomesMark) {
            // Same lookup as snapping: the tapped marker's id picks the listing, and no match
            // clears the selection.
            enqueue { copy(selection = wishlistDetails?.listings?.find { it.id == homesMark.id }).asChange() }
        }
    }

    private val onClusterClicked = ClusterClickedCallback()

    private inner class ClusterClickedCallback : Function1<Collection<HomesMark>, Unit> {
        override fun invoke(homeMarks: Collection<HomesMark>) {
            // The clicked marks are handed whole to ClusterBoundsChange together with this
            // delegate.
            enqueue(ClusterBoundsChange(this@HomesWishlistDetailsMapViewModelDelegate, homeMarks))
        }
    }

    private val onCameraIdle = CameraIdleCallback()

    private inner class CameraIdleCallback : Function1<LatLngBounds?, Unit> {
        override fun invoke(latLngBounds: LatLngBounds?) {
            // Passing null clears the filter, so mapState then shows every listing in the carousel
            // and on the map.
            enqueue { copy(currentCameraBounds = latLngBounds).asChange() }
        }
    }

    private val onItemClicked = ItemClickedCallback()

    private inner class ItemClickedCallback : Function4<Int, HomesListItem, TravelDates, HomesGuests, Unit> {
        override fun invoke(index: Int, item: HomesListItem, travelDates: TravelDates, guests: HomesGuests) {
            // index is the listing's position in the full listings list, not in the filtered
            // carousel. With five listings, tapping the third gives index 2 and a total of 5; the
            // total falls back to 0 when details are missing.
            enqueue { withEffects(HomesWishlistDetailsMapView.Effect.OpenHomesDetailsClicked(item, travelDates, guests, item.trackingProperties, travelDates.dayCount, index, wishlistDetails?.listings?.size ?: 0)) }
        }
    }

    private val onImageLoadFailed = ImageLoadFailedCallback()

    private inner class ImageLoadFailedCallback : Function3<Trackable, String?, Throwable?, Unit> {
        override fun invoke(itemTrackable: Trackable, url: String?, error: Throwable?) {
            // Tracking only; image failures never change state.
            imageLoadTracker.trackLoadFailedImage(url, error, itemTrackable)
        }
    }

    private val onWishlistStateToggled = WishlistStateToggledCallback()

    private inner class WishlistStateToggledCallback : Function3<HomesListItem, String, String?, Unit> {
        override fun invoke(item: HomesListItem, wishlistName: String, wishlistIdToRemove: String?) {
            // The id comes from wishlistListings for the item's id, so a listing absent from that
            // map arrives with null and nothing is removed.
            if (wishlistIdToRemove != null) {
                tracker.trackTappedRemoveFromWishlist(wishlistName, item.trackingProperties)

                // Each result of the removal is mapped to the unchanged state. The screen changes
                // only through the details and listing flows that the manager emits.
                enqueue(
                        wishlistDetailsManager.removeFromWishlist(item.id, wishlistIdToRemove)
                                .map { { state: InnerState -> state.asChange() } }
                )
            } else {
                // No removal is attempted; an unchanged state is still enqueued.
                enqueue { asChange() }
            }
        }
    }

    // Effects

    override val initialChange: Change<InnerState, HomesWishlistDetailsMapView.Effect> =
            InnerState().withEffects(HomesWishlistDetailsMapView.Effect.OnInitialize(onInitialize))

    // State mapping

    override fun mapState(innerState: InnerState): HomesWishlistDetailsMapView.State {
        // Each branch is chosen from this loading state together with whether details have
        // arrived, tested in order.
        val loadingLoadingState = innerState.wishlistLoadingState
        val wishlistDetails = innerState.wishlistDetails

        return when {
            // A failure before any details arrive shows the error with the initial wishlist name.
            loadingLoadingState is Failure && wishlistDetails == null -> {
                HomesWishlistDetailsMapView.State.Error(
                        screenTitle = wishlistName,
                        onCloseClicked = onCloseClicked,
                        onTryAgainClicked = onInitialize,
                )
            }
            // Nothing can be drawn until details arrive, so a null `wishlistDetails` is shown as
            // loading even when the loading state is `Success`. Later branches rely
            // on this to treat `wishlistDetails` as non-null.
            loadingLoadingState is Loading || wishlistDetails == null -> {
                // The placeholder view has no markers, no header controls, a selectedIndex of -1
                // and one carousel placeholder keyed "placeholder".
                val markers: List<HomesMark> = emptyList()
                val placeholderItems: List<HomesWishlistCarouselMapItem> =
                        listOf(HomesWishlistCarouselMapItem.Placeholder("placeholder"))

                HomesWishlistDetailsMapView.State.Content(
                        onCloseClicked = onCloseClicked,
                        screenTitle = wishlistName,
                        currentCameraBounds = innerState.currentCameraBounds,
                        controls = null,
                        initialBounds = innerState.initialBounds,
                        listings = markers,
                        selected = null,
                        selectedIndex = -1,
                        initialZoomLevel = INITIAL_ZOOM_LEVEL,
                        carousel = placeholderItems,
                        onSnapToItem = onSnapToItem,
                        onSelectMarker = onSelectMarker,
                        onCameraIdle = {},
                        onClusterClicked = onClusterClicked,
                )
            }
            // Details are known here, so the error title uses the loaded wishlist name rather than
            // the constructor value.
            loadingLoadingState is Failure -> {
                HomesWishlistDetailsMapView.State.Error(
                        screenTitle = wishlistDetails.details.wishlist.name,
                        onCloseClicked = onCloseClicked,
                        onTryAgainClicked = onInitialize,
                )
            }
            else -> {
                val wishlist = wishlistDetails.details.wishlist
                val listings = wishlistDetails.listings
                val cameraBounds = innerState.currentCameraBounds
                // This day count from the wishlist's own dates is passed to the tile mapper as the
                // number of nights.
                val nightCount = wishlist.dates.dayCount

                // The index is taken before filtering, so it stays the listing's position in the
                // full list even when earlier listings are hidden.
                val carouselMapItems = listings
                        .mapIndexedNotNull { index, item ->
                            val shouldDisplay =
                                    if (cameraBounds != null) {
                                        // A listing is shown only when its coordinates fall inside
                                        // the last idle camera bounds.
                                        cameraBounds.contains(LatLng(item.lat, item.lon))
                                    } else true

                            if (shouldDisplay) {
                                HomesWishlistCarouselMapItem.Item(
                                        data = homesItemMapper.map(
                                                item = item,
                                                wishlistListings = innerState.wishlistListings,
                                                nights = nightCount,
                                                onItemClicked = ParameterizedCallback4(index, item, wishlist.dates, wishlist.guests, onItemClicked),
                                                likeListener = null,
                                                onImageClicked = null,
                                                onImageLoadFailed = { _: Int, url: String, error: Throwable -> onImageLoadFailed(item.trackingProperties, url, error) }.curry(index),
                                                onWishlistStateToggled = onWishlistStateToggled.runWith(item, wishlist.name, innerState.wishlistListings[item.id]),
                                                onWishlistIdChanged = null
                                        )
                                )
                            } else null
                        }

                // This is false when nothing is selected, or when the selected listing lies
                // outside the current bounds.
                val isSelectedItemIdVisible: Boolean =
                        innerState.selection?.let {
                            val shouldDisplay =
                                    if (cameraBounds != null) {
                                        cameraBounds.contains(LatLng(it.lat, it.lon))
                                    } else true
                            shouldDisplay
                        } ?: false

                // selected and selectedIndex remain null and -1 when no listing falls inside the
                // bounds.
                var selected: HomesMark? = null
                var selectedIndex = -1
                // The capacity matches exactly, because markers use the same bounds test over the
                // same listings as the carousel.
                val markers = ArrayList<HomesMark>(carouselMapItems.size)
                listings.forEach { item ->
                    val latLng = LatLng(item.lat, item.lon)
                    val shouldIncludeItem =
                            if (cameraBounds != null) {
                                cameraBounds.contains(latLng)
                            } else true

                    if (shouldIncludeItem) {
                        // If the selection is hidden or missing, the first included listing
                        // becomes the selected one. For example, with visible listings B and D and
                        // no selection, B is marked and selectedIndex is 0; with D selected, D is
                        // marked and selectedIndex is 1.
                        val selectedId = if (isSelectedItemIdVisible) {
                            innerState.selection?.id
                        } else {
                            // Default to first.
                            if (markers.isEmpty()) {
                                item.id
                            } else {
                                // Markers are already non-empty here, so this is the first
                                // included listing's id, which keeps later listings unselected.
                                markers.firstOrNull()?.id
                            }
                        }

                        val mark = HomesMark(
                                id = item.id,
                                name = item.name,
                                price = item.pricePerNight,
                                locationType = item.locationType,
                                selected = item.id == selectedId,
                                position = latLng,
                                wishlistState =
                                HomesWishlistState.Visible(innerState.wishlistListings[item.id])
                        )
                        if (mark.selected) {
                            // This index is counted among the visible markers. Because the
                            // carousel was filtered the same way and in the same order, it also
                            // points at the matching carousel item.
                            selectedIndex = markers.size
                            selected = mark
                        }
                        markers.add(mark)
                    }
                }

                // Unlike the loading view, this state wires onCameraIdle, so camera moves are
                // stored only once content is shown.
                HomesWishlistDetailsMapView.State.Content(
                        onCloseClicked = onCloseClicked,
                        screenTitle = wishlist.name,
                        currentCameraBounds = innerState.currentCameraBounds,
                        controls = WishlistHeaderControlsData(
                                datesLabel = wishlist.dates.toDisplayString(timeFormatter),
                                guestsLabel = (wishlist.guests.adults + wishlist.guests.children).toString().textValue,
                                guestsIcon = drawableValue(R.drawable.ic_system_guest, ColorResource.Id(R.color.gray_80)),
                                settingsIcon = drawableValue(R.drawable.ic_system_setting, ColorResource.Id(R.color.gray_100)),
                                onDatesClicked = onDatesClicked,
                                onGuestsClicked = onGuestsClicked,
                                onSettingsClicked = onSettingsClicked.runWith(wishlist.name),
                        ),
                        initialBounds = innerState.initialBounds,
                        listings = markers,
                        selected = selected,
                        selectedIndex = selectedIndex,
                        initialZoomLevel = INITIAL_ZOOM_LEVEL,
                        carousel = carouselMapItems,
                        onSnapToItem = onSnapToItem,
                        onSelectMarker = onSelectMarker,
                        onCameraIdle = onCameraIdle,
                        onClusterClicked = onClusterClicked,
                )
            }
        }
    }

    /**
     * The zoom level is shared by the loading and content states.
     */
    private companion object {
        /** The camera centres on the listings' bounds at this fixed zoom. */
        const val INITIAL_ZOOM_LEVEL = 10f
    }
}
