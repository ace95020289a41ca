package com.eldevan.mountainview.booking.passengers.flow

import android.view.View
import android.widget.ScrollView
import kotlin.jvm.functions.Function1

/**
 * Smoothly scrolls the fragment's scroll view so that the additional information header's top is
 * at the top of the view. It throws if the fragment has no view.
 */
class ScrollToAdditionalInfoFunction(private val fragment: AddPassengerFragment) : Function1<Any, Any> {

    override operator fun invoke(o: Any): Any {
        val contentView = o as View
        val view = fragment.view!!.findViewById<View>(com.eldevan.mountainview.play.R.id.additionalInformationCollapsibleHeader)
        // Skips scrolling when the layout has no such header.
        if (view != null) {
            (fragment.view!!.findViewById<View>(com.appsflyer.R.id.scrollView) as ScrollView).smoothScrollTo(0, view.top)
        }

        // Unit is returned because the caller expects a Function1 result.
        return Unit
    }
}
