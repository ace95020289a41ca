/*
 * Supplies a PublishStateHandler as a definition function over Scope and DefinitionParameters.
 * Each call creates a new handler that shares the captured Gson and coordinator.
 */
package com.eldevan.mountainview.air.shop.offerchoice

import com.google.gson.Gson
import com.eldevan.wallet.views.offerchoice.OfferRedemptionChoiceCoordinator
import com.eldevan.remote_ui.loader.PublishStateHandler
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class OfferRedemptionChoiceLoaderFragmentNewInstance2(
    private val gson: Gson,
    private val coordinator: OfferRedemptionChoiceCoordinator,
) : (Scope, DefinitionParameters) -> PublishStateHandler {
    /**
     * Neither scope nor parameters is read, so the handler depends only on constructor values.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): PublishStateHandler =
        OfferRedemptionChoiceLoaderFragmentNewInstance2Handler(
            gson = gson,
            coordinator = coordinator,
            )
}
