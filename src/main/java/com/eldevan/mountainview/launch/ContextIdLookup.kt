/*
 * Returns the activity's context id, throwing IllegalStateException naming the activity class when
 * it is null.
 */
package com.eldevan.mountainview.launch

import android.app.Activity
import com.eldevan.navigation.getContextId

class ContextIdLookup(private val activity: Activity) : () -> String by {
    checkNotNull(activity.getContextId()) { "Missing contextId for ${activity.javaClass}" }
}
