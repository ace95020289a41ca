/*
 * Supplies the given fragment activity on demand as a no-argument Activity provider.
 */
package com.eldevan.mountainview.booking.tripsummary

import android.app.Activity
import androidx.fragment.app.FragmentActivity

internal class CarSuggestionActivityProvider(private val activity: FragmentActivity) : () -> Activity {
    override fun invoke() = activity
}
