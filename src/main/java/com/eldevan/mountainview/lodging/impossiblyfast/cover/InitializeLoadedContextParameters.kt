package com.eldevan.mountainview.lodging.impossiblyfast.cover

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

// Supplies the navigator's activity as injection parameters for the loaded context.
class InitializeLoadedContextParameters(private val navigator: LodgingCoverNavigator) :
    Function0<DefinitionParameters> {
    /**
     * Read on each call, so injection gets the navigator's activity at that moment.
     */
    override fun invoke(): DefinitionParameters {
        return parametersOf(navigator.activity)
    }
}
