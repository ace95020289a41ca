/*
 * Builds a HomesActivityLifecycleMonitor for Koin. Its BaseHomesTracker comes from the scope and
 * gets the same definition parameters, so an activity passed here also shapes the tracker's
 * coroutine scope and screen name.
 */
package com.eldevan.mountainview.koin.starter.homes.core

import com.eldevan.mountainview.homes.core.tracking.BaseHomesTracker
import com.eldevan.mountainview.homes.core.tracking.HomesActivityLifecycleMonitor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object HomesActivityLifecycleMonitorDefinition :
    Function2<Scope, DefinitionParameters, HomesActivityLifecycleMonitor> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): HomesActivityLifecycleMonitor = HomesActivityLifecycleMonitor(
        baseHomesTracker = scope.get<BaseHomesTracker> { parameters }
    )
}
