/*
 * Rx mapping step that pairs each emitted boolean with one fixed activity.
 */
package com.eldevan.mountainview.booking.passengers.flow

import com.eldevan.mountainview.activities.HopperAppCompatActivity
import com.eldevan.mountainview.utils.Pair
import rx.functions.Func1

internal class ActivityBooleanPairFunc(private val activity: HopperAppCompatActivity) :
    Func1<Boolean, Pair<HopperAppCompatActivity, Boolean>> {
    /**
     * Every call reuses the activity given at construction, and the boolean passes through
     * unchanged.
     */
    override fun call(manualEntry: Boolean): Pair<HopperAppCompatActivity, Boolean> {
        return Pair(activity, manualEntry)
    }
}
