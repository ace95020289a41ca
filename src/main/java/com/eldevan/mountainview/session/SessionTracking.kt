package com.eldevan.mountainview.session

import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.user.session.SessionInformation

// Adds the current and previous session ids to a tracked event.
fun SessionInformation.trackable(): ContextualMixpanelWrapper.() -> ContextualMixpanelWrapper = {
    put("session_id", this@trackable.current?.id)
    put("previous_session_id", this@trackable.previous?.id)
}
