/*
 * Supplies the Activity's contextId as a no-argument String function.
 */
package com.eldevan.mountainview.booking

import android.app.Activity
import com.eldevan.navigation.contextId

class ContextIdLookup(val activity: Activity) : () -> String {
    override fun invoke(): String {
       // A null contextId throws, naming the Activity's class.
       return activity.contextId ?: throw IllegalStateException("Missing contextId for ${activity::class.java}")
    }
}
