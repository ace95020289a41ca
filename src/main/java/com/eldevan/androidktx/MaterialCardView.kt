/*
 * Sets a MaterialCardView's content padding from start and end values, swapping them in
 * right-to-left layouts.
 */
package com.eldevan.androidktx

import android.view.View
import com.google.android.material.card.MaterialCardView

/**
 * Update contents padding based on the direction of layout.
 */
fun MaterialCardView.updateContentPaddingRelative(start: Int, top: Int, end: Int, bottom: Int) {
    when (layoutDirection) {
        View.LAYOUT_DIRECTION_RTL -> {
            // For example, start 8 and end 16 give left 16 and right 8.
            setContentPadding(end, top, start, bottom)
        }
        else -> {
            setContentPadding(start, top, end, bottom)
        }
    }
}
