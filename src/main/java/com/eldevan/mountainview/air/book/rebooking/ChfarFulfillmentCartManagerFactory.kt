/*
 * Picks the purchase manager for rebooking when the definition is resolved, based on the
 * useCartFlow flag of the SelfServeRebookingContextManager in the same scope.
 */
package com.eldevan.mountainview.air.book.rebooking

import com.eldevan.air.book.countdown.CountdownManager
import com.eldevan.air.share.PostBookingShareSaverManager
import com.eldevan.mountainview.air.book.steps.ChfarFulfillmentCartManagerImpl
import com.eldevan.mountainview.air.book.steps.ChfarFulfillmentProvider
import com.eldevan.mountainview.air.book.steps.PurchaseManager
import com.eldevan.mountainview.air.book.steps.PurchaseProvider
import kotlinx.coroutines.Dispatchers
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The return type is Any because the two branches build different types. Callers must know which
 * flow is active to use the result.
 */
object ChfarFulfillmentCartManagerFactory : (Scope, DefinitionParameters) -> Any {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any =
        when (scope.get<SelfServeRebookingContextManager>().useCartFlow) {
            true -> ChfarFulfillmentCartManagerImpl(
                chfarFulfillmentProvider = scope.get<ChfarFulfillmentProvider>(),
                countdownManager = scope.get<CountdownManager>(),
                postBookingShareSaverManager = scope.get<PostBookingShareSaverManager>(),
                defaultDispatcher = Dispatchers.Default,
            )
            // When the flag is false, the PurchaseManager is built from the scope's
            // PurchaseProvider instead. It uses the same countdown and share-saver dependencies
            // but no explicit dispatcher.
            false -> PurchaseManager.purchaseManager(
                scope.get<PurchaseProvider>(),
                scope.get<CountdownManager>(),
                scope.get<PostBookingShareSaverManager>()
            )
        }
}
