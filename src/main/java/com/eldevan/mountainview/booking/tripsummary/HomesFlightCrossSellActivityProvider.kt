/*
 * Returns the same FragmentActivity it was built with each time it is invoked.
 */
package com.eldevan.mountainview.booking.tripsummary

import android.app.Activity
import androidx.fragment.app.FragmentActivity

class HomesFlightCrossSellActivityProvider(private val activity: FragmentActivity) : Function0<Activity> {
    override fun invoke(): Activity {
        return activity
    }
}
