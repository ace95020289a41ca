/*
 * Tags tracking properties with a fixed car entry type for homescreen searches, and returns the
 * same wrapper it was given after changing it.
 */
package com.eldevan.ground.tracking

import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.Trackable

class GroundViewSearchTrackable : Trackable {
    override fun trackingArgs(props: ContextualMixpanelWrapper): ContextualMixpanelWrapper {
        props.put("car_entry_type", "carHomescreenSearch")

        return props
    }
}
