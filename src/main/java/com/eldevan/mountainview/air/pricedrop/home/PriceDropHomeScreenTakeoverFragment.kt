/*
 * Shows the home-screen price-drop takeover and turns each effect it emits into saved state,
 * tracking and coordinator calls. The view model, tracker, coordinator, price-drop state and
 * logger all come from the navigation scope. When that scope is invalid, onCreateView returns no
 * view and skips the base class setup. A link tap or an action tap always ends by dismissing the
 * takeover, while a viewed effect leaves it open.
 */
package com.eldevan.mountainview.air.pricedrop.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.eldevan.air.intel.pricedrop.PriceDropState
import com.eldevan.funnel.FunnelSource
import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.views.takeover.ButtonChoice
import com.eldevan.hopper_ui.views.takeover.Effect
import com.eldevan.hopper_ui.views.takeover.SmallTakeoverFragment
import com.eldevan.hopper_ui.views.takeover.SmallTakeoverViewModel
import com.eldevan.ktx.exhaustive
import com.eldevan.logger.Logger
import com.eldevan.navigation.injectScoped
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.tracking.event.Trackable

class PriceDropHomeScreenTakeoverFragment : SmallTakeoverFragment() {

    /**
     * Analytics hooks for the takeover's three effects; consume calls exactly one of them for each
     * effect it receives.
     */
    interface Tracker {

        fun trackOnViewTakeover(trackingArgs: Trackable?, primaryCtaText: String?)

        fun trackOnTakeoverInfoLinkTapped()

        fun trackOnTappedTakeoverChoice(buttonChoice: ButtonChoice, trackingArgs: Trackable?, buttonText: String?)
    }

    override val viewModel: SmallTakeoverViewModel by injectScoped()

    private val tracker: Tracker by injectScoped()

    private val coordinator: PriceDropHomeScreenTakeoverCoordinator by injectScoped()

    private val priceDropState: PriceDropState by injectScoped()

    private val logger: Logger by injectScoped()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (isScopeInvalid()) return null
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun consume(effect: Effect) {
        when (effect) {
            is Effect.TakeoverViewed -> {
                // Persists that the user has seen the takeover in the price-drop state, then
                // reports the view together with its primary call-to-action text.
                priceDropState.saveUserViewedPriceDropTakeover()
                tracker.trackOnViewTakeover(effect.trackingArgs, effect.primaryCtaText)
            }

            is Effect.LinkTapped -> {
                tracker.trackOnTakeoverInfoLinkTapped()
                coordinator.handleLinkTapped()
                dismiss()
            }

            is Effect.ActionTapped -> {
                tracker.trackOnTappedTakeoverChoice(
                    effect.buttonChoice,
                    effect.trackingArgs,
                    effect.buttonText
                )

                // Dismiss needs no work here because the takeover is dismissed just below anyway;
                // an unknown action is logged instead of thrown, so the tap still closes the
                // takeover.
                when (val action = effect.action) {
                    is Action.Dismiss -> Unit // NO-OP

                    is Action.Funnel ->
                        coordinator.funnelAction(action, FunnelSource.Takeover)

                    else -> logger.e("Unhandled action $action for takeover")
                }

                // Runs after every action tap, including after a funnel hand-off, so the takeover
                // closes after any choice.
                dismiss()
            }
        }.exhaustive
    }
}
