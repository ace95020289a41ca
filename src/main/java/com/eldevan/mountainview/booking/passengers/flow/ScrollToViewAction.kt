package com.eldevan.mountainview.booking.passengers.flow

import android.view.View
import com.appsflyer.R
import com.eldevan.mountainview.extensions.LayoutChange
import rx.functions.Action1

/**
 * On a layout change, jumps the fragment's scroll view so that the given view sits about one
 * view-height below the top. It throws if the fragment has no view.
 */
class ScrollToViewAction(private val fragment: AddPassengerFragment, private val view: View) : Action1<LayoutChange> {

    override fun call(layoutChange: LayoutChange) {
        val scrollView = fragment.view!!.findViewById<View>(R.id.scrollView)
        // The offset is clamped at 0. A view with top 500 and height 120 scrolls to 380, while top
        // 50 and height 120 scrolls to 0.
        scrollView.scrollTo(0, Math.max(view.top - view.height, 0))
    }
}
