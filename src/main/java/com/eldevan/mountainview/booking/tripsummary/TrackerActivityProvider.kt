/*
 * Gives back the FragmentActivity handed in at construction whenever it is invoked.
 */
package com.eldevan.mountainview.booking.tripsummary

import android.app.Activity
import androidx.fragment.app.FragmentActivity

class TrackerActivityProvider(private val activity: FragmentActivity) : Function0<Activity> {
    override fun invoke(): Activity {
        return activity
    }
}
