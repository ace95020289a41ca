/*
 * Wraps a FragmentActivity as a zero-argument function that returns that same activity on each
 * call.
 */
package com.eldevan.mountainview.booking.tripsummary

import android.app.Activity
import androidx.fragment.app.FragmentActivity

class AirXSellActivityProvider(
    private val activity: FragmentActivity
) : Function0<Activity> {
    override fun invoke(): Activity = activity
}
