/*
 * Function object that returns the activity's context id, throwing IllegalStateException naming
 * the activity class when there is none.
 */
package com.eldevan.mountainview.activities

import android.app.Activity
import com.eldevan.navigation.getContextId

class CalendarActivityGetMCCoordinatorInlined1<T : Activity>(val activity: T) : () -> Any? {
    override fun invoke(): Any? {
        return activity.getContextId() ?: throw IllegalStateException("Missing contextId for ${activity.javaClass}")
    }
}
