/*
 * Builds a RemoteUITracker from resolved dependencies when classId is 0, and a
 * GroundExperimentsManagerImpl for any other id.
 */
package com.eldevan.mountainview.remoteui

import com.eldevan.logger.Logger
import com.eldevan.mountainview.experiments.GroundExperimentsManagerImpl
import com.eldevan.remote_ui.android.tracking.RemoteUITracker
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext
import com.eldevan.tracking.Tracker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class RemoteUIModuleLambda15(private val classId: Int) : Function2<Scope, DefinitionParameters, Any> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
    when (classId) {
      0 -> {
          // Only the AnalyticsContext lookup receives the definition parameters; Tracker and
          // Logger are resolved without them.
          return RemoteUITracker(scope.get<AnalyticsContext>(parameters = { parameters }), scope.get<Tracker>(), scope.get<Logger>())
      }
      else -> {
          return GroundExperimentsManagerImpl()
      }
    }
  }
}
