/*
 * Smoothly scrolls a vertical list so that one child of a list item's drawer container, chosen by
 * drawerIndex, lands near the top of the visible area instead of the item itself. It replaces the
 * distance calculation of LinearSmoothScroller, keeping the parent's snapping math. If the drawer
 * or the child cannot be found, it logs and asks for no movement.
 */
package com.eldevan.mountainview.air.shop.list

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.eldevan.androidktx.dpToPx
import com.eldevan.mountainview.play.R

class DrawerIndexSmoothScroller(
        val drawerIndex: Int,
        val flightListFragment: FlightListFragment,
        context: Context
) : LinearSmoothScroller(context) {

    /**
     * Snapping to start makes the computed top edge align with the top padding.
     */
    override fun getVerticalSnapPreference() = SNAP_TO_START

    override fun calculateDyToMakeVisible(view: View, snapPreference: Int): Int {
        val layoutManager = layoutManager
        // Zero means no vertical adjustment, which is the result without a layout manager or when
        // it scrolls horizontally.
        if (layoutManager == null || !layoutManager.canScrollVertically()) return 0
        val drawer: LinearLayout
        val drawerItem: View
        // A missing container or an out-of-range index fails inside this block and is logged, so
        // the list stays put instead of crashing.
        try {
            drawer = view.findViewById(R.id.drawer_compose_cont)
            drawerItem = drawer.getChildAt(drawerIndex)
        } catch (e: Throwable) {
            flightListFragment.logger.d("Could not scroll to drawer selection", e)
            return 0
        }
        val params = view.layoutParams as RecyclerView.LayoutParams
        // Place the selected drawer 6dp below the top of the visible area
        val top = layoutManager.getDecoratedTop(view) + drawer.top + drawerItem.top - (dpToPx(6).toInt())
        // The bottom stays at the whole item's edge plus margin, so the fit range runs from the
        // drawer child to the item's end.
        val bottom = layoutManager.getDecoratedBottom(view) + params.bottomMargin
        val start = layoutManager.paddingTop
        val end = layoutManager.height - layoutManager.paddingBottom
        // With SNAP_TO_START this returns start minus top; for example, decorated top 100, drawer
        // top 40, child top 20, 6dp as 12px and top padding 0 give -148.
        return calculateDtToFit(top, bottom, start, end, snapPreference)
    }

}
