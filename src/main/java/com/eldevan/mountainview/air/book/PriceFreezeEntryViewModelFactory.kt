/*
 * Resolves a PriceFreezeEntryViewModel from the Koin scope whose id is the BookingContextManager's
 * shopping context id, passing the caller's parameters through.
 */
package com.eldevan.mountainview.air.book

import com.eldevan.air.pricefreeze.entryPoint.PriceFreezeEntryViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PriceFreezeEntryViewModelFactory : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): Any =
        p1.getScope(p1.get<BookingContextManager>().shoppingContextId)
                .get<PriceFreezeEntryViewModel> { p2 }
}
