/*
 * Turns an activity into a lambda returning Koin parameters, so definitions reading it[0] receive
 * that activity.
 */
package com.eldevan.mountainview.air.pricefreeze.frozen

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import org.koin.core.parameter.parametersOf

// Supplies the activity as Koin definition parameters.
class StartFromHomeParameters(activity: AppCompatActivity) : () -> Any? {

    private val activityRef: Activity = activity

    /**
     * Each call builds a new parameter holder whose only value, at index 0, is the activity.
     */
    override fun invoke(): Any? {
        return parametersOf(activityRef)
    }
}
