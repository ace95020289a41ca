@file:JvmName("Bindings")

package com.eldevan.launch.singlePageLaunch

import android.widget.TextView
import com.eldevan.air.models.TravelDates
import com.eldevan.air.views.getShortDates

/**
 * Only clears the text. The JvmName makes this callable from Java as Bindings.travelDates.
 */
fun travelDates(view: TextView) {
    view.text = null
}

/**
 * Shows the dates short (a range for a round trip), or no text without dates.
 */
fun travelDates(view: TextView, dates: TravelDates?) {
    com.eldevan.databinding.Bindings.safeText(view, dates?.getShortDates())
}
