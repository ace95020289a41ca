/*
 * Adapts an Activity into a no-argument function that Koin can call; every call returns
 * parametersOf with just this activity.
 */
package com.eldevan.mountainview.homes.search.configuration.picker

import android.app.Activity
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

class ActivityParametersProvider1(val activity: Activity) : () -> DefinitionParameters? {
    override fun invoke(): DefinitionParameters? {
        return parametersOf(activity)
    }
}
