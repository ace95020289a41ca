/*
 * Each time it is invoked, it returns Koin definition parameters that hold the given Context.
 */
package com.eldevan.mountainview.utils.mixpanel

import android.content.Context
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

class MixPanelTrackerResolverGetTracker1(
    private val context: Context
) : () -> DefinitionParameters {
    override operator fun invoke(): DefinitionParameters = parametersOf(context)
}
