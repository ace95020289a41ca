package com.eldevan.mountainview.air.shop.list

import android.content.Context

import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Brings the target item to the list's top rather than just into view.
 */
class FlightListSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int {

        /** snap to the top edge instead of scrolling the minimum amount **/
        return SNAP_TO_START;
    }
}
