/*
 * Each call returns the wrapped activity's context id, and a null id throws IllegalStateException
 * naming the activity's class.
 */
package com.eldevan.mountainview.booking.tripsummary

import androidx.fragment.app.FragmentActivity
import com.eldevan.navigation.getContextId

class TripSummaryOtherContextId(private val activity: FragmentActivity) {
    operator fun invoke(): Any = activity.getContextId()
        ?: throw IllegalStateException("Missing contextId for ${activity.javaClass}")
}
