/*
 * Koin definition that builds the confirmation-details response mapper from the region and carrier
 * values, each resolved under its own qualifier. Parameters are ignored, and resolution throws if
 * either qualified entry is missing from the scope.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection

import com.eldevan.mountainview.koin.carriersQualifier
import com.eldevan.mountainview.koin.regionsQualifier
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ConfirmationDetailsResponseMapperDefinition: (Scope, DefinitionParameters) -> ConfirmationDetailsResponseMapper {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ConfirmationDetailsResponseMapper {
        return ConfirmationDetailsResponseMapper(
            regions = scope.get(qualifier = regionsQualifier),
            carriers = scope.get(qualifier = carriersQualifier)
        )
    }
}
