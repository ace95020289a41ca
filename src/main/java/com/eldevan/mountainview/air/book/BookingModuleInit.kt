/*
 * Registers the bookFlight scope, defined by BookingScopeDefinition, on whichever Koin module it
 * is invoked with.
 */
package com.eldevan.mountainview.air.book

import com.eldevan.mountainview.koin.Scopes
import org.koin.core.module.Module

object BookingModuleInit : Function1<Module, Unit> {

    override fun invoke(module: Module) = module.registerModules()

    private fun Module.registerModules() {
        scope(Scopes.bookFlight, BookingScopeDefinition)
    }

}
