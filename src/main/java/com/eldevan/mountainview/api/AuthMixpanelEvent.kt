/*
 * Auth events that are turned into contextual events named after the enum constant, with or
 * without extra arguments.
 */
package com.eldevan.mountainview.api

import com.eldevan.tracking.event.ContextualMixpanelEvent
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.MixpanelEvent

enum class AuthMixpanelEvent : MixpanelEvent {
    REFRESH_TOKEN_UNAUTHORIZED,
    REFRESH_TOKEN_FAILED;

    override fun contextualize(): ContextualMixpanelWrapper = ContextualMixpanelEvent(name)

    override fun contextualize(args: Map<String, Any?>): ContextualMixpanelWrapper = ContextualMixpanelEvent(name, args)
}
