/*
 * Supplies a ShoppingCartQuoteManager with no dependencies. The cart price quote, Chfar and cart
 * confirmation providers each resolve one from the scope.
 */
package com.eldevan.mountainview.air.book.rebooking

import com.eldevan.mountainview.air.book.steps.ShoppingCartQuoteManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ShoppingCartQuoteManagerDefinition : (Scope, DefinitionParameters) -> ShoppingCartQuoteManager {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): ShoppingCartQuoteManager {
        return ShoppingCartQuoteManager()
    }
}
