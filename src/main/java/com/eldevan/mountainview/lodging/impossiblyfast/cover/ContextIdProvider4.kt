package com.eldevan.mountainview.lodging.impossiblyfast.cover

import android.app.Activity
import com.eldevan.navigation.getContextId

/** Supplies the context id of the scoped [Activity]. */
class ContextIdProvider4(val activity: Activity) : () -> Any {
    /**
     * Throws IllegalStateException naming the activity class if no context id exists.
     */
    override fun invoke(): Any {
        return checkNotNull(
            activity.getContextId()
        ) { "Missing contextId for " + activity.javaClass }
    }
}
