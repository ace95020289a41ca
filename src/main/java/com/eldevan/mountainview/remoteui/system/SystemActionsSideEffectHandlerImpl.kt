/*
 * Routes system-action side effects from remote UI flows to a SystemActionsHandler. A clipboard
 * read waits until the activity is resumed, reads the text, and passes it, or null, back to the
 * FlowCoordinator as the payload of the action's follow-up action. Copy and scroll effects are
 * handed straight to the handler. A tab-bar reload only signals completion.
 */
package com.eldevan.mountainview.remoteui.system

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast
import com.eldevan.gson.ktx.toJsonPrimitive
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.core.flow.SystemActionsHandler
import com.eldevan.remote_ui.core.navigation.FlowSideEffect.SystemActions
import com.eldevan.remote_ui.core.tracking.TrackingContext
import com.eldevan.remote_ui.navigation.SystemActionsSideEffectHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class SystemActionsSideEffectHandlerImpl(
    lifecycleOwner: HopperCoreActivity,
    private val coordinator: FlowCoordinator,
    private val handler: SystemActionsHandler
) : SystemActionsSideEffectHandler() {

    /**
     * The activity is kept only as a LifecycleOwner, to reach its lifecycle and lifecycleScope.
     */
    private val lifecycleOwner: LifecycleOwner = lifecycleOwner

    override fun consume(
        action: SystemActions,
        trackingContext: TrackingContext,
        onComplete: () -> Unit,
        onFailed: () -> Unit
    ) {
        // Only the clipboard read and ReloadTabBar call onComplete, and no branch calls onFailed.
        when (action) {
            is SystemActions.ReadFromClipboardAction -> lifecycleOwner.lifecycleScope.launch {
                // This suspends until the lifecycle is at least RESUMED, and the lifecycleScope
                // coroutine is cancelled if the activity is destroyed first.
                lifecycleOwner.lifecycle.whenStateAtLeast(Lifecycle.State.RESUMED) {
                    // Launching again lets the whenStateAtLeast block return as soon as the read
                    // is scheduled.
                    lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                        // Any exception is turned into null, so the follow-up action still runs
                        // and onComplete is still called.
                        val result = try {
                            handler.readFromClipboard()
                        } catch (e: Exception) {
                            null
                        }
                        coordinator.perform(
                            action.action,
                            result.toJsonPrimitive(),
                            trackingContext
                        )
                        onComplete()
                    }
                }
            }
            is SystemActions.CopyToClipboard -> {
                handler.copyToClipboard(action.value)
            }
            is SystemActions.ScrollTo -> {
                // Subscribers that are not yet subscribed miss this emission.
                handler.scrollToObservable.onNext(action)
            }
            // There is no other work for this effect, so it completes at once.
            SystemActions.ReloadTabBar -> onComplete()
        }
    }
}
