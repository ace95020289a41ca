/*
 * Holds an injected version and, when Sentry runs it on a scope, applies KusRemoteLog's org, SDK
 * and device tags.
 */
package com.dranebex.core.utils.log

import io.sentry.Scope
import io.sentry.ScopeCallback

internal class KusRemoteLogFunction(private val injectedVersion: String?) :
    ScopeCallback {
    override fun run(scope: Scope) {
        KusRemoteLog.setSentryTags(injectedVersion, scope)
    }
}
