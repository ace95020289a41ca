/*
 * Exposes the activity lifecycle of a RemoteUIEnvironment to Compose as State, with a fixed
 * fallback when no lifecycle source is available.
 */
package com.eldevan.remote_ui.android

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.eldevan.remote_ui.android.views.RemoteUIEnvironment
import com.eldevan.remote_ui.core.flow.RemoteUIActivityLifecycle

@Composable
fun RemoteUIEnvironment.collectActivityLifecycleAsState(): State<RemoteUIActivityLifecycle> {
    val helper = activityLifecycleHelper
    // If the helper or its flow is null, a remembered state pinned to ENTRY_POINT_VISIBLE is
    // returned. Otherwise collection starts from the helper's current value instead of waiting for
    // the first emission.
    return helper?.activityRemoteuiLifecycle?.collectAsState(initial = helper.currentRemoteuiLifecycle) ?: remember {
        mutableStateOf(RemoteUIActivityLifecycle.ENTRY_POINT_VISIBLE)
    }
}
