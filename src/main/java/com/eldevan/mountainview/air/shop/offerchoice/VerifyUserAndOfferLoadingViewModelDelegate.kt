/*
 * Models the loading screen as an MVI reducer that checks the signed-in user and, on request,
 * looks up an offer selection link. Streams from the user manager and the offer selection manager
 * are mapped into state-transforming functions and enqueued. Each result keeps the state, updates
 * it, or attaches an effect for the fragment to handle. Only the loading flag and the continue
 * action reach the view state.
 */
package com.eldevan.mountainview.air.shop.offerchoice

import com.google.gson.JsonObject
import com.eldevan.mountainview.air.offer_selection.OfferSelectionScreenManager
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.user.UserManager
import com.eldevan.utils.Option

class VerifyUserAndOfferLoadingViewModelDelegate(
    userManager: UserManager,
    private val offerSelectionScreenManager: OfferSelectionScreenManager
) : BaseMviDelegate<VerifyUserAndOfferLoadingViewModelDelegate.InnerState, State, Effect>() {

    /**
     * Each user emission is checked; one that is not logged in yields RequestLogin and leaves
     * state unchanged.
     */
    init {
        // ensure user is logged otherwise ask for login.
        enqueue(
            userManager.user
                .map { user ->
                    { state: InnerState ->
                        if (user.isLoggedIn()) asChange(state) else withEffects(state, Effect.RequestLogin)
                    }
                }
        )
    }

    /*
     * Dispatchers
     */

    private val onContinue: () -> Unit = dispatch {
        // If there are offers to choose from then prompt selection.
        enqueue(
            offerSelectionScreenManager.offerSelectionLink()
                .map { offerSelectionScreenOption: Option<JsonObject> ->
                    { state: InnerState ->
                        val value = offerSelectionScreenOption.value
                        // A present link is stored and sent as OfferRedemptionChoice; an empty
                        // Option yields NoOfferChoice and stores no link.
                        if (value != null) {
                            withEffects(
                                state.copy(loading = false, offerSelectionScreen = value),
                                Effect.OfferRedemptionChoice(value)
                            )
                        } else {
                            withEffects(state.copy(loading = false), Effect.NoOfferChoice)
                        }
                    }
                }
        )
        // Marks the screen as loading while the enqueued lookup runs; each link emission then sets
        // loading back to false.
        asChange(copy(loading = true))
    }

    /* *** MVI overrides *** */
    override val initialChange: Change<InnerState, Effect> get() = asChange(InnerState(loading = true))

    override fun mapState(innerState: InnerState) = with(innerState) {
        // The same onContinue instance goes into every mapped State, because it is a field built
        // once per delegate.
        State(loading, onContinue)
    }

    /*
     * States
     */

    data class InnerState(val loading: Boolean, val offerSelectionScreen: JsonObject? = null)
}
