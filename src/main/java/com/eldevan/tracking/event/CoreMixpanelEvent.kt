/*
 * Each constant contextualizes into a ContextualMixpanelEvent built from its own constant name,
 * with or without an argument map.
 */
package com.eldevan.tracking.event

enum class CoreMixpanelEvent : MixpanelEvent {

    NON_FATAL_EXCEPTION;

    override fun contextualize(): ContextualMixpanelWrapper {
        return ContextualMixpanelEvent(name)
    }

    override fun contextualize(args: Map<String, Any?>): ContextualMixpanelWrapper {
        return ContextualMixpanelEvent(name, args)
    }

}
