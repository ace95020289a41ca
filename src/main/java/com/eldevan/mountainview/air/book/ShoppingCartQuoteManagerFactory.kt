/*
 * Creates a new ShoppingCartQuoteManager with no arguments on every call, ignoring both the scope
 * and the definition parameters.
 */
package com.eldevan.mountainview.air.book

import com.eldevan.mountainview.air.book.steps.ShoppingCartQuoteManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ShoppingCartQuoteManagerFactory: Function2<Scope, DefinitionParameters, ShoppingCartQuoteManager> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ShoppingCartQuoteManager {
        return ShoppingCartQuoteManager()
    }
}
