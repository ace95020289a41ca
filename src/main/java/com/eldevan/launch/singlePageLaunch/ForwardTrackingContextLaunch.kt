/*
 * Bundles a uuid, an optional parent uuid and the current Activity.
 */
package com.eldevan.launch.singlePageLaunch

import android.app.Activity

data class ForwardTrackingContextLaunch(
        val uuid: String,
        val parentUuid: String?,
        val activity: Activity
)
