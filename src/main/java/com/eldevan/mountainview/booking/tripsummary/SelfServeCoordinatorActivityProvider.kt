/*
 * Exposes the FragmentActivity passed at construction as a Function0<Activity>, returning it on
 * every call.
 */
package com.eldevan.mountainview.booking.tripsummary

import android.app.Activity
import androidx.fragment.app.FragmentActivity

class SelfServeCoordinatorActivityProvider(private val activity: FragmentActivity) : Function0<Activity> {
    override fun invoke(): Activity {
        return activity
    }
}
