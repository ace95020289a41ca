/*
 * Two horizontal sides, each mapped to a fixed analytics label.
 */
package com.eldevan.remote_ui.android.views.component

internal enum class Direction {
    START, END;

    val analyticsName: String
        get() = when (this) {
            START -> "left"
            END -> "right"
        }
}
