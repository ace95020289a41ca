/*
 * Builds a DealOfTheDayTrackerCoverImpl for a Koin definition. It resolves the LodgingCoverContext
 * from the same scope and hands it the caller's parameters unchanged.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.details.LodgingCoverContext
import com.eldevan.mountainview.lodging.tracking.DealOfTheDayTrackerCoverImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DealOfTheDayTrackerCoverFactory :
    Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DealOfTheDayTrackerCoverImpl {
        return DealOfTheDayTrackerCoverImpl(
            scope.get(
                clazz = LodgingCoverContext::class.java,
                parameters = DealOfTheDayTrackerCoverParameters(parameters)
            )
        )
    }
}
