/*
 * Returns the FragmentActivity supplied to its constructor each time a Function0<Activity> is
 * invoked.
 */
package com.eldevan.mountainview.booking.tripsummary

import android.app.Activity
import androidx.fragment.app.FragmentActivity

class TripDetailCoordinatorActivityProvider(private val activity: FragmentActivity) : Function0<Activity> {
    override fun invoke(): Activity {
        return activity
    }
}
