/*
 * Resolves the prediction-and-shop provider from the shopping scope, not from the calling scope.
 * It reads the shopping context id from this scope's booking context manager, opens the scope with
 * that id and forwards the caller's parameters through a wrapper.
 */
package com.eldevan.mountainview.air.book.rebooking

import com.eldevan.air.api.prediction.PredictionAndShopProvider
import com.eldevan.mountainview.air.book.BookingContextManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PredictionAndShopProviderFactory : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any = scope
        .getScope(
            scope.get<BookingContextManager>()
                .shoppingContextId
        )
        .get<PredictionAndShopProvider>(null, PredictionAndShopParameters(parameters))
}
