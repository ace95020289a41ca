package com.eldevan.mountainview.lodging.room.loading.offerchoice

import com.eldevan.mountainview.lodging.room.loading.viewmodel.UserLoginState
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.user.UserManager
import com.eldevan.wallet.OfferChoiceLinkManager

class UserAndOfferVerificationLoadingViewModelDelegate(
    userManager: UserManager,
    val offerChoiceManager: OfferChoiceLinkManager
) : BaseMviDelegate<UserAndOfferVerificationLoadingViewModelDelegate.InnerState, OfferChoiceLoadingView.State, OfferChoiceLoadingView.Effect>() {

    data class InnerState(
        val isLoading: Boolean,
        val startedWithLoggedIn: UserLoginState? // Login state the loading started with
    )

    /**
     * Loading ends on the first user emission and stays ended on later ones.
     */
    init {
        // Every user update turns into a state change
        userManager.user
            .map {
                { innerState: InnerState -> innerState.copy(isLoading = false).asChange() }
            }
            .enqueue()
    }

    override val initialChange: Change<InnerState, OfferChoiceLoadingView.Effect>
        get() = InnerState(isLoading = true, startedWithLoggedIn = null).asChange()

    /**
     * Only isLoading reaches the view; startedWithLoggedIn stays internal.
     */
    override fun mapState(innerState: InnerState): OfferChoiceLoadingView.State =
        OfferChoiceLoadingView.State(innerState.isLoading)
}
