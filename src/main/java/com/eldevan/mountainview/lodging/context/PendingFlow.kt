/*
 * Pairs a remote UI flow with the PublishStateHandler that goes with it.
 */
package com.eldevan.mountainview.lodging.context

import com.eldevan.remote_ui.core.flow.Flow
import com.eldevan.remote_ui.loader.PublishStateHandler

data class PendingFlow(
    val flow: Flow,
    val publishStateHandler: PublishStateHandler
)
