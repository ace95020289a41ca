package com.eldevan.tracking.event

/**
 * Allows the tracked keys to be prefixed with a supplied string.
 */
fun interface PrefixedTrackable {
    /**
     * Fun interface, so a lambda over props and prefix can implement it.
     */
    fun trackingArgs(props: ContextualMixpanelWrapper, prefix: String): ContextualMixpanelWrapper
}
