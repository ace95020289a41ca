package com.eldevan.mountainview.utils

/**
 * Whether an item is within one visibility threshold, and since when (null while it is out of
 * view or once its time in view has been reported).
 */
data class ThresholdTrackingState(
    val isVisible: Boolean,
    val visibilityStartTime: Long? = null,
)
