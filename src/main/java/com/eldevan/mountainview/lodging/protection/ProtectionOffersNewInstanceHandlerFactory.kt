/*
 * Koin definition factory that creates a ProtectionOffersNewInstancePublishStateHandler from the
 * stored Gson and offer flow index; it does not use the scope or parameters it receives.
 */
package com.eldevan.mountainview.lodging.protection

import com.google.gson.Gson
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class ProtectionOffersNewInstanceHandlerFactory(
    private val gson: Gson,
    private val currentOfferFlowIndex: Int,
) : Function2<Scope, DefinitionParameters, ProtectionOffersNewInstancePublishStateHandler> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        ProtectionOffersNewInstancePublishStateHandler(
            gson, currentOfferFlowIndex
        )
}
