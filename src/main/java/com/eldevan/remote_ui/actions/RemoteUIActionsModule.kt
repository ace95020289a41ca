/*
 * Koin module that builds a new RemoteUILinkFlowDataLoader on each injection.
 */
package com.eldevan.remote_ui.actions

import org.koin.core.module.Module
import org.koin.dsl.module

val remoteUIActionsModule: Module = module {
    // Both lookups receive the caller's parameters.
    factory { params ->
        RemoteUILinkFlowDataLoader(get(parameters = { params }), get(parameters = { params }))
    }
}
