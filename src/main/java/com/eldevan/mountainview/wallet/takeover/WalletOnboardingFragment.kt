/*
 * Shows the wallet onboarding takeover and handles the effects its shared view model emits. The
 * view model, coordinator and tracker all come from the navigation scope. If that scope is
 * invalid, the fragment closes itself on creation. Every close goes through dismiss, which first
 * tells the hosting activity when it implements OnboardingCloseListener.
 */
package com.eldevan.mountainview.wallet.takeover

import android.os.Bundle
import com.eldevan.funnel.FunnelSource
import com.eldevan.hopper_ui.api.Action
import com.eldevan.ktx.exhaustive
import com.eldevan.mountainview.hopperui.ContentModelCoordinator
import com.eldevan.mountainview.tracking.TakeoverTracker
import com.eldevan.navigation.injectScoped
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.wallet.views.takeover.Effect
import com.eldevan.wallet.views.takeover.WalletOnboardingViewModel

class WalletOnboardingFragment : com.eldevan.wallet.views.takeover.WalletOnboardingFragment() {

    interface OnboardingCloseListener {
        fun onOnboardingClose()
    }

    override val viewModel: WalletOnboardingViewModel by injectScoped()
    private val coordinator: ContentModelCoordinator by injectScoped()
    private val tracker: TakeoverTracker by injectScoped()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This check runs after super.onCreate, and closing here also fires the activity's close
        // callback.
        if (isScopeInvalid()) dismiss()
    }

    override fun Effect.consume() {
        when (val effect = this) {
            is Effect.TakeoverViewed -> {
                tracker.trackOnViewTakeover(effect.trackingArgs)
            }
            is Effect.ActionTapped -> {
                tracker.trackOnTappedTakeoverChoice(effect.buttonChoice, effect.trackingArgs)

                val action = effect.action
                // Only funnel actions are passed to the coordinator; any other tapped action is
                // just tracked before the takeover closes.
                if (action is Action.Funnel)
                    coordinator.funnelAction(action, FunnelSource.Onboarding)
                dismiss()
            }
        }.exhaustive
    }

    override fun dismiss() {
        (activity as? OnboardingCloseListener)?.onOnboardingClose()
        // The activity is notified before the base dismissal runs.
        super.dismiss()
    }
}
