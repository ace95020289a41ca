/*
 * Reads the held activity's context id on each call and throws IllegalStateException carrying the
 * activity's class when it is missing.
 */
package com.eldevan.mountainview.booking.tripsummary

import androidx.fragment.app.FragmentActivity
import com.eldevan.navigation.getContextId

class SelfServeCoordinatorContextIdProvider(private val activity: FragmentActivity) : Function0<String> {
    override fun invoke(): String {
        return activity.getContextId() ?: error("Missing contextId for ${activity.javaClass}")
    }
}
