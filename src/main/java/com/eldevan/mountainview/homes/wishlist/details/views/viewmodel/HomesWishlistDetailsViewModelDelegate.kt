/*
 * Turns the state of one wishlist into screen states for the Homes wishlist details view, and
 * turns user actions into tracking calls and one-off effects. The first change sets an empty inner
 * state and an OnInitialize effect carrying onInitialize, so nothing loads until the view runs
 * that callback. onInitialize then enqueues five flows that write into InnerState: an immediate
 * listings fetch, a refetch on each later change of the search dates or guests, the observed
 * wishlist details, the map of listing ids to wishlist item ids, and listing updates shown as
 * snackbars. For the refetch, the first combined pair is dropped because the immediate fetch
 * already covers it, and flatMapLatest abandons an older fetch when a newer pair arrives. mapState
 * derives the whole screen from InnerState and the constructor values on each call: placeholders
 * while loading, an error screen on failure, or tiles with header controls once details exist.
 */
package com.eldevan.mountainview.homes.wishlist.details.views.viewmodel

import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.drawableValue
import com.eldevan.databinding.textValue
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.loadable.Failure
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.Loading
import com.eldevan.mountainview.homes.core.extension.toDisplayString
import com.eldevan.mountainview.homes.core.tracking.ImageLoadTracker
import com.eldevan.mountainview.homes.model.list.HomesListItem
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates
import com.eldevan.mountainview.homes.search.core.manager.HomesSearchCoreContextManager
import com.eldevan.mountainview.homes.ui.core.mapper.HomesTileMapper
import com.eldevan.mountainview.homes.wishlist.core.model.WishlistDetailsWithListings
import com.eldevan.mountainview.homes.wishlist.details.HomesWishlistDetailsManager
import com.eldevan.mountainview.homes.wishlist.details.core.views.model.WishlistHeaderControlsData
import com.eldevan.mountainview.homes.wishlist.details.model.HomesWishlistDetailsLoadError
import com.eldevan.mountainview.homes.wishlist.details.views.HomesWishlistDetailsTracker
import com.eldevan.mountainview.homes.wishlist.details.views.R
import com.eldevan.mountainview.homes.wishlist.details.views.model.WishlistItem
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.mvi.utils.ParameterizedCallback4
import com.eldevan.mountainview.mvi.utils.curry
import com.eldevan.mountainview.mvi.utils.runWith
import com.eldevan.mountainview.wishlist.core.views.WishlistUpdatesMapper
import com.eldevan.tracking.event.Trackable
import com.eldevan.tracking.event.trackable
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * A [BaseMviDelegate] implementation that provides the logic of the Homes Wishlist Details MVI View.
 */
class HomesWishlistDetailsViewModelDelegate(
    private val wishlistId: String,
    private val wishlistName: String,
    private val timeFormatter: TimeFormatter,
    private val homesItemMapper: HomesTileMapper,
    private val wishlistDetailsManager: HomesWishlistDetailsManager,
    private val homesSearchContextManager: HomesSearchCoreContextManager,
    private val tracker: HomesWishlistDetailsTracker,
    private val imageLoadTracker: ImageLoadTracker,
    private val mapper: WishlistUpdatesMapper
) : BaseMviDelegate<HomesWishlistDetailsViewModelDelegate.InnerState, HomesWishlistDetailsView.State, HomesWishlistDetailsView.Effect>() {

    /**
     * A model representing the inner state of the view model.
     */
    data class InnerState(
        val wishlistDetails: WishlistDetailsWithListings?,
        val wishlistLoadingState: LoadableData<Unit, Unit, HomesWishlistDetailsLoadError>?,
        val wishlistListings: Map<String, String>,
    )

    /**
     * A callback invoked on the initialization of the view model.
     */
    private val onInitialize: () -> Unit = {
        // Tracking
        tracker.trackViewedWishlist(wishlistName)

        // Reloads the listings when the selected dates or guests change, skipping the first value
        enqueue(
            combine(
                homesSearchContextManager.observeTravelDates.filterNotNull(),
                homesSearchContextManager.observeGuests.filterNotNull()
            ) { dates, guests -> dates to guests }
                .distinctUntilChanged()
                .drop(1)
                .flatMapLatest { wishlistDetailsManager.fetchWishlistListings(wishlistId) }
                .map { loadingState ->
                    { state: InnerState -> state.copy(wishlistLoadingState = loadingState).asChange() }
                }
                .flowOn(Dispatchers.IO)
        )

        enqueue(
            wishlistDetailsManager.fetchWishlistListings(wishlistId).map { loadingState ->
                { state: InnerState -> state.copy(wishlistLoadingState = loadingState).asChange() }
            }
        )

        // Flows to observe the wishlist state and listings
        enqueue(
            wishlistDetailsManager.observeWishlistDetails(wishlistId).map { details ->
                { state: InnerState -> state.copy(wishlistDetails = details).asChange() }
            }
        )
        enqueue(
            wishlistDetailsManager.wishlistListings.map { listings ->
                { state: InnerState -> state.copy(wishlistListings = listings).asChange() }
            }
        )
        enqueue(
            wishlistDetailsManager.wishlistListingUpdates
                .map { mapper.map(it) }
                .map { update ->
                    { state: InnerState ->
                        state.withEffects(HomesWishlistDetailsView.Effect.ShowSnackbar(update.message, update.actionLabel))
                    }
                }
        )
    }

    /**
     * A callback invoked when user clicks on the close button of the Wishlist Details.
     */
    private val onCloseClicked: () -> Unit = dispatch {
        // Adds only the close effect. The inner state is left as it is.
        withEffects(HomesWishlistDetailsView.Effect.CloseClicked)
    }

    /**
     * A callback invoked when user clicks on the settings button in the header of the Wishlist Details.
     * @param wishlistName the name of the Wishlist clicked.
     */
    private val onSettingsClicked: (String) -> Unit = { wishlistName ->
        tracker.trackTappedWishlistSettings(wishlistName)
        enqueue { it.withEffects(HomesWishlistDetailsView.Effect.OpenSettingsClicked) }
    }

    /**
     * A callback invoked when user clicks on the Dates button in the header of the Wishlist Details.
     */
    private val onDatesClicked: () -> Unit = dispatch {
        // Reads the dates from the search context at click time, not from the wishlist's own
        // dates. When they are null, the click falls back to asChange() with no effect attached,
        // so no editor opens.
        homesSearchContextManager.travelDates?.let {
            // Passes the current search dates to the view so the date editor can start from them.
            withEffects(HomesWishlistDetailsView.Effect.DatesEditClicked(it))
        } ?: asChange()
    }

    /**
     * A callback invoked when user clicks on the Guests button in the header of the Wishlist Details.
     */
    private val onGuestsClicked: () -> Unit = dispatch {
        // Same pattern as the dates button: the guest editor opens only when the search context
        // holds guests, and otherwise the state is returned with no effect.
        homesSearchContextManager.guests?.let {
            // Passes the current search guests to the view so the guest editor can start from
            // them.
            withEffects(HomesWishlistDetailsView.Effect.GuestsEditClicked(it))
        } ?: asChange()
    }

    /**
     * A callback invoked when user clicks on a Homes tile in the wishlist.
     */
    private val onItemClicked = { item: HomesListItem, dates: TravelDates, guests: HomesGuests, index: Int ->
        enqueue {
            // The tracking call sits inside the enqueued state function, so it runs together with
            // the effect rather than directly in the click handler.
            tracker.trackTappedWishlistItem(wishlistName, item.trackingProperties)
            // The dates and index come from the ParameterizedCallback4 built in mapState. They are
            // the wishlist's stored dates and the listing's position in the full listings list,
            // not its position on screen.
            it.withEffects(
                HomesWishlistDetailsView.Effect.OpenHomesDetailsClicked(
                    item,
                    dates,
                    guests,
                    item.trackingProperties,
                    dates.dayCount,
                    index
                )
            )
        }
    }

    /**
     * A callback invoked when a Homes tile fails to load its image(s).
     */
    private val onImageLoadFailed: (Trackable, String?, Throwable?) -> Unit = { trackable, image, error ->
        imageLoadTracker.trackLoadFailedImage(image, error, trackable)
    }

    /**
     * A callback invoked when user toggles the wishlist state for a listing.
     */
    private val onWishlistStateToggled: (HomesListItem, String, String?) -> Unit =
        { item, wishlistName, wishlistItemId ->
            if (wishlistItemId != null) {
                // A non-null id means the listing is currently in this wishlist, because mapState
                // looks it up in wishlistListings by listing id. Only this case is tracked as a
                // removal.
                tracker.trackTappedRemoveFromWishlist(wishlistName, item.trackingProperties)
                // Each emission of the removal flow is mapped to the unchanged state. The result
                // itself is not stored in InnerState here.
                enqueue(
                    wishlistDetailsManager.removeFromWishlist(item.id, wishlistItemId).map { _ ->
                        { state: InnerState -> state.asChange() }
                    }
                )
            } else {
                // Without a wishlist item id, nothing is removed and nothing is tracked. Only an
                // unchanged change is enqueued.
                enqueue { it.asChange() }
            }
        }

    /**
     * A callback invoked when user clicks on a Homes tile feedback button in the wishlist.
     */
    private val onFeedbackButtonClicked: (JsonObject, Int) -> Unit = { feedbackLink, index ->
        enqueue {
            // The tracking payload carries lodging_displayed_index. For example, the third listing
            // in the details gives 2, even if earlier listings were moved into the unavailable
            // section.
            it.withEffects(HomesWishlistDetailsView.Effect.OpenEmployeeFeedbackClicked(feedbackLink, trackable { put("lodging_displayed_index", index) }))
        }
    }

    /**
     * A callback invoked when user clicks on the Map button of the Wishlist Details.
     */
    private val onMapScreenOpenClicked = dispatch {
        // Uses the constructor's wishlistName, not the name from the loaded details, so a renamed
        // wishlist is tracked under the name the screen was opened with.
        tracker.trackTappedOpenMap(wishlistName)
        // Passes the constructor's id and name so the map screen can load the same wishlist.
        withEffects(HomesWishlistDetailsView.Effect.OpenMapClicked(wishlistId, wishlistName))
    }

    /**
     * Because wishlistLoadingState starts as null, the first mapState call shows the loading
     * placeholders. The OnInitialize effect is the only thing that starts the data flows, and
     * Retry reuses the same callback.
     */
    override val initialChange: Change<InnerState, HomesWishlistDetailsView.Effect> = withEffects(
        InnerState(
            wishlistDetails = null,
            wishlistLoadingState = null,
            wishlistListings = emptyMap()
        ),
        HomesWishlistDetailsView.Effect.OnInitialize(onInitialize)
    )

    /**
     * Builds the view state only from innerState and constructor values, so calling it twice with
     * the same inner state gives equal content.
     */
    override fun mapState(innerState: InnerState): HomesWishlistDetailsView.State {

        // A null loading state counts as loading, because it is only null before the first fetch
        // emits.
        return when (innerState.wishlistLoadingState) {
            // In both of these cases any details that have already arrived are ignored.
            null, is Loading -> {
                // Before the details load, the title comes from the constructor's wishlistName.
                // The map button and header controls are null, so they have nothing to act on yet.
                HomesWishlistDetailsView.State.Content(
                    screenTitle = wishlistName,
                    onCloseClicked = onCloseClicked,
                    onMapScreenOpenClicked = null,
                    controls = null,
                    content = arrayListOf<WishlistItem>().apply {
                        // Produces two skeleton tiles with ids "0" and "1". This is a fixed count,
                        // not tied to how many listings the wishlist has.
                        repeat(2) {
                            // Each id is the repeat index turned into a string, which keeps the
                            // two placeholders distinct within the list.
                            add(
                                WishlistItem.TilePlaceholder(id = "$it")
                            )
                        }
                    }
                )
            }
            else -> {
                // A Failure becomes the Error state whether or not details have arrived. With no
                // details yet, every other non-loading state keeps the placeholders below. Retry calls
                // onInitialize again, which enqueues every flow again and tracks another wishlist
                // view.
                innerState.wishlistDetails?.let { details ->
                    when (innerState.wishlistLoadingState) {
                        is Failure -> HomesWishlistDetailsView.State.Error(
                            screenTitle = details.details.wishlist.name,
                            onCloseClicked = onCloseClicked,
                            onTryAgainClicked = onInitialize
                        )
                        else -> {
                            // From here on, the dates, guests and name come from the loaded
                            // details, not from the search context or the constructor.
                            val wishlist = details.details.wishlist
                            // The order of this list decides the tile order and the index handed
                            // to click and feedback callbacks.
                            val listings = details.listings

                            // Available tiles go here and keep their relative order from the
                            // listings list.
                            val content = ArrayList<WishlistItem>()
                            // Unavailable tiles are collected separately so they can follow all
                            // available ones under their own header.
                            val unavailableContent = ArrayList<WishlistItem>()

                            // Mapping each listing to tiles for the UI
                            listings.forEachIndexed { index, listing ->

                                val tile = WishlistItem.Tile(
                                    homesItemMapper.map(
                                        listing,
                                        innerState.wishlistListings,
                                        wishlist.dates.dayCount,
                                        ParameterizedCallback4(
                                            listing,
                                            wishlist.dates,
                                            wishlist.guests,
                                            index,
                                            onItemClicked
                                        ),
                                        null,
                                        null,
                                        { _: Int, url: String, error: Throwable -> onImageLoadFailed(listing.trackingProperties, url, error) }.curry(index),
                                        onWishlistStateToggled.runWith(
                                            listing,
                                            wishlist.name,
                                            innerState.wishlistListings[listing.id]
                                        ),
                                        null
                                    ).copy(onFeedbackClicked = listing.feedbackLink?.let {
                                            // The feedback button gets a handler only when the
                                            // listing has a feedbackLink. Otherwise
                                            // onFeedbackClicked is null, replacing whatever the
                                            // mapper set.
                                            onFeedbackButtonClicked.runWith(
                                                it,
                                                index
                                            )
                                        })
                                )
                                // Worked example: listings A (available), B (unavailable) and C
                                // (available) give content [A, C] and unavailable [B]. The
                                // callback indices stay 0, 1 and 2 for A, B and C.
                                if (listing.isAvailable) {
                                    // Appending keeps the available tiles in their original order.
                                    content.add(tile)
                                } else {
                                    // Unavailable tiles keep their original order too, behind the
                                    // header that is added later.
                                    unavailableContent.add(tile)
                                }
                            }

                            // The header is added only when at least one listing is unavailable,
                            // so a fully available wishlist shows no unavailable section.
                            if (unavailableContent.isNotEmpty()) {
                                // The header goes in at position 0. Its id is the count taken
                                // before the insert, so two unavailable tiles give the id "2".
                                unavailableContent.add(
                                    0,
                                    WishlistItem.Header(
                                        id = unavailableContent.size.toString(),
                                        title = R.string.homes_unavailable_section_title.textValue,
                                        subtitle = R.string.homes_unavailable_section_subtitle.textValue
                                    )
                                )
                            }

                            // The final list is the available tiles, then the header if one was
                            // added, then the unavailable tiles. The header guest count is adults
                            // plus children, so 2 adults and 1 child show "3".
                            HomesWishlistDetailsView.State.Content(
                                screenTitle = details.details.wishlist.name,
                                onCloseClicked = onCloseClicked,
                                onMapScreenOpenClicked = onMapScreenOpenClicked,
                                controls = WishlistHeaderControlsData(
                                    datesLabel = wishlist.dates.toDisplayString(timeFormatter),
                                    guestsLabel = "${wishlist.guests.adults + wishlist.guests.children}".textValue,
                                    guestsIcon = drawableValue(
                                        drawable = R.drawable.ic_system_guest,
                                        theme = ColorResource.Id(R.color.gray_80)
                                    ),
                                    settingsIcon = drawableValue(
                                        drawable = R.drawable.ic_system_setting,
                                        theme = ColorResource.Id(R.color.gray_100)
                                    ),
                                    onDatesClicked = onDatesClicked,
                                    onGuestsClicked = onGuestsClicked,
                                    onSettingsClicked = onSettingsClicked.runWith(wishlist.name),
                                ),
                                content = content + unavailableContent
                            )
                        }
                    }
                } ?: if (innerState.wishlistLoadingState is Failure) HomesWishlistDetailsView.State.Error(
                    screenTitle = wishlistName,
                    onCloseClicked = onCloseClicked,
                    onTryAgainClicked = onInitialize
                ) else HomesWishlistDetailsView.State.Content(
                    screenTitle = wishlistName,
                    onCloseClicked = onCloseClicked,
                    onMapScreenOpenClicked = null,
                    controls = null,
                    content = arrayListOf<WishlistItem>().apply {
                        // These are the same two placeholders as the loading branch, shown when
                        // loading has finished without a failure but the details flow has not yet
                        // emitted.
                        repeat(2) {
                            // Ids "0" and "1" match the loading branch, so switching between the
                            // two placeholder states keeps the same item ids.
                            add(
                                WishlistItem.TilePlaceholder(id = "$it")
                            )
                        }
                    }
                )
            }
        }
    }
}
