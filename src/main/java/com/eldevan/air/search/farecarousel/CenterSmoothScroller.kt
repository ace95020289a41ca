/*
 * Smooth scroller that ignores the snap preference and scrolls until the target view's midpoint
 * meets the container's midpoint.
 */
package com.eldevan.air.search.farecarousel

import android.content.Context

import androidx.recyclerview.widget.LinearSmoothScroller

class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    override fun calculateDtToFit(
        viewStart: Int,
        viewEnd: Int,
        boxStart: Int,
        boxEnd: Int,
        snapPreference: Int
    ): Int {
        // Example: box 0..1000 and view 100..300 give 500 - 200 = 300.
        val midPoint = boxStart + (boxEnd - boxStart) / 2
        val viewMidPoint = viewStart + (viewEnd - viewStart) / 2
        return midPoint - viewMidPoint
    }
}
