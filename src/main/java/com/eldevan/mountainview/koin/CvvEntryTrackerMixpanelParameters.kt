/*
 * Keeps the definition parameters it was given and returns them unchanged on each call.
 */
package com.eldevan.mountainview.koin

import org.koin.core.parameter.DefinitionParameters

class CvvEntryTrackerMixpanelParameters(val parameters: DefinitionParameters) : Function0<DefinitionParameters> {
    override fun invoke(): DefinitionParameters {
        return parameters
    }
}
