/*
 * Exposes the activity's context id as a zero-argument function, reading it on each call and
 * throwing IllegalStateException, naming the activity class, when it is null.
 */
package com.eldevan.mountainview.booking.tripsummary

import androidx.fragment.app.FragmentActivity
import com.eldevan.navigation.getContextId

class AirXSellContextIdProvider(
    private val activity: FragmentActivity
) : Function0<String> {
    override fun invoke(): String = activity.getContextId()
        ?: throw IllegalStateException("Missing contextId for ${activity.javaClass}")
}
