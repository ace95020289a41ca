/*
 * Resolves a FlowLoadingService from the captured Koin scope on each invocation, so the lookup
 * waits until the flow asks for it.
 */
package com.eldevan.mountainview.lodging.protection

import com.eldevan.remote_ui.loader.FlowLoadingService
import org.koin.core.scope.Scope

internal class ProtectionOffersNewInstanceFlowLoadingService(
    private val scope: Scope
) : () -> FlowLoadingService {
    override fun invoke(): FlowLoadingService = scope.get()
}
