/*
 * Limits RUM view tracking to fragments implementing ImportantForRum and names each one by its
 * meaningfulName.
 */
package com.eldevan.datadog

import androidx.fragment.app.Fragment

import com.datadog.android.rum.tracking.ComponentPredicate
import com.eldevan.rum.ImportantForRum

class ImportantForRumFragmentPredicate : ComponentPredicate<Fragment> {
    override fun accept(component: Fragment): Boolean {
        // Fragments without ImportantForRum are rejected, so only marked fragments are tracked.
        return component is ImportantForRum
    }

    override fun getViewName(component: Fragment): String? {
        return if (component is ImportantForRum) {
            (component as? ImportantForRum)?.meaningfulName
        } else {
            null
        }
    }
}
