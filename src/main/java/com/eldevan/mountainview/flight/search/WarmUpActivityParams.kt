/*
 * Wraps a plain Activity, not an AppCompatActivity, as Koin parameters on each invoke.
 */
package com.eldevan.mountainview.flight.search

import android.app.Activity
import org.koin.core.parameter.parametersOf

class WarmUpActivityParams(private val activity: Activity) : Function0<Any> {
    override fun invoke(): Any {
        return parametersOf(activity)
    }
}
