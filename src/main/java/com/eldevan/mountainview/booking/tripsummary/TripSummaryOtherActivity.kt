/*
 * Each call returns the wrapped fragment activity itself, typed only as Any.
 */
package com.eldevan.mountainview.booking.tripsummary

import androidx.fragment.app.FragmentActivity

class TripSummaryOtherActivity(private val activity: FragmentActivity) {
    operator fun invoke(): Any = activity
}
