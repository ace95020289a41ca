/*
 * Drives a wallet onboarding takeover screen from takeover data supplied by the manager. On
 * construction, each emitted takeover becomes a queued change that stores it, marks it seen and
 * emits a TakeoverViewed effect. mapState shows Loading until a takeover is stored, then builds
 * the Loaded model with its text and two call-to-action buttons. Tapping either button queues a
 * change that keeps the state as it is and emits an ActionTapped effect carrying the takeover's
 * tracking properties. A load error is logged and ends the stream, so the screen stays Loading.
 */
package com.eldevan.wallet.views.takeover

import com.eldevan.databinding.TextStateBuilder
import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData.Component.HomeScreenTakeover
import com.eldevan.hopper_ui.api.ContentModelData.Component.TakeoverButton
import com.eldevan.hopper_ui.model.takeover.ContentModelTakeoverManager
import com.eldevan.hopper_ui.views.takeover.ButtonChoice
import com.eldevan.logger.Logger
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.mvi.utils.runWith
import com.eldevan.rxjava.onErrorComplete
import com.eldevan.tracking.event.trackable

class WalletOnboardingViewModelDelegate(
    private val manager: ContentModelTakeoverManager<HomeScreenTakeover.WalletOnboarding>,
    private val logger: Logger,
) : BaseMviDelegate<WalletOnboardingViewModelDelegate.InnerState, State, Effect>(),
    TextStateBuilder {

    init {
        // Each emission is turned into a function from the old state to a change; enqueue applies
        // these in order.
        manager.getTakeoverData()
            .map<(InnerState) -> Change<InnerState, Effect>> { takeover ->
                { oldState: InnerState ->
                    // The takeover is marked seen under its seen strategy inside the change, so it
                    // happens when the change is applied, together with the TakeoverViewed effect
                    // for that takeover.
                    manager.setSeen(takeover.takeoverData.uniqueId, takeover.isSeenStrategy)

                    oldState.copy(
                        onboarding = takeover.takeoverData,
                    ).withEffects(
                        Effect.TakeoverViewed(
                            trackingArgs = trackable { putAll(takeover.takeoverData.trackingProperties) }
                        )
                    )
                }
            }
            .onErrorComplete { e ->
                logger.e(Exception("Failed to load takeover", e))
            }
            .let(::enqueue)
    }

    /**
     * This delegate supplies no link handler.
     */
    override val onLinkClicked: ((String) -> Unit)? = null

    /**
     * Starting with no onboarding makes mapState report Loading until the first takeover arrives.
     */
    override val initialChange: Change<InnerState, Effect> get() = asChange(InnerState(onboarding = null))

    override fun mapState(innerState: InnerState): State {
        val walletOnboarding = innerState.onboarding

        return if (walletOnboarding == null)
            State.Loading
        else {
            State.Loaded(
                WalletOnboarding(
                    walletTotalAmount = walletOnboarding.walletOverview.totalOfferAmount.htmlValue,
                    title = walletOnboarding.title.htmlValue,
                    subtitle = walletOnboarding.subtitle.htmlValue,
                    primaryCta = WalletOnboarding.Cta(
                        text = (walletOnboarding.primaryCta.component as? TakeoverButton)?.text
                            .htmlValue,
                        action = ::onActionTapped.runWith(walletOnboarding.primaryCta.onTap, ButtonChoice.PrimaryCta),
                    ),
                    dismissCta = WalletOnboarding.Cta(
                        text = walletOnboarding.dismissText.htmlValue,
                        action = ::onActionTapped.runWith(Action.Dismiss, ButtonChoice.SecondaryCta)
                    )
                )
            )
        }
    }

    /**
     * Tracking properties are read from the state current when the queued change runs; with no
     * onboarding, null goes to putAll.
     */
    private fun onActionTapped(action: Action, buttonChoice: ButtonChoice) {
        enqueue {
            it.withEffects(
                Effect.ActionTapped(
                    action = action,
                    buttonChoice = buttonChoice,
                    trackingArgs = trackable { putAll(it.onboarding?.trackingProperties) },
                )
            )
        }
    }

    /**
     * Null onboarding means no takeover has loaded yet.
     */
    data class InnerState(
        val onboarding: HomeScreenTakeover.WalletOnboarding?,
    )

}
