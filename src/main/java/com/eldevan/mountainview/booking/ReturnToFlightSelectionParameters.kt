/*
 * Supplies Koin definition parameters containing the given activity, as a no-argument function.
 */
package com.eldevan.mountainview.booking

import android.app.Activity
import com.eldevan.mountainview.activities.HopperAppCompatActivity
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

class ReturnToFlightSelectionParameters(activity: HopperAppCompatActivity) : () -> DefinitionParameters {
    /**
     * Only a HopperAppCompatActivity is accepted, but it is kept typed as Activity.
     */
    val activity: Activity = activity

    override fun invoke(): DefinitionParameters {
        return parametersOf(activity)
    }
}
