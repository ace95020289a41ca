package com.eldevan.remote_ui.core.flow

import com.eldevan.remote_ui.core.navigation.FlowSideEffect
import com.eldevan.remote_ui.core.tracking.TrackingContext

/**
 * The needed state to maintain a flow:
 * its context, the navigation side effects to apply and the tracking context.
 */
internal data class Update(
    val context: FlowContext,
    val navigation: List<FlowSideEffect> = emptyList(),
    val trackingContext: TrackingContext,
)
