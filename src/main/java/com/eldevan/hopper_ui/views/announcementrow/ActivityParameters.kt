/*
 * Wraps an activity in a no-argument function that returns Koin definition parameters holding that
 * activity, so it can be passed to Koin lookups.
 */
package com.eldevan.hopper_ui.views.announcementrow

import androidx.appcompat.app.AppCompatActivity
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

class ActivityParameters(private val activity: AppCompatActivity) : () -> DefinitionParameters {
    override fun invoke(): DefinitionParameters {
        return parametersOf(activity)
    }
}
