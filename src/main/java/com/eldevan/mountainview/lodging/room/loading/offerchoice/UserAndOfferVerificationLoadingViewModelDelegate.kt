/*
 * Maps each emission of the user stream to a function that ends loading on the current InnerState
 * and attaches one effect. A logged-out user yields UserNotLoggedIn; a logged-in user first waits
 * for the offer redemption link and then yields either OfferRedemptionChoice or NoOfferChoice.
 * Because switchMap is used, a new user emission drops any link request still running for the
 * previous one. The login state seen on the first emission is kept for later effects.
 */
package com.eldevan.mountainview.lodging.room.loading.offerchoice

import com.eldevan.mountainview.lodging.room.loading.viewmodel.UserLoginState
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.user.UserManager
import com.eldevan.wallet.OfferChoiceLinkManager
import io.reactivex.Observable

class UserAndOfferVerificationLoadingViewModelDelegate(
    userManager: UserManager,
    val offerChoiceManager: OfferChoiceLinkManager
) : BaseMviDelegate<UserAndOfferVerificationLoadingViewModelDelegate.InnerState, OfferChoiceLoadingView.State, OfferChoiceLoadingView.Effect>() {

    /**
     * startedWithLoggedIn stays null until the first user emission, and each later change keeps
     * the first value through the elvis. For example, LoggedOut then LoggedIn keeps LoggedOut.
     */
    data class InnerState(
        val isLoading: Boolean,
        val startedWithLoggedIn: UserLoginState? // Login state the loading started with
    )

    init {
        // Every user update turns into a state change: a logged-out user is sent to log in, a
        // logged-in one gets the offer redemption choice when the booking has one.
        userManager.user
            .switchMap { user ->
                if (!user.isLoggedIn()) Observable.just { innerState: InnerState ->
                    withEffects(innerState.copy(isLoading = false, startedWithLoggedIn = innerState.startedWithLoggedIn ?: UserLoginState.LoggedOut), OfferChoiceLoadingView.Effect.UserNotLoggedIn)
                } else offerChoiceManager.getOfferRedemptionChoiceLink().toObservable().map { link ->
                    { innerState: InnerState ->
                        val startedWith = innerState.startedWithLoggedIn ?: UserLoginState.LoggedIn
                        // A null link value means no choice is offered, so NoOfferChoice carries
                        // the same starting login state instead.
                        val effect = link.value?.let { OfferChoiceLoadingView.Effect.OfferRedemptionChoice(it, startedWith) }
                            ?: OfferChoiceLoadingView.Effect.NoOfferChoice(startedWith)
                        withEffects(innerState.copy(isLoading = false, startedWithLoggedIn = startedWith), effect)
                    }
                }
            }
            .enqueue()
    }

    /**
     * Starts in the loading state with no recorded login state, before any user emission has been
     * applied.
     */
    override val initialChange: Change<InnerState, OfferChoiceLoadingView.Effect>
        get() = InnerState(isLoading = true, startedWithLoggedIn = null).asChange()

    override fun mapState(innerState: InnerState): OfferChoiceLoadingView.State =
        OfferChoiceLoadingView.State(innerState.isLoading)
}
