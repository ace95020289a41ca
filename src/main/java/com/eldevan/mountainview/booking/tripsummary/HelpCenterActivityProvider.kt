/*
 * Hands back the FragmentActivity given at construction whenever a Function0<Activity> is asked
 * for.
 */
package com.eldevan.mountainview.booking.tripsummary

import android.app.Activity
import androidx.fragment.app.FragmentActivity

class HelpCenterActivityProvider(private val activity: FragmentActivity) : Function0<Activity> {
    override fun invoke(): Activity {
        return activity
    }
}
