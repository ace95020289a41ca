/*
 * Returns the activity's context id, throwing IllegalStateException with the activity class in the
 * message when absent.
 */
package com.eldevan.mountainview.booking.tripsummary

import androidx.fragment.app.FragmentActivity
import com.eldevan.navigation.getContextId

class TrackerContextIdProvider(private val activity: FragmentActivity) : Function0<String> {
    override fun invoke(): String {
        return activity.getContextId() ?: error("Missing contextId for ${activity.javaClass}")
    }
}
