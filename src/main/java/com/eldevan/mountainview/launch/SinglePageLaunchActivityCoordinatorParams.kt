/*
 * Supplies Koin definition parameters carrying the owning activity, evaluated only when the
 * dependency it feeds is resolved.
 */
package com.eldevan.mountainview.launch

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

class SinglePageLaunchActivityCoordinatorParams(
    private val owner: SinglePageLaunchActivity
) : Function0<DefinitionParameters> {
    override fun invoke(): DefinitionParameters {
        return parametersOf(owner)
    }

}
