/*
 * Looks up a FlowLoadingService in the captured Koin scope on every call, so resolution waits
 * until the flow needs it.
 */
package com.eldevan.mountainview.lodging.protection

import com.eldevan.remote_ui.loader.FlowLoadingService

import kotlin.jvm.functions.Function0

import org.koin.core.scope.Scope

class FlowLoadingServiceFactory(private val scope: Scope) : Function0<FlowLoadingService> {
    override fun invoke(): FlowLoadingService {
        return scope.get<FlowLoadingService>()
    }
}
