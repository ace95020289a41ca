/*
 * Acts as a no-argument provider that resolves a FlowLoadingService from the given Koin scope on
 * every invoke.
 */
package com.eldevan.mountainview.lodging.rooms

import com.eldevan.remote_ui.loader.FlowLoadingService
import org.koin.core.scope.Scope

class SelectRoomsLoaderServiceProvider(private val scope : Scope) : Function0<FlowLoadingService> {
    override fun invoke() : FlowLoadingService { return scope.get<FlowLoadingService>() }
}
