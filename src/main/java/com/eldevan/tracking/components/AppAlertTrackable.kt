/*
 * Describes an app alert as a Trackable, writing its type and optional description into the given
 * property wrapper and returning that same wrapper.
 */
package com.eldevan.tracking.components

import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.Trackable

class AppAlertTrackable(
    @JvmField val type: String,
    @JvmField val description: String?
) : Trackable {
    constructor(type: String) : this(type, null)

    override fun trackingArgs(props: ContextualMixpanelWrapper): ContextualMixpanelWrapper = props.apply {
        put("Type", type)
        // A null description leaves the Description key out entirely.
        description?.let { put("Description", it) }
    }
}
