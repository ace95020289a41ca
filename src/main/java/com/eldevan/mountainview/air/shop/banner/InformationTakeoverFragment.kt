/*
 * Shows an information takeover and acts on the effects its view model emits. A view and each
 * button tap are reported to the tracker, Funnel actions and link taps go to the data coordinator,
 * and close requests dismiss the fragment. The view model, tracker, coordinator and logger are
 * each resolved lazily from a scope keyed by the fragment's context id, with the activity and this
 * fragment passed as well.
 */
package com.eldevan.mountainview.air.shop.banner

import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.views.takeover.information.Effect
import com.eldevan.hopper_ui.views.takeover.information.InformationTakeoverViewModel
import com.eldevan.logger.Logger
import com.eldevan.mountainview.hopperui.TakeoverDataCoordinator
import com.eldevan.mountainview.tracking.TakeoverTracker
import com.eldevan.navigation.getContextId
import com.eldevan.navigation.unsafeInjectScoped

class InformationTakeoverFragment : com.eldevan.hopper_ui.views.takeover.information.InformationTakeoverFragment() {

    /**
     * The context id is read only on first access, and a fragment without one throws
     * IllegalStateException there. The three injections below follow the same rule.
     */
    override val viewModel: InformationTakeoverViewModel by unsafeInjectScoped(
        InformationTakeoverViewModel::class.java,
        lazy {
            getContextId()
                ?: throw IllegalStateException("Missing contextId for ${InformationTakeoverFragment::class.java}")
        },
        lazy { requireActivity() },
        lazy { this@InformationTakeoverFragment },
        null,
        null,
    )
    private val tracker: TakeoverTracker by unsafeInjectScoped(
        TakeoverTracker::class.java,
        lazy {
            getContextId()
                ?: throw IllegalStateException("Missing contextId for ${InformationTakeoverFragment::class.java}")
        },
        lazy { requireActivity() },
        lazy { this@InformationTakeoverFragment },
        null,
        null,
    )
    private val coordinator: TakeoverDataCoordinator by unsafeInjectScoped(
        TakeoverDataCoordinator::class.java,
        lazy {
            getContextId()
                ?: throw IllegalStateException("Missing contextId for ${InformationTakeoverFragment::class.java}")
        },
        lazy { requireActivity() },
        lazy { this@InformationTakeoverFragment },
        null,
        null,
    )
    private val logger: Logger by unsafeInjectScoped(
        Logger::class.java,
        lazy {
            getContextId()
                ?: throw IllegalStateException("Missing contextId for ${InformationTakeoverFragment::class.java}")
        },
        lazy { requireActivity() },
        lazy { this@InformationTakeoverFragment },
        null,
        null,
    )

    override fun consume(effect: Effect) {
        when (effect) {
            is Effect.TakeoverViewed -> tracker.trackOnViewTakeover(effect.trackingArgs)
            is Effect.ActionTapped -> {
                // The tap is tracked before the action is handled, so unhandled actions are still
                // recorded.
                tracker.trackOnTappedTakeoverChoice(effect.buttonChoice, effect.trackingArgs)
                // Dismiss needs no work of its own because dismiss() runs after this block. Any
                // action that is neither Dismiss nor Funnel is only logged as an error.
                when (val action = effect.action) {
                    is Action.Dismiss -> Unit
                    is Action.Funnel -> coordinator.funnelAction(action)
                    else -> logger.e("Unhandled action $action for takeover")
                }
                // The fragment closes after every tapped action, including Funnel and unhandled
                // ones.
                dismiss()
            }
            is Effect.LinkTapped -> coordinator.openLink(effect.link)
            is Effect.OnClose -> dismiss()
        }
    }
}
