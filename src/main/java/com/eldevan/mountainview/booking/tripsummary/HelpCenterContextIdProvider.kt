/*
 * Returns the wrapped activity's context id, throwing IllegalStateException that names the
 * activity class when none is set.
 */
package com.eldevan.mountainview.booking.tripsummary

import androidx.fragment.app.FragmentActivity
import com.eldevan.navigation.getContextId

class HelpCenterContextIdProvider(private val activity: FragmentActivity) : Function0<String> {
    override fun invoke(): String {
        return activity.getContextId() ?: error("Missing contextId for ${activity.javaClass}")
    }
}
