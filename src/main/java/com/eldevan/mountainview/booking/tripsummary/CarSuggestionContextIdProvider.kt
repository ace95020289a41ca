/*
 * Supplies the activity's context id as a string, throwing IllegalStateException naming the
 * activity class when it has none.
 */
package com.eldevan.mountainview.booking.tripsummary

import androidx.fragment.app.FragmentActivity
import com.eldevan.navigation.getContextId

internal class CarSuggestionContextIdProvider(private val activity: FragmentActivity) : () -> String {
    override fun invoke(): String =
        activity.getContextId() ?: error("Missing contextId for " + activity::class.java)
}
