/*
 * Wraps definition parameters and returns them unchanged whenever Koin invokes this holder.
 */
package com.eldevan.mountainview.koin

import org.koin.core.parameter.DefinitionParameters

class LodgingLaunchTrackerMixpanelParameters(val parameters: DefinitionParameters) : Function0<DefinitionParameters> {
    override fun invoke(): DefinitionParameters {
        return parameters
    }
}
