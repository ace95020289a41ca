package com.eldevan.tracking.event

interface MixpanelEvent {
    /**
     * Turns an event definition into a wrapper that takes properties before tracking.
     */
    fun contextualize(): ContextualMixpanelWrapper

    /**
     * Same as [contextualize], with [args] put into the new wrapper's context.
     */
    fun contextualize(args: Map<String, Any?>): ContextualMixpanelWrapper = contextualize().putAll(args)
}
