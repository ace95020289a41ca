/*
 * Returns getContextId() of the wrapped Activity on each call, and throws IllegalStateException
 * naming that Activity's class when it is null.
 */
package com.eldevan.mountainview.air.confirmation

import android.app.Activity
import com.eldevan.navigation.getContextId

class SliceConfirmationActivityInjectedContextId16(private val activity: Activity) : () -> Any? {
    override operator fun invoke(): Any? {
        return activity.run { getContextId() ?: throw IllegalStateException("Missing contextId for ${javaClass}") }
    }
}
