/*
 * Holds one Activity and hands back that same instance, typed as Any, on each call.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import android.app.Activity

/** Supplies the scoped [Activity]. */
class ActivityProvider20(val activity: Activity) : () -> Any {
    override fun invoke(): Any {
        return activity
    }
}
