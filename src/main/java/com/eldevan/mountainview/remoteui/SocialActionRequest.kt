/*
 * Bundles a request code, the share side effect and its tracking context into one immutable value.
 */
package com.eldevan.mountainview.remoteui

import com.eldevan.remote_ui.core.navigation.FlowSideEffect
import com.eldevan.remote_ui.core.tracking.TrackingContext

data class SocialActionRequest(
    val requestCode: Int,
    val socialAction: FlowSideEffect.SocialAction.Share,
    val trackingContext: TrackingContext
)
