/*
 * Each call wraps the SinglePageLaunchActivity in new Koin definition parameters, the same shape
 * TrackerParameters builds.
 */
package com.eldevan.mountainview.launch

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

/**
 * Parameters for view model injection
 */
class ViewModelParameters(private val activity: SinglePageLaunchActivity) : () -> DefinitionParameters by {
    parametersOf(activity)
}
