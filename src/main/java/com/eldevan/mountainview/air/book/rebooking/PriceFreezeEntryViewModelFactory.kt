/*
 * Creates a PriceFreezeEntryViewModel for a Koin definition by looking up shoppingContextId on the
 * BookingContextManager in the calling scope and resolving the view model from that
 * shopping-context scope.
 */
package com.eldevan.mountainview.air.book.rebooking

import com.eldevan.air.pricefreeze.entryPoint.PriceFreezeEntryViewModel
import com.eldevan.mountainview.air.book.BookingContextManager
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class PriceFreezeEntryViewModelFactory(arity: Int) : Lambda<Any>(arity), (Scope, DefinitionParameters) -> Any {

    // Resolved from the scope of the current shopping context.
    override fun invoke(factory: Scope, it: DefinitionParameters): Any {
        // The incoming parameters reach the target scope unchanged, wrapped in a
        // PriceFreezeEntryViewModelParams supplier.
        return factory.getScope(factory.get<BookingContextManager>().shoppingContextId).get<PriceFreezeEntryViewModel>(null, PriceFreezeEntryViewModelParams(it))
    }

    companion object {
        /**
         * Shared instance; the arity of 2 matches invoke's scope and parameters arguments.
         */
        @JvmField
        val INSTANCE = PriceFreezeEntryViewModelFactory(2)
    }
}
