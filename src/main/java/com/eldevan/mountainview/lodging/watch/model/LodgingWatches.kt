/*
 * Bundles grouped lodging watches with an optional Trackable and an optional RemoteUILink, either
 * of which may be null.
 */
package com.eldevan.mountainview.lodging.watch.model

import com.eldevan.remote_ui.core.models.RemoteUILink
import com.eldevan.tracking.event.Trackable

data class LodgingWatches(
    val watches: List<LodgingGroupedWatches>,
    val trackable: Trackable?,
    val remoteUiLink: RemoteUILink?
)
