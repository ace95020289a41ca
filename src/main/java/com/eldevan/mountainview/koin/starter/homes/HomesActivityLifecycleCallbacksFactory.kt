/*
 * Supplies Koin's Application.ActivityLifecycleCallbacks as a HomesActivityLifecycleMonitor built
 * around a BaseHomesTracker resolved from the current scope.
 */
package com.eldevan.mountainview.koin.starter.homes

import android.app.Application
import com.eldevan.mountainview.homes.core.tracking.BaseHomesTracker
import com.eldevan.mountainview.homes.core.tracking.HomesActivityLifecycleMonitor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HomesActivityLifecycleCallbacksFactory :
  (Scope, DefinitionParameters) -> Application.ActivityLifecycleCallbacks {
    /**
     * The tracker lookup gets the caller's parameters through HomesParametersProvider.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = HomesActivityLifecycleMonitor(
      scope.get<BaseHomesTracker>(parameters = HomesParametersProvider(parameters))
    )
  }
