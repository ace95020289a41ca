/*
 * Fires the car rental deals viewed callback on each scroll change in which the deals container is
 * at least partly on screen.
 */
package com.eldevan.mountainview.booking.tripsummary

import android.graphics.Rect
import android.view.View

class CarRentalDealsScrollListener(
        private val fragment: TripDetailFragment,
        private val state: State?
) : View.OnScrollChangeListener {
    override fun onScrollChange(scrollView: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val scrollBounds = Rect()
        scrollView.getHitRect(scrollBounds)

        // getLocalVisibleRect returns true when any part of the container is visible, and
        // overwrites scrollBounds with that visible area.
        if (fragment.dataBinding.rentalDeals.rentalDealsContainer.getLocalVisibleRect(scrollBounds)) {
            // A null state or deals model skips the call, and it can fire many times while
            // scrolling.
            state?.carRentalDeals?.onViewedCarRentalDeal?.invoke()
        }
    }
}
