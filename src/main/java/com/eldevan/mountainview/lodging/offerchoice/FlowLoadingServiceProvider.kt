/*
 * Delays the FlowLoadingService lookup until invoked, then resolves it from the Koin scope it
 * holds, on every call.
 */
package com.eldevan.mountainview.lodging.offerchoice

import com.eldevan.remote_ui.loader.FlowLoadingService
import org.koin.core.scope.Scope

internal class FlowLoadingServiceProvider(
    private val scope: Scope
) : () -> FlowLoadingService {

    override fun invoke(): FlowLoadingService = scope.get()
}
