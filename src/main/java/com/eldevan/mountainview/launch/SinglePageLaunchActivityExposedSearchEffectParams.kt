/*
 * Wraps the owning activity as Koin definition parameters, so a lazily resolved dependency can be
 * built with it.
 */
package com.eldevan.mountainview.launch

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

class SinglePageLaunchActivityExposedSearchEffectParams(
    private val owner: SinglePageLaunchActivity
) : Function0<DefinitionParameters> {
    override fun invoke(): DefinitionParameters {
        return parametersOf(owner)
    }

}
