/*
 * Drives a wishlist settings screen. It keeps an InnerState holding a loading status, a
 * confirmation-dialog flag and an optional renamed title, and mapState turns it into the Loading,
 * Error or Content view state. Close and dialog callbacks dispatch direct state changes. Remove
 * and rename map the manager's Failure/Loading/Success flow into reducers of InnerState, move that
 * work onto Dispatchers.Default and enqueue it. Removal success emits WishlistRemoved, while
 * rename success stores the new title, which mapState then prefers over the constructor's name.
 */
package com.eldevan.mountainview.homes.wishlist.settings.views.viewmodel

import com.eldevan.loadable.Failure
import com.eldevan.loadable.Loading
import com.eldevan.loadable.Success
import com.eldevan.mountainview.homes.wishlist.settings.HomesWishlistSettingsManager
import com.eldevan.mountainview.homes.wishlist.settings.views.viewmodel.HomesWishlistSettingsView.Effect
import com.eldevan.mountainview.homes.wishlist.settings.views.viewmodel.HomesWishlistSettingsView.State
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class HomesWishlistSettingsViewModelDelegate(
    private val wishlistId: String,
    private val wishlistName: String,
    private val wishlistSettingsManager: HomesWishlistSettingsManager,
) : BaseMviDelegate<HomesWishlistSettingsViewModelDelegate.InnerState,
        State,
        Effect>() {

    /**
     * Only CONTENT exposes the user callbacks. For example, after a rename to "Beach" succeeds,
     * innerState.wishlistName is "Beach" and is shown instead of the constructor value.
     */
    override fun mapState(innerState: InnerState): State =
        when (innerState.loadingState) {
            LoadingState.LOADING -> State.Loading
            // Error carries only the dismiss handler, so the user can leave the error but cannot
            // retry from it.
            LoadingState.ERROR -> State.Error(onDismissErrorDialog)
            LoadingState.CONTENT ->
                State.Content(innerState.wishlistName ?: wishlistName,
                    innerState.showConfirmationDialog,
                    onCloseClicked,
                    onRemoveWishlistClicked,
                    onRemoveWishlistConfirmed,
                    onRemoveWishlistCancelled,
                    onUpdateWishlistClicked,
                )
        }

    /**
     * Dismissing returns straight to CONTENT and leaves showConfirmationDialog and any stored name
     * as they were.
     */
    private val onDismissErrorDialog = dispatch {
        copy(loadingState = LoadingState.CONTENT).asChange()
    }

    // Each emitted update is turned into a reducer of the inner state.
    private val onRemoveWishlistConfirmed: () -> Unit = {
        wishlistSettingsManager.removeWishlist(wishlistId).map { wishlistUpdate ->
            { innerState: InnerState ->
                when (wishlistUpdate) {
                    is Failure -> innerState.copy(loadingState = LoadingState.ERROR)
                        .asChange()
                    is Loading -> innerState.copy(loadingState = LoadingState.LOADING)
                        .asChange()
                    is Success -> innerState.withEffects(Effect.WishlistRemoved)
                }
            }
        }.flowOn(Dispatchers.Default).enqueue()
    }

    /**
     * The lambda parameter shadows the constructor's wishlistName, so Success stores the submitted
     * title. Unlike removal, Success here also switches back to CONTENT.
     */
    private val onUpdateWishlistClicked: (String) -> Unit = { wishlistName ->
        wishlistSettingsManager.updateWishlist(
            wishlistId,
            wishlistName
        ).map { wishlistUpdate ->
            { innerState: InnerState ->
                when (wishlistUpdate) {
                    is Failure -> innerState.copy(loadingState = LoadingState.ERROR)
                        .asChange()
                    is Loading -> innerState.copy(loadingState = LoadingState.LOADING)
                        .asChange()
                    is Success -> innerState.copy(loadingState = LoadingState.CONTENT, wishlistName = wishlistName)
                        .asChange()
                }
            }
        }.flowOn(Dispatchers.Default).enqueue()
    }

    private val onCloseClicked = dispatch {
        withEffects(Effect.CloseClicked)
    }

    /**
     * Only this handler and onRemoveWishlistCancelled change showConfirmationDialog.
     */
    private val onRemoveWishlistClicked = dispatch {
        copy(showConfirmationDialog = true).asChange()
    }

    private val onRemoveWishlistCancelled = dispatch {
        copy(showConfirmationDialog = false).asChange()
    }

    /**
     * The screen starts in CONTENT with no dialog and a null stored name, so the constructor name
     * shows until a rename succeeds.
     */
    override val initialChange: Change<InnerState, Effect> =
        InnerState(loadingState = LoadingState.CONTENT, showConfirmationDialog = false).asChange()

    /**
     * wishlistName stays null until an update reports Success.
     */
    data class InnerState(
        val loadingState: LoadingState,
        val showConfirmationDialog: Boolean,
        val wishlistName: String? = null,
    )

    enum class LoadingState {
        LOADING, ERROR, CONTENT
    }
}
