/*
 * Shows a small takeover, resolving its view model, data coordinator, tracker and logger lazily
 * from the scope tied to the fragment's context id. consume turns view-model effects into tracking
 * calls, coordinator funnel actions and dismissal, while link taps are dropped. If the scope is
 * invalid when the view would be created, the fragment removes itself and creates no view.
 */
package com.eldevan.mountainview.air.shop.banner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.views.takeover.Effect
import com.eldevan.hopper_ui.views.takeover.SmallTakeoverViewModel
import com.eldevan.logger.Logger
import com.eldevan.mountainview.hopperui.TakeoverDataCoordinator
import com.eldevan.mountainview.tracking.TakeoverTracker
import com.eldevan.navigation.getContextId
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped

class SmallTakeoverFragment : com.eldevan.hopper_ui.views.takeover.SmallTakeoverFragment() {

    /**
     * Each injected dependency here throws IllegalStateException on first access if the fragment
     * has no context id.
     */
    override val viewModel: SmallTakeoverViewModel by unsafeInjectScoped(
        SmallTakeoverViewModel::class.java,
        lazy {
            getContextId()
                ?: throw IllegalStateException("Missing contextId for ${SmallTakeoverFragment::class.java}")
        },
        lazy { requireActivity() },
        lazy { this@SmallTakeoverFragment },
        null,
        null,
    )
    private val coordinator: TakeoverDataCoordinator by unsafeInjectScoped(
        TakeoverDataCoordinator::class.java,
        lazy {
            getContextId()
                ?: throw IllegalStateException("Missing contextId for ${SmallTakeoverFragment::class.java}")
        },
        lazy { requireActivity() },
        lazy { this@SmallTakeoverFragment },
        null,
        null,
    )
    private val tracker: TakeoverTracker by unsafeInjectScoped(
        TakeoverTracker::class.java,
        lazy {
            getContextId()
                ?: throw IllegalStateException("Missing contextId for ${SmallTakeoverFragment::class.java}")
        },
        lazy { requireActivity() },
        lazy { this@SmallTakeoverFragment },
        null,
        null,
    )
    private val logger: Logger by unsafeInjectScoped(
        Logger::class.java,
        lazy {
            getContextId()
                ?: throw IllegalStateException("Missing contextId for ${SmallTakeoverFragment::class.java}")
        },
        lazy { requireActivity() },
        lazy { this@SmallTakeoverFragment },
        null,
        null,
    )

    override fun consume(effect: Effect) {
        when (effect) {
            is Effect.TakeoverViewed -> tracker.trackOnViewTakeover(effect.trackingArgs)
            is Effect.ActionTapped -> {
                // The choice is tracked before the action runs, so unhandled actions are still
                // recorded.
                tracker.trackOnTappedTakeoverChoice(effect.buttonChoice, effect.trackingArgs)
                // Only Funnel actions reach the coordinator. Dismiss does nothing here because
                // dismiss() below always runs, and any other action kind is logged as an error.
                when (val action = effect.action) {
                    is Action.Dismiss -> Unit
                    is Action.Funnel -> coordinator.funnelAction(action)
                    else -> logger.e("Unhandled action $action for takeover")
                }
                dismiss()
            }
            is Effect.LinkTapped -> { /** Link taps are ignored here */
            }
        }
    }

    /**
     * Removes this fragment instead of creating a view when its scope is no longer valid.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = if (isScopeInvalid()) {
        // When activity is null, nothing is removed, but null is still returned below.
        activity?.supportFragmentManager
            ?.beginTransaction()
            ?.remove(this@SmallTakeoverFragment)
            ?.commit()
        // Returning null means this fragment gets no view.
        null
    } else {
        // With a valid scope, the base fragment builds the view as usual.
        super.onCreateView(inflater, container, savedInstanceState)
    }
}
