package com.eldevan.remote_ui.core.flow

import kotlinx.coroutines.flow.Flow

/**
 * Follows the fragments shown over an activity and tells whether its remote UI entry point is
 * still visible.
 */
interface RemoteUIActivityEntrypointLifecycleHelper {
    val currentRemoteuiLifecycle: RemoteUIActivityLifecycle
    val activityRemoteuiLifecycle: Flow<RemoteUIActivityLifecycle>

    fun notifyFragmentUpdate(id: Int, transaction: HelperFragmentTransaction)
}
