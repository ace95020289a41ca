/*
 * Wraps an Activity so that invoking the object returns Koin definition parameters holding that
 * activity.
 */
package com.eldevan.mountainview.ground.driver

import android.app.Activity
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

class ParametersOfActivity(private val activity: Activity): () -> DefinitionParameters {
    override fun invoke(): DefinitionParameters {
        return parametersOf(activity)
    }
}
