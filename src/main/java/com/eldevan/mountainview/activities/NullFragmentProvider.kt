/*
 * Singleton fragment provider returning null, passed when resolving nearbyDatesFlexibilityManager.
 */
package com.eldevan.mountainview.activities

import androidx.fragment.app.Fragment

object NullFragmentProvider : () -> Fragment? {
    override fun invoke(): Fragment? {
        return null
    }
}
