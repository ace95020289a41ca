package com.eldevan.navigation

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity

/**
 * Starter that can be used for navigation between activities.
 */
interface ActivityStarter {
    fun startActivity(intent: Intent, options: Bundle?)
    /**
     * Starts all intents together as one back stack, with the last one on top.
     */
    fun startActivities(intents: Array<Intent>)
    fun startActivityForResult(intent: Intent, requestCode: Int)
    /**
     * Starts the flight search from which a new trip is booked; does nothing without an activity.
     */
    fun startAddTripActivity(activity: FragmentActivity?)
}
