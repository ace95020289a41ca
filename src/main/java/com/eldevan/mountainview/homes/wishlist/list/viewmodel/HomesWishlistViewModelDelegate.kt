/*
 * Drives a wishlist list screen as an MVI delegate. It keeps an InnerState and turns each emission
 * from the wishlist manager's flows into a reducer that it enqueues. mapState then turns that
 * state into a Loading, Error or Content view state. The initial change emits an OnInitialize
 * effect carrying the onInitialize lambda, so loading starts only when that lambda is run. User
 * callbacks toggle the create dialog, start a creation, add the preselected listing to a wishlist,
 * or emit close and navigation effects.
 */
package com.eldevan.mountainview.homes.wishlist.list.viewmodel

import com.eldevan.databinding.getTextValue
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.loadable.Failure
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.Loading
import com.eldevan.loadable.Success
import com.eldevan.mountainview.homes.core.extension.toDisplayString
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates
import com.eldevan.mountainview.homes.wishlist.core.model.HomesWishlistModificationError
import com.eldevan.mountainview.homes.wishlist.core.model.Wishlist
import com.eldevan.mountainview.homes.wishlist.list.HomesWishlistListTracker
import com.eldevan.mountainview.homes.wishlist.list.HomesWishlistManager
import com.eldevan.mountainview.homes.wishlist.list.model.CreateWishlist
import com.eldevan.mountainview.homes.wishlist.list.model.HomesWishlistLoadError
import com.eldevan.mountainview.homes.wishlist.list.model.WishlistItem
import com.eldevan.mountainview.homes.wishlist.list.viewmodel.HomesWishlistView.Effect
import com.eldevan.mountainview.homes.wishlist.list.viewmodel.HomesWishlistView.State
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.mvi.utils.runWith
import kotlinx.coroutines.flow.map

class HomesWishlistViewModelDelegate(
    private val wishlistManager: HomesWishlistManager,
    private val timeFormatter: TimeFormatter,
    private val tracker: HomesWishlistListTracker,
    private val currentDates: TravelDates?,
    private val currentGuests: HomesGuests?,
    private val preselectedListingToAdd: String?,
    private val predefinedWishlistName: String
) : BaseMviDelegate<HomesWishlistViewModelDelegate.InnerState, HomesWishlistView.State, HomesWishlistView.Effect>() {

    /**
     * Subscribes to two flows: fetchWishlists supplies the load status that mapState switches on,
     * while getWishlists supplies the list itself. The Error state reuses this lambda as its retry
     * action, so each retry enqueues both subscriptions again.
     */
    private val onInitialize: () -> Unit = {
        tracker.trackViewedWishlistList()

        with(wishlistManager) {
            enqueue(fetchWishlists().map { loadingData ->
                { state: InnerState -> state.copy(wishlistLoadingData = loadingData).asChange() }
            })
            enqueue(getWishlists().map { listOfWishlist ->
                { state: InnerState -> state.copy(wishlists = listOfWishlist.wishlists).asChange() }
            })
        }
    }
    private val onCloseClicked = dispatch { withEffects(Effect.CloseScreenClicked) }
    private val onCreateWishlistClicked = dispatch { copy(showCreateWishlistDialog = true).asChange() }
    private val onDismissCreateWishlistDialogClicked = dispatch { copy(showCreateWishlistDialog = false).asChange() }
    /**
     * Creates one wishlist with the current dates and guests. listOfNotNull gives an empty listing
     * list when nothing is preselected. Its status overwrites wishlistLoadingData, so the screen
     * shows Loading until creation succeeds. The dialog is hidden on every emission, including a
     * failure.
     */
    private val onConfirmCreateWishlistClicked: (String) -> Unit = { wishlistName ->
        wishlistManager.createWishlists(
            listOf(
                CreateWishlist(
                    wishlistName,
                    currentDates,
                    currentGuests,
                    listOfNotNull(preselectedListingToAdd)
                )
            )
        ).also { flow ->
            enqueue(flow.map { loadingData ->
                { state: InnerState -> state.copy(wishlistLoadingData = loadingData, showCreateWishlistDialog = false).asChange() }
            })
        }
    }
    private val onWishlistClicked: (Wishlist) -> Unit = { wishlist ->
        // With a preselected listing the click adds it to the wishlist, otherwise it opens the wishlist
        preselectedListingToAdd?.also { listingId ->
            tracker.addedToWishlist(wishlist.name)
            // Each emission of the add operation replaces wishlistUpdate.
            wishlistManager.addToWishlist(
                listingId,
                wishlist.id
            ).also { flow ->
                enqueue(flow.map { update ->
                    { state: InnerState -> state.copy(wishlistUpdate = update).asChange() }
                })
            }
        } ?: run {
            tracker.trackTappedWishlist(wishlist.name)
            enqueue { withEffects(Effect.WishlistItemClicked(wishlist.id, wishlist.name, wishlist.dates, wishlist.guests)) }
        }
    }

    /**
     * wishlistLoadingData stays null until the first fetch emission, and mapState treats null the
     * same as Loading.
     */
    data class InnerState(
        val wishlistLoadingData: LoadableData<Unit, Unit, HomesWishlistLoadError>? = null,
        val wishlists: List<Wishlist> = emptyList(),
        val showCreateWishlistDialog: Boolean = false,
        val wishlistUpdate: LoadableData<Unit, Unit, HomesWishlistModificationError>? = null,
    )

    override val initialChange: Change<InnerState, Effect> = InnerState().withEffects(Effect.OnInitialize(onInitialize))
    /**
     * Only wishlistLoadingData picks the state, so a Success with an empty wishlists list still
     * gives Content with no items. Each item's onClicked is bound to its own wishlist through
     * runWith.
     */
    override fun mapState(innerState: InnerState): State = when (innerState.wishlistLoadingData) {
        null, is Loading -> State.Loading(onCloseClicked)
        is Failure -> State.Error(onCloseClicked, onInitialize)
        is Success -> State.Content(
            onCloseClicked = onCloseClicked,
            wishlists = innerState.wishlists.map { wishlist ->
                WishlistItem.Wishlist(
                    id = wishlist.id,
                    imageUrl = wishlist.imageUrl,
                    title = wishlist.name.getTextValue(),
                    subtitle = wishlist.dates.toDisplayString(timeFormatter),
                    onClicked = onWishlistClicked.runWith(wishlist)
                )
            },
            showCreateDialog = innerState.showCreateWishlistDialog,
            predefinedWishlistName = predefinedWishlistName,
            onCreateWishlistClicked = onCreateWishlistClicked,
            onDismissCreateWishlistDialogClicked = onDismissCreateWishlistDialogClicked,
            onCreateWishlistDialogClicked = onConfirmCreateWishlistClicked,
        )
    }

}
