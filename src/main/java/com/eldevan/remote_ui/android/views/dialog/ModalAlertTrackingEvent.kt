/*
 * Defines a single tracking event for modal alerts, reported under its enum name with an optional
 * argument map; Constants holds the keys callers put in that map.
 */
package com.eldevan.remote_ui.android.views.dialog

import com.eldevan.tracking.event.ContextualMixpanelEvent
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.MixpanelEvent

enum class ModalAlertTrackingEvent : MixpanelEvent {

    MODAL_ALERT;

    override fun contextualize(): ContextualMixpanelWrapper {
        return ContextualMixpanelEvent(name)
    }

    override fun contextualize(args: Map<String, Any?>): ContextualMixpanelWrapper {
        return ContextualMixpanelEvent(name, args)
    }

    /**
     * Key names for the map passed to contextualize(args).
     */
    object Constants {
        const val TYPE = "type"
        const val ERROR_INFO = "error_info"
        const val ERROR_DESCRIPTION = "error_description"
        const val SCREEN = "screen"
    }

}
