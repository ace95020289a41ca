package com.eldevan.remote_ui.navigation

import org.koin.core.qualifier.named

/**
 * Koin named qualifiers, each wrapping a distinct fixed string name.
 */
object FlowScopes {
    val flowScope          = named("RemoteUiFlow")
    val flowLoadingScope   = named("RemoteUiFlowLoading")
}
