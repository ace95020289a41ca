package com.dranebex.ui.model

/**
 * A model class for Dranebex chat event
 */
enum class KusUIEventType {
    /**
     * Only these two event kinds exist; exhaustive matches must handle both.
     */
    ENDED,
    NEW_MESSAGES
}
