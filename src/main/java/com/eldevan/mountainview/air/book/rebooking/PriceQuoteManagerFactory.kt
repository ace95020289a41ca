/*
 * Chooses the price-quote manager for rebooking from the scope's useCartFlow flag. It returns Any
 * because the two branches build different types.
 */
package com.eldevan.mountainview.air.book.rebooking

import com.eldevan.mountainview.air.book.steps.ChfarPriceQuoteManagerImpl
import com.eldevan.mountainview.air.book.steps.ChfarPriceQuoteProvider
import com.eldevan.mountainview.air.book.steps.LegacyPriceQuoteManagerImpl
import com.eldevan.mountainview.air.book.steps.PriceQuoteManagerImpl
import com.eldevan.mountainview.air.book.steps.PriceQuoteProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PriceQuoteManagerFactory : (Scope, DefinitionParameters) -> Any {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any =
        when (scope.get<SelfServeRebookingContextManager>().useCartFlow) {
            true -> ChfarPriceQuoteManagerImpl(
                priceQuoteProvider = scope.get<ChfarPriceQuoteProvider>()
            )

            // The legacy path nests a PriceQuoteManagerImpl, built from PriceQuoteProvider, inside
            // LegacyPriceQuoteManagerImpl. The cart path needs only ChfarPriceQuoteProvider.
            false -> LegacyPriceQuoteManagerImpl(
                priceQuoteManager = PriceQuoteManagerImpl(
                    priceQuoteProvider = scope.get<PriceQuoteProvider>()
                ),
            )
        }
}
