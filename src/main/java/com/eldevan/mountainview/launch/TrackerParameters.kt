/*
 * Each call builds new Koin definition parameters whose only value is the given
 * SinglePageLaunchActivity.
 */
package com.eldevan.mountainview.launch

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

/**
 * Parameters for Tracker injection
 */
class TrackerParameters(private val activity: SinglePageLaunchActivity) : () -> DefinitionParameters by {
    parametersOf(activity)
}
