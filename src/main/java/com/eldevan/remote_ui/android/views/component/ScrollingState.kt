/*
 * Two states that mark whether scrolling has started or has stopped.
 */
package com.eldevan.remote_ui.android.views.component

internal enum class ScrollingState {
    START_SCROLLING,
    STOP_SCROLLING
}
