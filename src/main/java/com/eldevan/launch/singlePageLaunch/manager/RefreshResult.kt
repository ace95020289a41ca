/*
 * Pairs an optional Flow and tracking properties with a required Long refresh timestamp.
 */
package com.eldevan.launch.singlePageLaunch.manager

import com.eldevan.remote_ui.core.flow.Flow
import com.eldevan.tracking.event.Trackable

data class RefreshResult(
    val flow: Flow?,
    val trackingProperties: Trackable?,
    val lastRefreshTimestamp: Long
)
