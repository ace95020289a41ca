package com.eldevan.mountainview.air.shop.list

import androidx.recyclerview.widget.RecyclerView

/**
 * Starts the given scroller on the flight list, if the list still has a layout manager.
 */
class IndexScrollRunnable(
    private val flightListFragment: FlightListFragment,
    private val scroller: RecyclerView.SmoothScroller,
) : Runnable {
    override fun run() {
        flightListFragment.dataBinding.flightList.layoutManager?.startSmoothScroll(scroller)
    }
}

/**
 * Starts the drawer scroller on the flight list, if the list still has a layout manager.
 */
class DrawerScrollRunnable(
    private val scroller: DrawerIndexSmoothScroller,
    private val flightListFragment: FlightListFragment,
) : Runnable {
    override fun run() {
        flightListFragment.dataBinding.flightList.layoutManager?.startSmoothScroll(scroller)
    }
}
