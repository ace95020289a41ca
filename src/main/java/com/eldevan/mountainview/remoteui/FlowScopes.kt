/*
 * Holds the Koin qualifier that names the remote UI flow scope.
 */
package com.eldevan.mountainview.remoteui

import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named

object FlowScopes {
    val flowScope: StringQualifier = named("RemoteUiFlow")
}
