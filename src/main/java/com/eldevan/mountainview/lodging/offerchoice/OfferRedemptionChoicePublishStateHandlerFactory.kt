/*
 * Supplies the publish-state handler to the loader as a Koin definition function. It ignores the
 * scope and parameters it receives.
 */
package com.eldevan.mountainview.lodging.offerchoice

import com.google.gson.Gson
import com.eldevan.wallet.views.offerchoice.OfferRedemptionChoiceCoordinator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class OfferRedemptionChoicePublishStateHandlerFactory(
        private val gson: Gson,
        private val coordinator: OfferRedemptionChoiceCoordinator
) : (Scope, DefinitionParameters) -> OfferRedemptionChoicePublishStateHandler {

    /**
     * Each call creates a new handler, but every handler shares the same Gson and the coordinator
     * that newInstance resolved.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OfferRedemptionChoicePublishStateHandler =
        OfferRedemptionChoicePublishStateHandler(gson, coordinator)
}
