/*
 * Supplies Koin parameters that hold the given Activity, creating a new DefinitionParameters on
 * every invoke.
 */
package com.eldevan.mountainview.flight.search

import android.app.Activity
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

class WarmUpParams(private val activity: Activity) : () -> DefinitionParameters {
    override fun invoke(): DefinitionParameters = parametersOf(activity)
}
