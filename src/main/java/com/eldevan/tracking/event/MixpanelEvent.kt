package com.eldevan.tracking.event

interface MixpanelEvent {
    /**
     * Turns an event definition into a wrapper that takes properties before tracking.
     */
    fun contextualize(): ContextualMixpanelWrapper
}
