/*
 * Returns the wrapped Activity's context id on each call, and throws IllegalStateException naming
 * the activity class when that id is null.
 */
package com.eldevan.mountainview.activities.routefunnel

import android.app.Activity
import com.eldevan.navigation.getContextId

internal class SelectFiltersTrackerContextId(private val activity: Activity): Function0<Any> {
    override fun invoke(): Any {
        return activity.getContextId()
            ?: throw IllegalStateException("Missing contextId for ${activity.javaClass}")
    }
}
