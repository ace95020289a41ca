/*
 * Shows a modal loading dialog while the user and offer checks run, then passes the result to a
 * coordinator and closes. Dependencies are resolved lazily from the scope keyed by the fragment's
 * context id, so none can be read before a context id exists. Once the view is created, the
 * fragment watches the view model's state to start the check. It watches the effects to route the
 * outcome: a login request, an offer choice link, or no offer.
 */
package com.eldevan.mountainview.air.shop.offerchoice

import android.os.Bundle
import android.view.View
import com.eldevan.mountainview.flight.search.RequestLoginCoordinator
import com.eldevan.mountainview.flight.search.RestartableShoppingFlowCoordinator
import com.eldevan.mountainview.views.RunningBunnyDialog
import com.eldevan.mountainview.views.loading.Loader
import com.eldevan.navigation.getContextId
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.wallet.views.offerchoice.OfferRedemptionChoiceCoordinator

/**
 * Defines loading screen
 *
 */
class VerifyUserAndOfferLoadingFragment : RunningBunnyDialog(
    "airValidateOffer",
    null,
    false,
    Loader.Behavior.Modal
) {

    /**
     * Resolved on first read; if the context id is missing, the read throws IllegalStateException.
     */
    private val offerChoiceCoordinator: OfferRedemptionChoiceCoordinator by injectScoped()

    init {
        injectScoped<RestartableShoppingFlowCoordinator>()
    }

    private val shopLoginCoordinator: RequestLoginCoordinator by injectScoped()
    private val viewModel: VerifyUserAndOfferLoadingViewModal by injectScoped()
    override val tracker: Loader.LifecycleTracker by injectScoped()

    // Resolves a dependency from the scope of this fragment's context id.
    private inline fun <reified T : Any> injectScoped(): Lazy<T> = unsafeInjectScoped(
        T::class.java,
        lazy { getContextId() ?: throw IllegalStateException("Missing contextId for $javaClass") },
        lazy { requireActivity() },
        lazy { this },
        null,
        null
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // view.post defers the call to a later main-thread message, so it runs outside this
        // observer callback.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            // Start the offer lookup once the loader is shown.
            if (state.visible) view.post { state.onContinueWithoutOffer() }
        }
        // Each branch passes the outcome to one coordinator and then dismisses, so the loader
        // closes only after the result has been routed.
        viewModel.effect.observe(viewLifecycleOwner) { effect ->
            when (effect) {
                // Sent by the delegate when the current user is not logged in.
                Effect.RequestLogin -> {
                    shopLoginCoordinator.onRequestLogin()
                    dismiss()
                }
                is Effect.OfferRedemptionChoice -> {
                    offerChoiceCoordinator.onOfferRedemptionChoiceReady(effect.link)
                    dismiss()
                }
                is Effect.NoOfferChoice -> {
                    offerChoiceCoordinator.onPostOfferChoiceLoadingActivityLaunched()
                    dismiss()
                }
            }
        }
    }
}
