/*
 * Gives coordinators one Koin scope per context id, created under the implementer's scopeQualifier
 * on first request and reused for later calls.
 */
package com.eldevan.navigation

import org.koin.core.KoinComponent
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

interface ContextAwareCoordinator : Coordinator, KoinComponent {
  val ContextAwareCoordinator.scopeQualifier: Qualifier

  fun ContextAwareCoordinator.getOrCreateScope(contextId: String): Scope =
    getKoin().getOrCreateScope(contextId, scopeQualifier)
}
