package com.eldevan.mountainview.air.book.rebooking

import com.eldevan.mountainview.koin.Scopes
import org.koin.core.module.Module

/**
 * Registers the rebooking definitions under the rebook flight scope.
 */
object SelfServeRebookingModuleDefinition : (Module) -> Unit {

    /**
     * Every definition in SelfServeRebookingModuleScope is tied to the Scopes.rebookFlight scope.
     */
    override fun invoke(module: Module) {
        module.scope(Scopes.rebookFlight, SelfServeRebookingModuleScope)
    }
}
