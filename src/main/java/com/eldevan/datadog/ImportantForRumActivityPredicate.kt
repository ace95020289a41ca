/*
 * Tracks every activity as a RUM view, naming it by meaningfulName when it implements
 * ImportantForRum.
 */
package com.eldevan.datadog

import android.app.Activity

import com.datadog.android.rum.tracking.ComponentPredicate
import com.eldevan.rum.ImportantForRum

class ImportantForRumActivityPredicate : ComponentPredicate<Activity> {
    override fun accept(component: Activity): Boolean {
        return true
    }

    override fun getViewName(component: Activity): String? {
        return if (component is ImportantForRum) {
            (component as? ImportantForRum)?.meaningfulName
        } else {
            null
        }
    }
}
