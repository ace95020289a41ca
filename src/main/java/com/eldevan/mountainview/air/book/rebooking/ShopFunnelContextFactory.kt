package com.eldevan.mountainview.air.book.rebooking

import com.eldevan.mountainview.air.book.BookingContextManager
import com.eldevan.mountainview.flight.search.context.ShopFunnelContextImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// Resolves the funnel context from the scope of the current shopping context
internal val shopFunnelContextFactory: Scope.(DefinitionParameters) -> ShopFunnelContextImpl = {
    val shoppingContextId = get<BookingContextManager>().shoppingContextId
    getScope(shoppingContextId).get<ShopFunnelContextImpl>()
}
