/*
 * Registers an offline flow and its action with RemoteUIOfflineManager inside a coroutine launched
 * on a lifecycle-bound scope, so consume returns before registration completes.
 */
package com.eldevan.mountainview.remoteui.offline

import androidx.lifecycle.LifecycleCoroutineScope
import com.eldevan.remote_ui.core.models.offline.RemoteUIOfflineManager
import com.eldevan.remote_ui.core.navigation.FlowSideEffect
import com.eldevan.remote_ui.core.tracking.TrackingContext
import com.eldevan.remote_ui.navigation.OfflineSideEffectHandler
import kotlinx.coroutines.launch

class OfflineSideEffectHandlerImpl(
    private val remoteUIOfflineManager: RemoteUIOfflineManager,
    private val externalScope: LifecycleCoroutineScope
) : OfflineSideEffectHandler() {
    override fun consume(
        action: FlowSideEffect.RegisterOffline,
        trackingContext: TrackingContext,
        onFailed: () -> Unit
    ) {
        // Because the job is launched on the injected LifecycleCoroutineScope, it is cancelled
        // when that lifecycle is destroyed.
        externalScope.launch {
            remoteUIOfflineManager.register(action.flow, action.action)
        }
    }
}
