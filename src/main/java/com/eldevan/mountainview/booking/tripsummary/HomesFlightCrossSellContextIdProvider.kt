/*
 * Yields the context id of the held activity, or fails with IllegalStateException naming that
 * activity's class if the id is null.
 */
package com.eldevan.mountainview.booking.tripsummary

import androidx.fragment.app.FragmentActivity
import com.eldevan.navigation.getContextId

class HomesFlightCrossSellContextIdProvider(private val activity: FragmentActivity) : Function0<String> {
    override fun invoke(): String {
        return activity.getContextId() ?: error("Missing contextId for ${activity.javaClass}")
    }
}
