/*
 * Assembles a FlowSideEffectHandlerImpl for Koin. The activity and navigation are picked out of
 * the definition parameters, and the other constructor arguments are resolved from the same scope.
 * Most of those lookups forward the caller's parameters, so those dependencies can also receive
 * the activity and navigation.
 */
package com.eldevan.mountainview.remoteui

import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.remote_ui.android.navigation.RemoteUINavigation
import com.eldevan.remote_ui.loader.PublishValueHandler
import com.eldevan.remote_ui.navigation.FlowSideEffectHandlerImpl

import org.koin.core.KoinApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

/**
 * Koin factory that builds a [FlowSideEffectHandlerImpl] from the scope's handlers and the
 * activity and navigation passed in the definition parameters.
 */
object FlowSideEffectHandlerFactory : Function2<Scope, DefinitionParameters, FlowSideEffectHandlerImpl> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FlowSideEffectHandlerImpl {
        // first throws NoSuchElementException if no parameter is a HopperCoreActivity, so this
        // definition must be requested with one; its position among the parameters doesn't matter.
        val activity = parameters.values.first { it is HopperCoreActivity } as HopperCoreActivity
        val navigation = parameters.values.first { it is RemoteUINavigation } as RemoteUINavigation
        // Argument order matters: each scope.get() infers the type it requests from the
        // constructor slot it fills, so reordering arguments changes which dependency is looked
        // up.
        val sideEffectHandler = FlowSideEffectHandlerImpl(
                scope.get(),
                scope.id,
                activity,
                navigation,
                scope.get(parameters = { parameters }),
                scope.get(parameters = { parameters }),
                scope.get(parameters = { parameters }),
                scope.get(parameters = { parameters }),
                scope.get(parameters = { parameters }),
                scope.get(parameters = { parameters }),
                scope.get(parameters = { parameters }),
                scope.get(parameters = { parameters }),
                scope.get(parameters = { parameters }),
                scope.get(parameters = { parameters }),
                scope.get(parameters = { parameters }),
                scope.get(parameters = { parameters }),
                scope.get(parameters = { parameters }),
                scope.get(),
                try {
                    // The publish-value handler is optional: if resolving it throws any Exception,
                    // the failure is logged and null is passed instead, so construction continues.
                    scope.get<PublishValueHandler>()
                } catch (t: Exception) {
                    KoinApplication.logger.error("Can't get instance for ${PublishValueHandler::class.getFullName()}")
                    null
                },
                scope.get(parameters = { parameters }),
                scope.get(parameters = { parameters }),
                scope.get(parameters = { parameters }),
                scope.get(parameters = { parameters }),
                scope.get(parameters = { parameters }),
                scope.get()
        )
        return sideEffectHandler
    }
}
