/*
 * Contract for expiring cached flows, looking up a flow by id with an optional failure cause, and
 * registering a flow for an offline action.
 */
package com.eldevan.remote_ui.core.models.offline

import com.eldevan.remote_ui.core.flow.Flow
import com.eldevan.remote_ui.models.actions.Action

interface RemoteUIOfflineManager {
    suspend fun expire(forceExpired: Boolean)
    suspend fun lookup(flowId: String, cause: Throwable?): Flow?
    suspend fun register(flow: Flow, action: Action.Offline)
}
