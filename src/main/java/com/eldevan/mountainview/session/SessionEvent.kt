package com.eldevan.mountainview.session

import com.eldevan.tracking.event.ContextualMixpanelEvent
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.MixpanelEvent

/**
 * Events of the user's usage session; the constant's name is the event name as sent.
 */
enum class SessionEvent : MixpanelEvent {

    SESSION_START
    ;

    override fun contextualize(): ContextualMixpanelWrapper = ContextualMixpanelEvent(name)

    override fun contextualize(args: Map<String, Any?>): ContextualMixpanelWrapper =
        ContextualMixpanelEvent(eventName = name, args)
}
