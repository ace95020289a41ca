/*
 * Hosts the missed-connection rebooking onboarding screen by filling in the dependencies of a
 * shared base activity and reacting to the effects its view model emits. Each effect becomes an
 * analytics call, a coordinator navigation call, or closing the screen with a result. The view
 * model, coordinator and tracker come from a navigation scope, and the activity finishes itself on
 * creation if that scope is invalid.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection.onboarding

import android.os.Bundle
import com.eldevan.air.missedconnectionrebook.onboarding.RebookingOnboardingViewModel
import com.eldevan.mountainview.air.selfserve.missedconnection.tracking.Tracking
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import org.koin.android.ext.android.inject

class RebookingOnboardingActivity : com.eldevan.air.missedconnectionrebook.onboarding.RebookingOnboardingActivity() {
    override val viewModel: RebookingOnboardingViewModel by unsafeInjectScoped()
    private val coordinator: RebookingOnboardingCoordinator by unsafeInjectScoped()
    private val tracker: Tracker by unsafeInjectScoped()

    /**
     * Analytics hooks for the screen view, the terms-and-conditions link and error modals.
     */
    interface Tracker {
        fun viewedOnboardingScreen()
        fun viewedOnboardTermsAndConditions()
        fun errorModalPresented(modalState: Tracking.ModalTrackingState)
    }

    /**
     * Unlike the three members above, this comes from plain Koin inject rather than the navigation
     * scope.
     */
    override val runningBunnyFactory: RunningBunnyDialogFactory by inject()

    /**
     * The when is the expression body, so it must cover every Effect case to compile.
     */
    override fun consume(effect: com.eldevan.air.missedconnectionrebook.onboarding.Effect) = when (effect) {
        com.eldevan.air.missedconnectionrebook.onboarding.Effect.OnboardingPresented -> tracker.viewedOnboardingScreen()
        com.eldevan.air.missedconnectionrebook.onboarding.Effect.CtaTapped -> coordinator.onContinueToRebookingTapped()
        com.eldevan.air.missedconnectionrebook.onboarding.Effect.CancelTapped -> {
            // Cancelling still reports RESULT_OK to the caller, not RESULT_CANCELED.
            setResult(RESULT_OK)
            finish()
        }
        is com.eldevan.air.missedconnectionrebook.onboarding.Effect.GetHelpTapped -> coordinator.onGetHelp(effect.itineraryId)
        is com.eldevan.air.missedconnectionrebook.onboarding.Effect.FooterLinkTapped -> {
            // A footer link tap is tracked as a terms-and-conditions view before navigating.
            tracker.viewedOnboardTermsAndConditions()
            coordinator.onFooterDetailsLink(effect.link)
        }
        is com.eldevan.air.missedconnectionrebook.onboarding.Effect.DetailsListEntryLinkTapped -> {
            coordinator.onDetailsListEntryLinkTapped(effect.link, effect.infoScreen)
        }
    }
    override fun onErrorModal(primaryButton: String, secondaryButton: String) {
        tracker.errorModalPresented(
            Tracking.ModalTrackingState(
            "rebooking_welcome_screen",
            primaryButton,
            secondaryButton,
        ))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs after super.onCreate, so base setup has already happened when the activity
        // closes itself.
        if (isScopeInvalid()) finish()
    }
}
