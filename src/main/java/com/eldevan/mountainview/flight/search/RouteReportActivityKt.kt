/*
 * Resolves RouteReportActivity's coordinator from the Koin scope named by the activity's context
 * id, passing the activity as a parameter.
 */
package com.eldevan.mountainview.flight.search

import com.eldevan.mountainview.activities.routefunnel.RouteReportActivity
import com.eldevan.navigation.getContextId
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf

val RouteReportActivity.coordinator: RouteReportCoordinator get() {
    val koin = getKoin()
    // Fails fast with IllegalStateException before any scope lookup is tried.
    val scopeId = getContextId() ?: error("Missing contextId for ${javaClass}")
    val flightScope = koin.getScope(scopeId)
    return flightScope.get() { parametersOf(this) }
}
